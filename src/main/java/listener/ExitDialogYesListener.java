/*
 * Dismisses the dialog first so it does not outlive its window, then finishAffinity closes this
 * activity and those below it in the task.
 */
package listener;

import android.view.View;

import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

/**
 * Closes the exit dialog and the app.
 */
public class ExitDialogYesListener extends ExitDialogNoListener {
    public ExitDialogYesListener(MainActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        activity.finishAffinity();
    }
}
