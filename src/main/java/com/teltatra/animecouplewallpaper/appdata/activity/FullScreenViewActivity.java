/*
 * Shows the images listed in ImageRepository.imagePaths full screen in a ViewPager, in descending
 * natural order, opening at the "position" extra. From API 23 it asks Dexter for storage
 * permissions and leaves the rescan to FullScreenPermissionListener. Before API 23, loadImages
 * rescans the AnimeCouple folder directly. The pager is built from whatever the shared list holds
 * when onCreate reaches it.
 */
package com.teltatra.animecouplewallpaper.appdata.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import adapter.ImagePagerAdapter;

import com.teltatra.animecouplewallpaper.R;
import com.karumi.dexter.Dexter;

import common.ImageRepository;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Collections;

import listener.FullScreenPermissionListener;

public class FullScreenViewActivity extends AppCompatActivity {
    public ImagePagerAdapter pagerAdapter;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fullscreen_view);
        this.viewPager = (ViewPager) findViewById(R.id.pager);
        if (Build.VERSION.SDK_INT >= 23) {
            Dexter.withActivity(this)
                    .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                    .withListener(new FullScreenPermissionListener(this)).check();
        } else {
            loadImages();
        }
        // The list is sorted ascending and then reversed, the same order
        // MainActivity.loadImageList gives it.
        int pos = getIntent().getIntExtra("position", 0);
        // With an empty list no adapter is set and the pager stays blank.
        if (ImageRepository.imagePaths.size() != 0) {
            Collections.sort(ImageRepository.imagePaths);
            Collections.reverse(ImageRepository.imagePaths);
            this.pagerAdapter = new ImagePagerAdapter(this, ImageRepository.imagePaths);
            this.viewPager.setAdapter(this.pagerAdapter);
            this.viewPager.setCurrentItem(pos);
        }
    }

    /**
     * Static entry that runs loadImages on the given activity; it rescans the list but does not
     * rebuild the pager.
     */
    public static void refreshFullScreenView(FullScreenViewActivity activity) {
        activity.loadImages();
    }

    /**
     * The shared list is cleared first, so each rescan starts from empty instead of adding to the
     * previous results.
     */
    public final void loadImages() {
        ImageRepository.imagePaths.clear();
        ImageRepository.collectImages(new File(Environment.getExternalStorageDirectory() + "/AnimeCouple/"));
    }
}
