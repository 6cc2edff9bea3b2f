/*
 * Feeds a RecyclerView from a list of image URLs or file paths, binding each one through Glide
 * with a placeholder shown while it loads. The list is the caller's own object, so its size is
 * read live.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltatra.animecouplewallpaper.R;

import java.util.List;

/**
 * A grid of images, each given by its URL or file path, loaded through Glide.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<String> images;

    public WallpaperAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The subclass is empty and anonymous because RecyclerView.ViewHolder is abstract; the
        // layout's root must be an ImageView for the cast at bind time.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(images.get(position)).placeholder(R.drawable.placeholder).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
