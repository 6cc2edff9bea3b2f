/*
 * Full-screen launch screen that creates the object in the static interstitialAd field, passes it
 * the ads_interstitial string and a SplashAdListener, calls loadAd and posts a
 * SplashTimeoutRunnable to run after 6000 ms. Other screens call showInterstitialIfLoaded through
 * that same static field.
 */
package com.teltatra.animecouplewallpaper.appdata.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.WindowManager;

import callback.SplashAdListener;
import callback.SplashTimeoutRunnable;

import com.teltatra.animecouplewallpaper.R;

import androidx.appcompat.app.AppCompatActivity;

import j2.d_2;
import j2.i_2;

import l3.se2;

import v0.y_2;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static so MyAlbumActivity can reach it after this activity is gone. It is null until the
     * first onCreate.
     */
    public static i_2 interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        interstitialAd = new i_2(this);
        interstitialAd.a(getString(R.string.ads_interstitial));
        interstitialAd.a(new SplashAdListener(this));
        loadAd(this);
        new Handler().postDelayed(new SplashTimeoutRunnable(this), 6000);
    }

    public static void loadAd(SplashActivity splashActivity) {
        interstitialAd.a(new d_2.a_2().a());
    }

    /**
     * Does nothing while the field is null. A RemoteException is logged and leaves loaded false,
     * so interstitialAd.a() runs only when the check returned true.
     */
    public static void showInterstitialIfLoaded() {
        if (interstitialAd != null) {
            se2 adManager = interstitialAd.a;
            // ask the underlying ad manager whether an ad is ready
            boolean loaded = false;
            try {
                if (adManager.e != null) {
                    loaded = adManager.e.R();
                }
            } catch (RemoteException e) {
                y_2.e("#008 Must be called on the main UI thread.", e);
            }
            if (loaded) {
                interstitialAd.a();
            }
        }

    }
}
