/*
 * Rescans the album through MyAlbumActivity.reload only when every requested storage permission
 * was granted; if even one is denied, the album stays exactly as it was.
 */
package callback;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener;
import com.teltatra.animecouplewallpaper.appdata.activity.MyAlbumActivity;

/**
 * Scans the album once storage access is granted; the base continues the request on the
 * rationale callback.
 */
public class StoragePermissionListener extends BaseMultiplePermissionsListener {
    public MyAlbumActivity activity;

    public StoragePermissionListener(MyAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            MyAlbumActivity.reload(activity);
        }
    }
}
