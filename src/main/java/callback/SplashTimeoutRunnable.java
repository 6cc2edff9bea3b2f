/*
 * Ends the splash by starting the home screen and then finishing the splash, so that Back from
 * home leaves the app instead of returning to the splash.
 */
package callback;

import android.content.Intent;

import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.SplashActivity;

/**
 * Ends the splash: opens the home screen and finishes the splash.
 */
public class SplashTimeoutRunnable implements Runnable {
    public SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
