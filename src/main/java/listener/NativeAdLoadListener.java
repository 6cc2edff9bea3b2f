/*
 * Fills the home screen's native ad slot once the ad loads. The container is emptied and the
 * native_ad layout is inflated straight into it, so repeated loads never stack; errors are only
 * logged.
 */
package listener;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.teltatra.animecouplewallpaper.R;
import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

/**
 * Puts the loaded Facebook native ad into the home screen's ad container.
 */
public class NativeAdLoadListener implements NativeAdListener {
    public MainActivity activity;

    public NativeAdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        activity.nativeAdContainer.removeAllViews();
        activity.getLayoutInflater().inflate(R.layout.native_ad, activity.nativeAdContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load leaves the container holding whatever it held before.
        Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * Clicks and impressions need no handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
