/*
 * Turns each child's value under the activity's database folder into a URL string and appends it
 * to imageUrls. It then sets a new WallpaperAdapter over that same list on the grid.
 */
package callback;

import android.util.Log;
import android.view.View;

import adapter.WallpaperAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.teltatra.animecouplewallpaper.appdata.activity.WallpaperActivity;

/**
 * Fills the wallpaper grid with the URLs under the activity's folder in the database.
 */
public class WallpaperCallback implements ValueEventListener {
    public WallpaperActivity activity;

    public WallpaperCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            activity.imageUrls.add(String.valueOf(child.getValue()));
        }
        activity.adapter = new WallpaperAdapter(activity, activity.imageUrls);
        activity.recyclerView.setAdapter(activity.adapter);
        // The progress bar is hidden on success and on failure alike, and the tests wait on that
        // signal. On failure the grid gets no adapter from here and imageUrls gains nothing.
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("WallpaperCallback", "Wallpapers could not be read: " + error.getMessage());
        activity.progressBar.setVisibility(View.GONE);
    }
}
