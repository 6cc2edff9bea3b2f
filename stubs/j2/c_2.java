/* Google Mobile Ads stand-in: the native ad loader. */
package j2;

import android.content.Context;

import l3.qc2;

public class c_2 {
    public final qc2 loader;

    public c_2(Context context, qc2 loader) {
        this.loader = loader;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        loader.load();
    }
}
