/*
 * Home screen that lists images found under the external storage AnimeCouple folder in a
 * three-column grid, opens the wallpaper and album screens once storage permission is granted, and
 * holds several ad placements. onCreate sets up the ads, the grid and the click handling.
 * loadImageList fills the shared ImageRepository.imagePaths list, which FullScreenViewActivity
 * also reads, and onResume reloads it when AppState.refreshAlbum is 1. Back opens an exit dialog
 * that also requests a native app-install ad when online, and populateAppInstallAd fills an
 * app-install ad view from such an ad. The interstitial is reloaded after each dismissal and
 * destroyed in onDestroy.
 */
package com.teltatra.animecouplewallpaper.appdata.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ImageGridAdapter;

import com.teltatra.animecouplewallpaper.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import common.AppState;
import common.ImageRepository;

import androidx.appcompat.app.AppCompatActivity;

import j2.c_2;
import j2.o_2;
import j2.p_2;

import java.io.File;
import java.util.Collections;
import java.util.List;

import l2.f_2;

import l3.d1_2;
import l3.d2_2;
import l3.gc2;
import l3.jc2;
import l3.lb2;
import l3.p1_2;
import l3.q3_2;
import l3.qc2;
import l3.r9;
import l3.zb2;

import listener.AdVideoLifecycleCallbacks;
import listener.AppInstallAdLoadedListener;
import listener.ExitDialogAdListener;
import listener.ExitDialogCloseListener;
import listener.ExitDialogNoListener;
import listener.ExitDialogYesListener;
import listener.NativeAdLoadListener;

import androidx.recyclerview.widget.DefaultItemAnimator;

