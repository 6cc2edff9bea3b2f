/*
 * Extends the plain image grid so that a tap on a row opens FullScreenViewActivity with the tapped
 * item's adapter position under the "position" extra, and the full-screen pager then starts at
 * that image.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltatra.animecouplewallpaper.appdata.activity.FullScreenViewActivity;

import java.util.List;

/**
 * The saved images; a tap opens the full-screen view at that image.
 */
public class ImageGridAdapter extends WallpaperAdapter {

    public ImageGridAdapter(Context context, List<String> images) {
        super(context, images);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FullScreenViewActivity.class);
                // The position is read when the tap happens rather than at bind time, so it stays
                // right if items have moved since binding.
                intent.putExtra("position", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
    }
}
