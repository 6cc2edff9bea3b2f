/* Google Mobile Ads stand-in: native ad options as handed to the loader. */
package l3;

import l2.c_2;

public class d1_2 {
    public final c_2 options;

    public d1_2(c_2 options) {
        this.options = options;
    }
}
