/*
 * Dismisses the activity's exitDialog and does nothing more; the subclass that adds behaviour
 * calls this first, so the dialog is always closed before anything else happens.
 */
package listener;

import android.view.View;

import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

/**
 * Closes the exit dialog and stays in the app.
 */
public class ExitDialogNoListener implements View.OnClickListener {
    public MainActivity activity;

    public ExitDialogNoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
