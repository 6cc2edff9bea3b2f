/* Google Mobile Ads stand-in: the interstitial. A load fills at once with a blank ad; showing it opens and closes it. */
package j2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import l3.se2;

public class i_2 {
    public final se2 a = new se2();
    public String adUnitId;
    public AdListener listener;

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        a.e = new se2.Ad();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /** Shows the loaded ad, which is gone once it has closed. */
    public void a() {
        if (a.e == null) {
            return;
        }
        a.e = null;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
