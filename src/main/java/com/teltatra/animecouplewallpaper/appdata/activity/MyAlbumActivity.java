/*
 * Shows images from the AnimeCouple folder on external storage in a two-column grid, or a
 * placeholder image when the shared path list is empty. On API 23 and up it checks storage read
 * and write permissions through Dexter with a StoragePermissionListener. Below API 23 it fills
 * ImageRepository.imagePaths directly through loadAlbumImages. That same static list is sorted
 * into descending order in place and passed to AlbumAdapter. Back navigation returns to
 * MainActivity, finishes this screen and then runs SplashActivity's interstitial check.
 */
package com.teltatra.animecouplewallpaper.appdata.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.StoragePermissionListener;

import com.teltatra.animecouplewallpaper.R;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;

import adapter.AlbumAdapter;

import common.ImageRepository;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Collections;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class MyAlbumActivity extends AppCompatActivity {

    public ImageView noImagesView;
    public RecyclerView recyclerView;
    public AlbumAdapter adapter;
    public ImageRepository albumLoader;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.activity_mycreation);

        LinearLayout ads = findViewById(R.id.adsview);
        AdView adView = findViewById(R.id.ads_banner);
        ads.setVisibility(View.VISIBLE);
        adView.a(new j2.d_2.a_2().a());

        albumLoader = new ImageRepository(this);
        noImagesView = findViewById(R.id.noimg);
        backButton = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler_view);
        // Dexter is used only from API 23, where storage permissions are granted at runtime. On
        // older versions they are granted at install time, so images are loaded right away.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new StoragePermissionListener(MyAlbumActivity.this)).check();
        } else {
            loadAlbumImages();
        }
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        int mSpanCount = 2;
        boolean mIncludeEdge = true;
        recyclerView.addItemDecoration(new AlbumGridSpacingDecoration(mSpanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics())), mIncludeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Visibility is decided once here from the current size of the shared static list and is
        // not re-checked anywhere in this class.
        if (ImageRepository.imagePaths.size() > 0) {
            noImagesView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noImagesView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAlbumActivity.this.onBackPressed();

            }
        });
        // Sorting and then reversing leaves the list in descending natural order. It is done in
        // place, so every holder of ImageRepository.imagePaths sees the new order.
        Collections.sort(ImageRepository.imagePaths);
        Collections.reverse(ImageRepository.imagePaths);
        MyAlbumActivity.this.adapter = new AlbumAdapter(MyAlbumActivity.this, ImageRepository.imagePaths);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static entry point that runs the reload on a given instance, for code that holds only the
     * activity reference.
     */
    public static void reload(MyAlbumActivity albumActivity) {
        albumActivity.loadAlbumImages();
    }

    /**
     * Clearing first means that, once collectImages runs, the shared list holds only what it adds
     * from the AnimeCouple folder at the root of external storage, not paths left from an earlier
     * run.
     */
    public final void loadAlbumImages() {
        ImageRepository.imagePaths.clear();
        ImageRepository.collectImages(new File(Environment.getExternalStorageDirectory()
                + "/AnimeCouple/"));
    }


    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes any activities above an existing MainActivity in the task. finish()
        // then drops this screen, and the interstitial check runs last.
        Intent home = new Intent(this, MainActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
        finish();
        SplashActivity.showInterstitialIfLoaded();
    }

    /**
     * Gives each grid cell offsets so that column gaps and outer edges match. With spacing 15 px
     * (5 dp at density 3), 2 spans and edge mode, column 0 gets left 15 and right 15/2 = 7, and
     * column 1 gets left 15 - 7 = 8 and right 15, so the inner gap is 7 + 8 = 15. spanCount must
     * be non-zero or the modulo throws.
     */
    public class AlbumGridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public AlbumGridSpacingDecoration(int mSpanCount, int mSpacing, boolean mIncludeEdge) {
            this.spanCount = mSpanCount;
            this.spacing = mSpacing;
            this.includeEdge = mIncludeEdge;
        }

        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                rect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                rect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    rect.top = spacing;
                }
                rect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get 0. For spacing 15, column 0 gets left 0 and
                // right 8, and column 1 gets left 7 and right 0.
                rect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                rect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Only rows after the first get a top offset, so spacing appears only between
                // rows.
                if (position >= spanCount) {
                    rect.top = spacing; // item top
                }
            }
        }
    }

}
