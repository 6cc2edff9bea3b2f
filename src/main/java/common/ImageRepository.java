/*
 * Collects the saved wallpapers into one static path list that every screen reads. collectImages
 * only appends, so a rescan must clear imagePaths first or paths repeat; it also keeps listFiles
 * order and never sorts.
 */
package common;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved wallpapers: the absolute paths of the image files in the app's folder, shared by the
 * home grid, the album and the full-screen view.
 */
public class ImageRepository {
    public static List<String> imagePaths = new ArrayList<>();

    public Context context;

    public ImageRepository(Context context) {
        this.context = context;
    }

    /**
     * Adds the absolute path of each image file in folder. A missing folder adds nothing.
     */
    public static void collectImages(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            // The match is case-insensitive and goes by name alone: "A.JPG" is kept, while
            // "notes.txt" and directories are skipped, and no file is opened.
            if (file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp"))) {
                imagePaths.add(file.getAbsolutePath());
            }
        }
    }
}
