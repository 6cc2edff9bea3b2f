/*
 * Gives the album its own adapter type, binding images and handling taps exactly as
 * ImageGridAdapter does.
 */
package adapter;

import android.content.Context;

import java.util.List;

/**
 * The album's grid: the same saved images as the home grid.
 */
public class AlbumAdapter extends ImageGridAdapter {

    public AlbumAdapter(Context context, List<String> images) {
        super(context, images);
    }
}
