/*
 * Requests a fresh splash interstitial through SplashActivity.loadAd whenever one is closed, so a
 * later show finds a new ad rather than the spent one.
 */
package callback;

import com.google.android.gms.ads.AdListener;
import com.teltatra.animecouplewallpaper.appdata.activity.SplashActivity;

/**
 * The splash interstitial's listener: once an ad is closed, the next one is requested.
 */
public class SplashAdListener extends AdListener {
    public SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        SplashActivity.loadAd(activity);
    }
}
