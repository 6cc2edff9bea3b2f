/*
 * Reloads the full-screen images through FullScreenViewActivity.refreshFullScreenView only when
 * every requested storage permission was granted, and triggers nothing on any denial. The activity
 * is passed in because refreshFullScreenView is static.
 */
package listener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.teltatra.animecouplewallpaper.appdata.activity.FullScreenViewActivity;

/**
 * Rescans the images once storage access is granted; the base continues the request on the
 * rationale callback.
 */
public class FullScreenPermissionListener extends BaseMultiplePermissionsListener {
    public FullScreenViewActivity activity;

    public FullScreenPermissionListener(FullScreenViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            FullScreenViewActivity.refreshFullScreenView(activity);
        }
    }
}
