package com.teltatra.animecouplewallpaper.appdata.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.WallpaperCallback;

import common.AppState;

import com.teltatra.animecouplewallpaper.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import adapter.WallpaperAdapter;

import util.AppCache;
import util.RecyclerItemClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import q4.d_2;
import q4.f_2;
import q4.i_2;

import androidx.recyclerview.widget.DefaultItemAnimator;

import v0.y_2;

import v4.l_2;
import v4.t0_2;
import v4.w0_2;

import config.Constants;

public class WallpaperActivity extends AppCompatActivity {
    /**
     * Key used as the database child for the wallpaper request. It defaults to
     * Constants.DEFAULT_FOLDER and nothing in this class changes it.
     */
    public String folderName = Constants.DEFAULT_FOLDER;
    /**
     * Created empty in onCreate. The click handler reads it by adapter position, so it must hold
     * one URL per grid item in the same order, or a tap throws IndexOutOfBoundsException.
     */
    public List<String> imageUrls;
    public RecyclerView recyclerView;
    public d_2 databaseReference;
    public ProgressBar progressBar;
    public WallpaperAdapter adapter;
    public com.facebook.ads.InterstitialAd interstitialAd;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // The shared flag is set before the default handling finishes this activity.
        AppState.refreshAlbum = 1;
        // hand the back press to the inherited back handling
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallaper);
        // Requested before the rest of the setup. Taps that come before it finishes loading just
        // skip the ad, because the click handler checks isAdLoaded.
        loadInterstitialAd();

        // The Facebook banner is created in code and added to banner_container before loadAd is
        // called on it.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();

        /** load the adMob banner Ads **/
        com.google.android.gms.ads.AdView adMobView = findViewById(R.id.ads_banner);
        adMobView.a(new j2.d_2.a_2().a());

        /** initialize the recyclerview from xml **/
        recyclerView = findViewById(R.id.recycler_view);
        /** initialize the progress bar from xml **/
        progressBar = findViewById(R.id.progressBar);

        String child = folderName;

        List<k4.c_2> apps = k4.c_2.a(this);
        // When the list is empty, a new object is created from AppCache.DEFAULT_NAME and the
        // folder name, so AppCache.current is set on both branches.
        if (!apps.isEmpty()) {
            for (k4.c_2 app : apps) {
                app.a();
                // the result of the name check is ignored; the last app is used
                app.b.equals(child);
                AppCache.current = app;
            }
        } else {
            AppCache.current = k4.c_2.a(this, AppCache.DEFAULT_NAME, child);
        }
        k4.c_2 firebaseApp2 = AppCache.current;
        firebaseApp2.a();
        f_2 database = f_2.a(firebaseApp2, firebaseApp2.c.c);
        database.a();
        databaseReference = new d_2(database.c, l_2.f);

        l5.a_2 storageRef;
        k4.c_2 firebaseApp3 = AppCache.current;
        y_2.a(firebaseApp3 != null, "Null is not a valid value for the FirebaseApp.");
        firebaseApp3.a();
        String bucket = firebaseApp3.c.f;
        if (bucket == null) {
            storageRef = l5.a_2.a(firebaseApp3, null);
        } else {
            try {
                firebaseApp3.a();
                storageRef = l5.a_2.a(firebaseApp3, r4.h_2.a(firebaseApp3, "gs://" + firebaseApp3.c.f));
            } catch (UnsupportedEncodingException e) {
                String tag = "FirebaseStorage";
                Log.e(tag, "Unable to parse bucket:" + bucket, e);
                throw new IllegalArgumentException("The storage Uri could not be parsed.");
            }
        }
        // TextUtils.isEmpty treats null and the empty string alike, so either one ends onCreate
        // with an IllegalStateException.
        if (TextUtils.isEmpty(storageRef.a)) {
            throw new IllegalStateException("FirebaseApp was not initialized with a bucket name.");
        }
        Uri build = new Uri.Builder().scheme("gs").authority(storageRef.a).path("/").build();
        y_2.a(build, "uri must not be null");
        String bucketName = storageRef.a;
        y_2.a(TextUtils.isEmpty(bucketName) || build.getAuthority().equalsIgnoreCase(bucketName), "The supplied bucketname does not match the storage bucket of the current instance.");
        new l5.c_2(build, storageRef);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        int mSpanCount = 2;
        float mSpacing = 1.0f;
        boolean mIncludeEdge = true;
        // The spacing is 1 dp rounded to pixels. At density 3 that gives 3 px.
        recyclerView.addItemDecoration(new WallpaperGridSpacingDecoration(mSpanCount, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mSpacing, getResources().getDisplayMetrics())), mIncludeEdge));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        /** make progress bar visible at start of activity **/
        progressBar.setVisibility(View.VISIBLE);
        imageUrls = new ArrayList<>();
        // attach the wallpaper callback to the folder's entry and schedule it
        q4.l_2 request = databaseReference.a(folderName);
        WallpaperCallback wallpaperCallback = new WallpaperCallback(this);
        t0_2 registration = new t0_2(request.a, new i_2(request, wallpaperCallback), new z4.k_2(request.b, request.c));
        w0_2.b.a(registration);
        request.a.b(new q4.k_2(request, registration));

        // Each tap opens DownloadActivity with the URL under the "data" extra, then shows the
        // interstitial on top only if it has finished loading. A null or unloaded ad is skipped,
        // not waited for.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent download = new Intent(WallpaperActivity.this, DownloadActivity.class);
                download.putExtra("data", imageUrls.get(position));
                startActivity(download);
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }
        }));
    }

    /**
     * Each call replaces the current ad object, destroying the old one first. The dismissal
     * callback calls this again, so a fresh ad loads for the next tap. A load error is only logged
     * and no retry is made, so no interstitial shows until a later call.
     */
    public void loadInterstitialAd() {

        // Instantiate an InterstitialAd object, destroying the one it replaces.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));

        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("TAG", "Interstitial ad dismissed.");
                // Load the next interstitial.
                loadInterstitialAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        });

        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Releases the Facebook interstitial and banner before the activity is torn down by
        // super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Same spacing rule as the album grid. With 3 px spacing, 2 spans and edge mode, column 0 gets
     * left 3 and right 3/2 = 1, and column 1 gets left 3 - 1 = 2 and right 3, which gives a 3 px
     * gap between columns.
     */
    public class WallpaperGridSpacingDecoration extends RecyclerView.ItemDecoration {

        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public WallpaperGridSpacingDecoration(int mSpanCount, int mSpacing, boolean mIncludeEdge) {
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
                // Every row gets a bottom offset but only the first row gets a top one, so rows
                // are separated by exactly one spacing.
                rect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get 0 and the inner sides share the spacing. For 3
                // px, column 0 gets right 2 and column 1 gets left 1.
                rect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                rect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    rect.top = spacing; // item top
                }
            }
        }
    }
}