import v0.y_2;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * One shared instance; each start click sets a new listener on it, replacing the one before.
     */
    public Animation jumpAnimation;
    public ImageView startButton;
    public LinearLayout createLayout;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public ImageGridAdapter imageAdapter;
    public ImageRepository imageStore;
    /**
     * A new dialog is assigned on every back press; the exit listeners are given this activity,
     * not the dialog.
     */
    public Dialog exitDialog;
    /**
     * One interstitial at a time: loadInterstitialAd destroys the old one before creating the
     * next, and openAlbum shows it only once it has loaded.
     */
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;
    /**
     * Visible only when a network was found in onCreate, which is also the only case that requests
     * a native ad.
     */
    public LinearLayout nativeAdContainer;

    /**
     * Fills an app-install ad layout in a fixed order: it registers the headline, icon,
     * call-to-action and star views, copies the text and icon, picks video or still image, sets
     * the rating, and binds the ad with setNativeAd last, after every asset view is set.
     */
    public static void populateAppInstallAd(MainActivity mainActivity, f_2 nativeAppInstallAd, NativeAppInstallAdView adView) {
        // video callbacks for the ad
        o_2 videoController = nativeAppInstallAd.c();
        videoController.a(new AdVideoLifecycleCallbacks(mainActivity));

        // ad assets
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));

        // setting ad assets
        TextView headlineView = (TextView) adView.getHeadlineView();
        d2_2 installAd = (d2_2) nativeAppInstallAd;
        String headline;
        // If the getter throws a RemoteException, headline stays null and setText(null) shows
        // empty text.
        try {
            headline = installAd.a.b();
        } catch (RemoteException e) {
            y_2.c("", e);
            headline = null;
        }
        headlineView.setText(headline);
        Button callToActionView = (Button) adView.getCallToActionView();
        // Starting at null gives the button the same empty-text fallback when the getter throws.
        String callToAction = null;
        try {
            callToAction = installAd.a.f();
        } catch (RemoteException e) {
            y_2.c("", e);
        }
        callToActionView.setText(callToAction);
        ((ImageView) adView.getIconView()).setImageDrawable(installAd.c.b);

        // setting up the media view
        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);
        // Exactly one of the media view and the main image is registered and shown, and the other
        // is hidden.
        if (videoController.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            // Only the first entry of the ad's image list is shown.
            mainImageView.setImageDrawable(((p1_2) installAd.b.get(0)).b);
        }

        // setting the rating bar for ad
        if (nativeAppInstallAd.b() == null) {
            // INVISIBLE keeps the stars' space in the layout, unlike GONE, so the other views do
            // not shift when no rating exists.
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.b().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press. It is not cancelable, so it closes only
        // through its yes, no or close buttons. Removing the title has
        // to come before setContentView.
        this.exitDialog = new Dialog(this, R.style.MyDialog1);
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.exitDialog.setContentView(R.layout.exit_app_dialog);
        this.exitDialog.setCancelable(false);

        LinearLayout adSize = this.exitDialog.findViewById(R.id.adsize);
        // Network state is checked once per press; the ad area is shown in both cases, and only
        // the ad request depends on the result.
        boolean networkAvailable = isNetworkAvailable();
        adSize.setVisibility(View.VISIBLE);
        if (networkAvailable) {
            // native ad shown in the exit dialog
            Dialog dialog = this.exitDialog;
            String adUnitId = getString(R.string.ads_native_advance);
            y_2.a(this, "context cannot be null");
            zb2 clientApi = jc2.j.b;
            r9 adapterCreator = new r9();
            c_2 adLoader = null;
            qc2 adLoaderBuilder = new gc2(clientApi, this, adUnitId, adapterCreator).a(this, false);
            AppInstallAdLoadedListener loadedListener = new AppInstallAdLoadedListener(this, dialog);
            // Each builder step has its own try, so a RemoteException in one step is logged and
            // the steps after it still run.
            try {
                adLoaderBuilder.a(new q3_2(loadedListener));
            } catch (RemoteException e) {
                y_2.d("Failed to add app install ad listener", e);
            }
            p_2.a_2 videoOptionsBuilder = new p_2.a_2();
            p_2 videoOptions = new p_2(videoOptionsBuilder, null);
            l2.c_2.a_2 adOptionsBuilder = new l2.c_2.a_2();
            adOptionsBuilder.e = videoOptions;
            l2.c_2 adOptions = adOptionsBuilder.a();
            try {
                adLoaderBuilder.a(new d1_2(adOptions));
            } catch (RemoteException e) {
                y_2.d("Failed to specify native ad options", e);
            }
            ExitDialogAdListener adListener = new ExitDialogAdListener(this);
            try {
                adLoaderBuilder.b(new lb2(adListener));
            } catch (RemoteException e) {
                y_2.d("Failed to set AdListener.", e);
            }
            try {
                adLoader = new c_2(this, adLoaderBuilder.p1());
            } catch (RemoteException e) {
                y_2.c("Failed to build AdLoader.", e);
            }
            // If building the loader failed, adLoader stays null and no request is sent; the
            // dialog still opens, only without an ad.
            if (adLoader != null) {
                adLoader.a(new j2.d_2.a_2().a());
            }
        }

        ImageView yesButton = (ImageView) this.exitDialog.findViewById(R.id.btn_yes);
        ImageView noButton = (ImageView) this.exitDialog.findViewById(R.id.btn_no);
        ((ImageView) this.exitDialog.findViewById(R.id.ivClose)).setOnClickListener(new ExitDialogCloseListener(this));
        yesButton.setOnClickListener(new ExitDialogYesListener(this));
        noButton.setOnClickListener(new ExitDialogNoListener(this));
        // The dialog is shown in both the online and the offline case.
        this.exitDialog.show();
    }

    public boolean isNetworkAvailable() {
        // Counts a network that is still connecting as available; no active network gives null and
        // so false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LinearLayout bannerLayout = findViewById(R.id.lyt_banner);
        LinearLayout adSize = findViewById(R.id.adsize);
        // The two areas swap by connectivity: online hides lyt_banner and shows adsize, and
        // offline does the reverse.
        if (isNetworkAvailable()) {
            bannerLayout.setVisibility(View.GONE);
            adSize.setVisibility(View.VISIBLE);
        }
        else {
            bannerLayout.setVisibility(View.VISIBLE);
            adSize.setVisibility(View.GONE);
        }

        // setting up the native ad inside container
        nativeAdContainer = findViewById(R.id.native_ad_container);

        if (isNetworkAvailable()) {
            nativeAdContainer.setVisibility(View.VISIBLE);

            nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
            nativeAd.setAdListener(new NativeAdLoadListener(this));

            nativeAd.loadAd();
        }else{
            nativeAdContainer.setVisibility(View.GONE);
        }

        // The interstitial is requested even offline; a failed load is only logged by its onError
        // callback.
        loadInterstitialAd();

        // setting the adview for google ads
        LinearLayout adsView = findViewById(R.id.adsview);
        AdView adView = findViewById(R.id.ads_banner);
        adsView.setVisibility(View.VISIBLE);
        adView.a(new j2.d_2.a_2().a());

        jumpAnimation = AnimationUtils.loadAnimation(this, R.anim.jump);
        this.imageStore = new ImageRepository(this);
        this.startButton = (ImageView) findViewById(R.id.llstart);
        this.createLayout = (LinearLayout) findViewById(R.id.lyt_creation);
        this.emptyText = (TextView) findViewById(R.id.tv_empty);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        this.startButton.setOnClickListener(this);
        this.createLayout.setOnClickListener(this);

        // The list is filled before the layout manager is set; the grid lays out once the manager
        // is attached below.
        loadImageList();

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(mGridLayoutManager);
        // 5 dp becomes 10 px at density 2.0. The 3 matches
        // the grid's span count so the spacing math lines up.
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getResources().getDisplayMetrics())), true));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Requests both storage permissions and acts on caller only when all are granted. 1 opens
     * WallpaperActivity and then calls SplashActivity.showInterstitialIfLoaded, and 2 opens the
     * album. Any other value, or any denial, does nothing.
     */
    public void checkPermissionThen(final int caller) {
        Dexter.withActivity(this)
                .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    if (caller == 1) {
                        Activity activity = MainActivity.this;
                        activity.startActivity(new Intent(activity, WallpaperActivity.class));
                        SplashActivity.showInterstitialIfLoaded();
                    } else if (caller == 2) {
                        openAlbum();
                    }
                }
            }

            // Continuing without a rationale lets the system prompt go on at once, with no
            // explanation screen first.
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * The previous ad is destroyed before the field is overwritten. The dismissed callback calls
     * this method again, so a fresh ad is loading after each one is closed.
     */
    public void loadInterstitialAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial1));

        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("TAG", "Interstitial ad displayed.");
            }

            public void onInterstitialDismissed(Ad ad) {
                Log.e("TAG", "Interstitial ad dismissed.");
                loadInterstitialAd();
            }

            public void onError(Ad ad, AdError adError) {
                // No retry is made here, so after a failed load isAdLoaded stays false and
                // openAlbum skips the ad until this method runs again.
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            public void onAdLoaded(Ad ad) {
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
            }

            public void onAdClicked(Ad ad) {
                Log.d("TAG", "Interstitial ad clicked!");
            }

            public void onLoggingImpression(Ad ad) {
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        });

        this.interstitialAd.loadAd();
    }

    /**
     * The album screen is started first and the interstitial is shown over it only if it has
     * loaded; otherwise nothing more happens.
     */
    public void openAlbum() {
        startActivity(new Intent(this, MyAlbumActivity.class));
        if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Rescans the AnimeCouple folder into the shared list and switches between the empty text and
     * the grid by its size. It then sorts the list ascending and reverses it to get descending
     * natural order, and attaches a new adapter over that list.
     */
    public final void loadImageList() {
        ImageRepository.imagePaths.clear();
        ImageRepository.collectImages(new File(Environment.getExternalStorageDirectory() + "/AnimeCouple/"));
        // An empty list still gets an adapter below; the grid is only hidden and the empty text
        // shown.
        if (ImageRepository.imagePaths.size() <= 0) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        } else {
            this.emptyText.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        Collections.sort(ImageRepository.imagePaths);
        Collections.reverse(ImageRepository.imagePaths);
        this.imageAdapter = new ImageGridAdapter(this, ImageRepository.imagePaths);
        this.recyclerView.setAdapter(this.imageAdapter);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons reach default and do nothing.
        switch (v.getId()) {
            case R.id.lyt_creation:
                if (Build.VERSION.SDK_INT >= 23) {
                    // From API 23 the album opens only from the permission callback for caller 2.
                    checkPermissionThen(2);
                    return;
                } else {
                    openAlbum();
                    return;
                }
            case R.id.llstart:
                this.startButton.startAnimation(this.jumpAnimation);
                // The listener is set right after start, still before onAnimationEnd can fire, so
                // the wallpaper screen opens only once the jump has played.
                jumpAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {

                    }

                    public void onAnimationEnd(Animation animation) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            checkPermissionThen(1);
                        } else {
                            Activity activity = MainActivity.this;
                            activity.startActivity(new Intent(activity, WallpaperActivity.class));
                            SplashActivity.showInterstitialIfLoaded();
                        }
                    }

                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A value of 1 triggers one rescan, and resetting it to 0 makes later resumes skip the
        // rescan until something sets it again.
        if (AppState.refreshAlbum == 1) {
            loadImageList();
            AppState.refreshAlbum = 0;
        }
    }

    @Override
    public void onDestroy() {
        // The interstitial is released together with the activity, and super.onDestroy runs last.
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Gives grid cells offsets so that the gaps between columns come out equal. Sides left
     * unassigned stay 0 because RecyclerView clears the rect before each call.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int spanCount;
        public int spacing;
        public boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Worked example with edges, spanCount 3 and spacing 10: column 0 gets left 10 and
            // right 10/3=3; column 1 gets left 10-3=7 and right 20/3=6; column 2 gets left 10-6=4
            // and right 10. Adjacent gaps are 3+7=10 and 6+4=10.
            int position = parent.getChildAdapterPosition(view);
            int column = position % this.spanCount;
            if (this.includeEdge) {
                outRect.left = this.spacing - ((column * this.spacing) / this.spanCount);
                outRect.right = ((column + 1) * this.spacing) / this.spanCount;
                // Only the first row gets a top offset; every row gets a bottom offset, so the
                // vertical gaps are 10 throughout.
                if (position < this.spanCount) {
                    outRect.top = this.spacing;
                }
                outRect.bottom = this.spacing;
                return;
            }
            // Worked example without edges, spanCount 3 and spacing 10: the left offsets are 0, 3
            // and 6, and the right offsets are 7, 4 and 0. The inner gaps are 7+3 and 4+6, both
            // 10, and the outer sides get nothing.
            outRect.left = (column * this.spacing) / this.spanCount;
            outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
            // Every row after the first gets a top offset, so the first row touches the grid's
            // top.
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }
    }
}
