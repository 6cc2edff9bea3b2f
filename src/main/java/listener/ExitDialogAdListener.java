/*
 * Logs when the exit dialog's ad has loaded; failures and all other ad events fall through to
 * AdListener's empty defaults.
 */
package listener;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

/**
 * The exit dialog's ad loader listener.
 */
public class ExitDialogAdListener extends AdListener {
    public MainActivity activity;

    public ExitDialogAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("TAG", "Exit dialog ad loaded.");
    }
}
