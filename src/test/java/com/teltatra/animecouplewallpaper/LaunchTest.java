/*
 * Checks the launch path: the splash's six-second hand-off to home, and that each ad reaches the
 * listener meant for it, whether the splash interstitial, the home native ad, the album
 * interstitial or the exit dialog ad.
 */
package com.teltatra.animecouplewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.MyAlbumActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeAfterSixSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 5.9 seconds is just short of the splash's delay, so nothing has started yet; the further
        // 0.1 seconds brings the time to exactly 6 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertTrue(shadowOf(splash).getNextStartedActivity() == null && !splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adsReachTheirListeners() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The value reached through a.e is compared only by identity, before and after the show.
        Object splashAd = SplashActivity.interstitialAd.a.e;
        assertNotNull(splashAd);
        SplashActivity.showInterstitialIfLoaded();
        // shown and closed, then SplashAdListener asked for the next one
        assertNotSame(splashAd, SplashActivity.interstitialAd.a.e);
        assertNotNull(SplashActivity.interstitialAd.a.e);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The container holds exactly one child because NativeAdLoadListener empties it before
        // inflating into it.
        assertEquals(1, home.nativeAdContainer.getChildCount());

        InterstitialAd albumAd = home.interstitialAd;
        // openAlbum both starts the album and replaces interstitialAd with a new instance that is
        // already loaded.
        home.openAlbum();
        assertEquals(MyAlbumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(albumAd, home.interstitialAd);
        assertTrue(home.interstitialAd.isAdLoaded());

        // Back shows the exit dialog, whose adsize area must hold the filled app-install view as
        // its first child.
        home.onBackPressed();
        LinearLayout adSize = ShadowDialog.getLatestDialog().findViewById(R.id.adsize);
        NativeAppInstallAdView adView = (NativeAppInstallAdView) adSize.getChildAt(0);
        // populateAppInstallAd: no video, so the image shows; no rating, so the stars hide
        assertEquals(View.GONE, adView.findViewById(R.id.appinstall_media).getVisibility());
        assertEquals(View.VISIBLE, adView.findViewById(R.id.appinstall_image).getVisibility());
        assertEquals(View.INVISIBLE, adView.findViewById(R.id.appinstall_stars).getVisibility());
    }
}
