/* Google Mobile Ads stand-in: the call that makes an ad loader's builder. */
package l3;

import android.content.Context;

public class gc2 {
    public gc2(zb2 clientApi, Context context, String adUnitId, r9 adapterCreator) {
    }

    public qc2 a(Context context, boolean unused) {
        return new qc2();
    }
}
