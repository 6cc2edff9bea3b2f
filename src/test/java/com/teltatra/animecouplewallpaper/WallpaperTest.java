/*
 * Drives the wallpaper flow against a local server started once for the class. The grid lists the
 * database folder, and a tap opens the download screen. An unreadable folder still hides the
 * progress bar, the download screen previews the image and queues a request, and Back there shows
 * the splash ad on every other press.
 */
package com.teltatra.animecouplewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.teltatra.animecouplewallpaper.appdata.activity.DownloadActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.SplashActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.WallpaperActivity;

import common.AppState;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * This is the common prefix of the served URLs; each entry is the prefix plus a file name,
     * giving for example couple1.png.
     */
    static final String WALLPAPERS = "http://localhost:8093/couple";

    @BeforeClass
    public static void serveDatabase() throws Exception {
        LocalServer.start();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 200 rounds of 25 ms of real sleep plus 25 ms of looper time, about 5 seconds
        // of each. The sleep lets network threads progress, and the idle runs their main-thread
        // callbacks.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void wallpaperGridListsTheDatabaseFolderAndATapOpensTheDownload() throws Exception {
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        // The progress bar hides once the database answer has been applied, so the list is
        // complete by then.
        waitFor(() -> wallpapers.progressBar.getVisibility() == View.GONE);
        assertEquals(Arrays.asList(WALLPAPERS + "1.png", WALLPAPERS + "2.png", WALLPAPERS + "3.png"), wallpapers.imageUrls);
        assertEquals(3, wallpapers.recyclerView.getAdapter().getItemCount());

        // Idling for a second lets the grid lay out, so the holder at position 1 exists and has
        // its final bounds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View second = wallpapers.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // getX and getY are relative to the RecyclerView, the same frame its dispatchTouchEvent
        // expects, so this point is the middle of the second item.
        float x = second.getX() + second.getWidth() / 2f;
        float y = second.getY() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A real down and up 50 ms apart, rather than performClick, sends the tap through the
        // grid's touch handling.
        wallpapers.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wallpapers.recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent download = shadowOf(wallpapers).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(WALLPAPERS + "2.png", download.getStringExtra("data"));

        // The flag is cleared first so the assert after Back proves that Back set it.
        AppState.refreshAlbum = 0;
        wallpapers.onBackPressed();
        assertEquals(1, AppState.refreshAlbum);
        assertTrue(wallpapers.isFinishing());
    }

    @Test
    public void unreadableFolderHidesTheProgressAndLeavesTheGridEmpty() throws Exception {
        ActivityController<WallpaperActivity> controller = Robolectric.buildActivity(WallpaperActivity.class);
        WallpaperActivity wallpapers = controller.get();
        // The folder name is set between get and setup, so the activity reads "missing" when it is
        // created.
        wallpapers.folderName = "missing";
        controller.setup();
        waitFor(() -> wallpapers.progressBar.getVisibility() == View.GONE);
        assertTrue(wallpapers.imageUrls.isEmpty());
    }

    @Test
    public void downloadPreviewsThenSavesTheWallpaper() throws Exception {
        HomeTest.grantStorage();
        Intent intent = new Intent().putExtra("data", WALLPAPERS + "2.png");
        DownloadActivity download = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();
        waitFor(() -> download.progressBar.getVisibility() == View.GONE);
        // A drawable in the preview proves the image arrived before the download is requested.
        assertTrue(download.imagePreview.getDrawable() != null);

        download.downloadButton.performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        ShadowDownloadManager manager = shadowOf((DownloadManager) download.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        DownloadManager.Request request = manager.getRequest(0);
        assertEquals(Uri.parse(WALLPAPERS + "2.png"), shadowOf(request).getUri());
        assertEquals(Uri.fromFile(download.downloadedFile), shadowOf(request).getDestination());
        // The saved file name joins the folder with the URL's last segment, couple2.png.
        assertTrue(download.downloadedFile.getPath().endsWith("/animecouplewallpaper/couple2.png"));
        assertTrue(download.saveDirectory.isDirectory());
        assertEquals("Wallpaper saved to " + download.saveDirectory, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadBackShowsTheSplashAdEveryOtherPress() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // backPressCount is static and outlives each DownloadActivity, so it is reset first; each
        // round then builds a fresh download screen and presses Back once.
        AppState.backPressCount = 0;
        for (boolean shown : new boolean[] {true, false, true}) {
            Object ad = SplashActivity.interstitialAd.a.e;
            Robolectric.buildActivity(DownloadActivity.class, new Intent().putExtra("data", WALLPAPERS + "1.png")).setup().get().onBackPressed();
            // a shown ad closes and the splash's listener loads the next one
            assertEquals(shown, ad != SplashActivity.interstitialAd.a.e);
        }
    }
}
