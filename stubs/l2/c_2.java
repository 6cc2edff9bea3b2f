/* Google Mobile Ads stand-in: native ad options and their builder. */
package l2;

import j2.p_2;

public class c_2 {
    public final p_2 videoOptions;

    public c_2(a_2 builder) {
        videoOptions = builder.e;
    }

    public static class a_2 {
        public p_2 e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
