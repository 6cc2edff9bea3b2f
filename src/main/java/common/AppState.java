package common;

/**
 * State shared between the screens for the life of the process.
 */
public class AppState {
    /** 1 asks MainActivity to rescan the album when it resumes; it resets it to 0. */
    public static int refreshAlbum = 0;
    /** Back presses on the download screen, cycling 0, 1, 0. */
    public static int backPressCount = 0;
}
