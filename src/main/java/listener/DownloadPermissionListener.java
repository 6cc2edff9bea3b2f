/*
 * Starts the wallpaper download only when every requested storage permission was granted; any
 * denial leaves the download screen untouched.
 */
package listener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.teltatra.animecouplewallpaper.appdata.activity.DownloadActivity;

/**
 * Starts the download once storage access is granted; the base continues the request on the
 * rationale callback.
 */
public class DownloadPermissionListener extends BaseMultiplePermissionsListener {
    public DownloadActivity activity;

    public DownloadPermissionListener(DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            // A new task is built for each grant, using activity.new because DownloadWallpaperTask
            // is an inner class of the activity.
            activity.new DownloadWallpaperTask().execute();
        }
    }
}
