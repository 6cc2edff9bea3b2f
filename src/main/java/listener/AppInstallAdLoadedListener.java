/*
 * Renders each loaded ad into the exit dialog: a fresh view is inflated, filled by
 * MainActivity.populateAppInstallAd, and then swapped in as the only child of the dialog's adsize
 * area.
 */
package listener;

import android.app.Dialog;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.teltatra.animecouplewallpaper.R;
import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

import l2.f_2;

/**
 * Shows a loaded app-install ad in the exit dialog's ad area.
 */
public class AppInstallAdLoadedListener implements f_2.OnAppInstallAdLoadedListener {
    public MainActivity activity;
    public Dialog dialog;

    public AppInstallAdLoadedListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onAppInstallAdLoaded(f_2 ad) {
        // The view has no parent at inflation because it is attached to adsize only after it has
        // been filled.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        MainActivity.populateAppInstallAd(activity, ad, adView);
        LinearLayout adSize = dialog.findViewById(R.id.adsize);
        adSize.removeAllViews();
        adSize.addView(adView);
    }
}
