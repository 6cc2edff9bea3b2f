/*
 * Logs when the exit dialog ad's video reaches its end; every other video event keeps the
 * behaviour of o_2.VideoLifecycleCallbacks.
 */
package listener;

import android.util.Log;

import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

import j2.o_2;

/**
 * The exit dialog ad's video callbacks.
 */
public class AdVideoLifecycleCallbacks extends o_2.VideoLifecycleCallbacks {
    public MainActivity activity;

    public AdVideoLifecycleCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        Log.d("TAG", "Exit dialog ad video ended.");
    }
}
