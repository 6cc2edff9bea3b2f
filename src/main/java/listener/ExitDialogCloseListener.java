/*
 * Gives the close button its own listener type while it behaves exactly like the "no" button.
 */
package listener;

import com.teltatra.animecouplewallpaper.appdata.activity.MainActivity;

/**
 * The dialog's close button: like "no", it closes the dialog and stays in the app.
 */
public class ExitDialogCloseListener extends ExitDialogNoListener {
    public ExitDialogCloseListener(MainActivity activity) {
        super(activity);
    }
}
