/*
 * Backs a ViewPager with one Glide-loaded ImageView page per string in images. The page view
 * itself serves as the key object, which is why isViewFromObject compares identity and destroyItem
 * removes that same view.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.teltatra.animecouplewallpaper.R;

import java.util.List;

/**
 * One full-screen page per image path.
 */
public class ImagePagerAdapter extends PagerAdapter {
    public Context context;
    public List<String> images;

    public ImagePagerAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated unattached and added below, because the pager expects
        // instantiateItem to add the page itself; the layout's root must be an ImageView for the
        // cast to succeed.
        ImageView page = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_fullscreen_image, container, false);
        Glide.with(context).load(images.get(position)).into(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
