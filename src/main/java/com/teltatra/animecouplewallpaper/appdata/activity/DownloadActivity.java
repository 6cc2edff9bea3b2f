/*
 * Previews one remote image and saves it to external storage through the system DownloadManager.
 * onCreate reads the image URL from the launching intent's "data" extra, loads it into the preview
 * with Glide and wires the download button. From API 23 the button only asks Dexter for both
 * storage permissions and hands the report to DownloadPermissionListener, while older versions
 * start DownloadWallpaperTask at once. The task's doInBackground fills the downloadedFile and
 * saveDirectory fields, and its onPostExecute reads them, so those fields mean something only
 * after a task has run. Back presses also step the interstitial counter kept in AppState.
 */
package com.teltatra.animecouplewallpaper.appdata.activity;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.teltatra.animecouplewallpaper.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.karumi.dexter.Dexter;

import common.AppState;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import listener.DownloadPermissionListener;

import v0.y_2;

public class DownloadActivity extends AppCompatActivity {
    public AdView adView;
    /**
     * The text after the last slash becomes the saved file name, so a URL with no slash keeps the
     * whole string as the name. If the extra is missing this is null, and the substring call in
     * doInBackground throws into its catch.
     */
    public String imageUrl;
    public ImageView imagePreview;
    public RelativeLayout downloadButton;
    public Intent intent;
    public ProgressBar progressBar;
    /**
     * Set by doInBackground and read by onPostExecute for the media-scan broadcast, so it is null
     * until a task has assigned it.
     */
    public File downloadedFile;
    /**
     * Folder under the external storage root, created on demand by the task and named in the
     * closing toast; null until the task assigns it.
     */
    public File saveDirectory = null;
    /**
     * Created in onPreExecute and dismissed in onPostExecute. It is not cancelable, so it blocks
     * the screen until the task ends.
     */
    public ProgressDialog progressDialog;
    public ImageView backButton;
    /**
     * Shows the interstitial only on the first of every two presses. From 0 it shows and counts to
     * 1. From 1 it counts to 2 and resets to 0, so the press after that shows again. The count
     * lives in AppState, not in this activity.
     */
    @Override
    public void onBackPressed() {
        if (AppState.backPressCount == 0) {
            SplashActivity.showInterstitialIfLoaded();
        }
        AppState.backPressCount++;

        if (AppState.backPressCount == 2) {
            AppState.backPressCount = 0;
        }

        // The activity is finished here after the ad call, whether or not an ad appeared.
        super.onBackPressed();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);

        // A com.facebook.ads banner is built in code from the fb_banner string at 50 dp height,
        // attached to banner_container and then loaded.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        backButton = findViewById(R.id.iv_back);
        imagePreview = findViewById(R.id.imagepreview);
        progressBar = findViewById(R.id.progressBar);
        downloadButton = findViewById(R.id.btndownlad);

        LinearLayout adsView = findViewById(R.id.adsview);
        // This local shadows the adView field: the field keeps the com.facebook.ads banner, and
        // this variable holds the layout's Google ads banner.
        com.google.android.gms.ads.AdView adView = findViewById(R.id.ads_banner);
        adsView.setVisibility(View.VISIBLE);

        adView.a(new j2.d_2.a_2().a());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        intent = getIntent();
        this.imageUrl = intent.getStringExtra("data");
        y_2.a(this, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // The placeholder drawable fills the preview until the load either succeeds or fails.
        RequestBuilder<Drawable> placeholderRequest = Glide.with(this).load(this.imageUrl).placeholder(R.drawable.placeholder);
        // hides the progress bar once the preview has loaded or failed
        RequestListener<Drawable> loadListener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                DownloadActivity.this.progressBar.setVisibility(View.GONE);
                // Returning false lets Glide carry on with its default failure handling on
                // imagePreview; true would mean the listener had handled it.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                DownloadActivity.this.progressBar.setVisibility(View.GONE);
                // Returning false lets Glide still set the drawable on imagePreview.
                return false;
            }
        };
        placeholderRequest.listener(loadListener).into(this.imagePreview);

        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // From API 23 storage access needs a runtime grant, so no task starts here;
                // DownloadPermissionListener receives Dexter's report for both permissions.
                if (Build.VERSION.SDK_INT >= 23) {
                    DownloadActivity activity = DownloadActivity.this;
                    Dexter.withActivity(activity)
                            .withPermissions("android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE")
                            .withListener(new DownloadPermissionListener(activity)).check();
                } else {
                    // Below API 23 these permissions are granted at install time, so the task runs
                    // at once.
                    new DownloadWallpaperTask().execute();
                }
            }
        });
    }

    /**
     * Runs one download: a blocking dialog, then queuing with DownloadManager off the main thread,
     * then a media-scan request and a toast naming the folder. Each execute needs a new instance,
     * because an AsyncTask runs only once.
     */
    public class DownloadWallpaperTask extends AsyncTask<Void, Void, Void> {
        public void onPreExecute() {
            super.onPreExecute();
            DownloadActivity.this.progressDialog = new ProgressDialog(DownloadActivity.this);
            DownloadActivity.this.progressDialog.setCancelable(false);
            DownloadActivity.this.progressDialog.setIndeterminate(false);
            DownloadActivity.this.progressDialog.show();
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            DownloadActivity.this.progressDialog.dismiss();
            // Asks the media scanner to index the destination path so that gallery apps can list
            // it.
            DownloadActivity.this.getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(DownloadActivity.this.downloadedFile)));
            // The toast names the folder, not the file.
            Toast.makeText(DownloadActivity.this.getApplicationContext(), "Wallpaper saved to " + DownloadActivity.this.saveDirectory, Toast.LENGTH_LONG).show();
        }

        public Void doInBackground(Void... params) {
            try {
                String fileName = DownloadActivity.this.imageUrl.substring(DownloadActivity.this.imageUrl.lastIndexOf("/") + 1);
                // The leading slash in the child name still resolves under the parent, giving
                // <storage root>/animecouplewallpaper.
                DownloadActivity.this.saveDirectory = new File(Environment.getExternalStorageDirectory(), "/animecouplewallpaper");
                if (!DownloadActivity.this.saveDirectory.exists()) {
                    // mkdirs also creates any missing parent folders.
                    DownloadActivity.this.saveDirectory.mkdirs();
                }
                DownloadActivity.this.downloadedFile = new File(DownloadActivity.this.saveDirectory + "/" + fileName);
                // A file that already has this name is removed, so the new download is written to
                // this exact path.
                if (DownloadActivity.this.downloadedFile.exists()) {
                    DownloadActivity.this.downloadedFile.delete();
                }
                // The transfer itself runs in the system download service, so this task only
                // builds and queues the request.
                DownloadManager mgr = (DownloadManager) DownloadActivity.this.getSystemService(Context.DOWNLOAD_SERVICE);
                Uri downloadUri = Uri.parse(DownloadActivity.this.imageUrl);
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                // Both mobile and Wi-Fi are allowed, and roaming is excluded.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI).setAllowedOverRoaming(false).setTitle("Downloading Wallpaper").setDestinationUri(Uri.fromFile(DownloadActivity.this.downloadedFile));
                // enqueue returns as soon as the request is queued and the system downloads the
                // file afterwards, so onPostExecute can run before the file has been written. The
                // download manager scans the file itself once it is written.
                request.allowScanningByMediaScanner();
                mgr.enqueue(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }


}
