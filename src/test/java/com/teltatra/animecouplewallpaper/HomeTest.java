/*
 * Checks the home screen and what it opens: the saved-image grid and its rescan flag, the start
 * button's delayed, permission-gated jump, the album, the full-screen view, the exit dialog and
 * the grid spacing. Images are empty files in the AnimeCouple folder of the emulated external
 * storage, since the scan goes only by file name.
 */
package com.teltatra.animecouplewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.karumi.dexter.DexterActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.FullScreenViewActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.MyAlbumActivity;
import com.teltatra.animecouplewallpaper.appdata.activity.WallpaperActivity;

import common.AppState;
import common.ImageRepository;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * mkdirs and createNewFile both leave existing entries alone, so saving a name twice is
     * harmless; the folder is returned so tests can build the expected paths.
     */
    static File saveImages(String... names) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "AnimeCouple");
        folder.mkdirs();
        for (String name : names) {
            new File(folder, name).createNewFile();
        }
        return folder;
    }

    /**
     * Grants both storage permissions up front, so the permission check passes without the request
     * screen that the start-button test drives by hand.
     */
    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Consumes the next started intent, so successive calls see successive starts; null means
     * nothing was started.
     */
    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeGridShowsSavedImagesNewestNameFirstAndRescansOnRequest() throws IOException {
        // Three images and one non-image: notes.txt must not appear, and the expected order c.jpg,
        // b.png, a.png is the names in descending order, not the save order.
        File folder = saveImages("a.png", "c.jpg", "b.png", "notes.txt");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        assertEquals(Arrays.asList(new File(folder, "c.jpg").getPath(), new File(folder, "b.png").getPath(), new File(folder, "a.png").getPath()), ImageRepository.imagePaths);
        assertEquals(3, home.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, home.emptyText.getVisibility());

        // The first pause/resume, with the flag still 0, must keep 3 items even though d.png now
        // exists; setting the flag to 1 makes the next resume show 4.
        saveImages("d.png");
        controller.pause().resume();
        assertEquals(3, home.recyclerView.getAdapter().getItemCount());
        AppState.refreshAlbum = 1;
        controller.pause().resume();
        assertEquals(4, home.recyclerView.getAdapter().getItemCount());
        assertEquals(0, AppState.refreshAlbum);
    }

    @Test
    public void homeWithoutImagesShowsEmptyText() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.emptyText.getVisibility());
        assertEquals(View.GONE, home.recyclerView.getVisibility());
    }

    @Test
    public void startButtonJumpsThenOpensWallpapersOnlyWithPermission() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llstart).performClick();
        // The start button acts only after a delay, so the looper is advanced one second before
        // the test looks for the permission request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the permission is asked for and denied: nothing opens
        Activity request = Robolectric.buildActivity(DexterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(request).getNextStartedActivity(); // the system's permission dialog
        String[] permissions = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        // One denial is given per requested permission, in the order they were asked for.
        request.onRequestPermissionsResult(0, permissions, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(request.isFinishing());
        assertEquals(null, nextStarted(home));

        // With both permissions granted, the request screen is skipped, and the asserts show the
        // wallpaper screen starts only after the same one-second delay.
        grantStorage();
        home.findViewById(R.id.llstart).performClick();
        assertEquals(null, nextStarted(home));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(WallpaperActivity.class.getName(), nextStarted(home));
    }

    @Test
    public void albumShowsSavedImagesOrNoImagesAndGoesBackHome() throws IOException {
        grantStorage();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.lyt_creation).performClick();
        assertEquals(MyAlbumActivity.class.getName(), nextStarted(home));

        // This album is built before any image is saved, so it shows its empty view.
        MyAlbumActivity empty = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.noImagesView.getVisibility());

        saveImages("a.png", "b.png");
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class).setup().get();
        assertEquals(View.GONE, album.noImagesView.getVisibility());
        assertEquals(2, album.adapter.getItemCount());
        // Both album builds share the static ImageRepository.imagePaths; a count of 2 shows the
        // rescan replaced the list rather than extending it, and b.png first again means names are
        // in descending order.
        assertTrue(ImageRepository.imagePaths.get(0).endsWith("b.png"));
        album.backButton.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(album));
        assertTrue(album.isFinishing());
    }

    @Test
    public void tappedImageOpensFullScreenAtIt() throws IOException {
        grantStorage();
        saveImages("a.png", "b.png", "c.png");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the grid lay out; without it, findViewHolderForAdapterPosition returns null.
        shadowOf(getMainLooper()).idle();
        home.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("position", -1));

        // The very intent the tap produced starts the full-screen view, so the pager's current
        // item comes from that extra.
        FullScreenViewActivity fullScreen = Robolectric.buildActivity(FullScreenViewActivity.class, intent).setup().get();
        ViewPager pager = fullScreen.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void exitDialogClosesOnNoAndCloseAndLeavesOnYes() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each round presses Back to get a fresh dialog and closes it with one button; the home
        // screen must still be running after both rounds.
        for (int button : new int[] {R.id.btn_no, R.id.ivClose}) {
            home.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertFalse(home.isFinishing());
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void gridSpacingWithAndWithoutEdges() throws IOException {
        // Five images give a 3-column grid a second row, so position 1 is the middle of row one
        // and position 4 the middle of row two.
        saveImages("1.png", "2.png", "3.png", "4.png", "5.png");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = home.recyclerView;
        View secondOfFirstRow = grid.findViewHolderForAdapterPosition(1).itemView;
        View secondOfSecondRow = grid.findViewHolderForAdapterPosition(4).itemView;
        Rect edges = new Rect();
        // Written as home.new because GridSpacingItemDecoration is an inner class of MainActivity
        // and needs a home instance.
        home.new GridSpacingItemDecoration(3, 15, true).getItemOffsets(edges, secondOfFirstRow, grid, null);
        // With edges there are four gaps of 15 across three columns, 60 in all, so each column
        // carries 20, split here as 10 and 10.
        assertEquals(new Rect(10, 15, 10, 15), edges);
        Rect inner = new Rect();
        home.new GridSpacingItemDecoration(3, 15, false).getItemOffsets(inner, secondOfFirstRow, grid, null);
        // Without edges only the two inner gaps count, 30 across three columns or 10 per column,
        // split 5 and 5, and a first-row item gets no top.
        assertEquals(new Rect(5, 0, 5, 0), inner);
        home.new GridSpacingItemDecoration(3, 15, false).getItemOffsets(inner, secondOfSecondRow, grid, null);
        assertEquals(new Rect(5, 15, 5, 0), inner);
    }
}
