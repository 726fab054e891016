/*
 * Serves ViewPager pages, inflating one page per item and loading that item's preview image
 * through the configured image loader. Each page's view is its own key object, so isViewFromObject
 * compares by identity and destroyItem removes that view.
 */
package com.tordatec.mediapicker.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.picker.PickerOptions;

import com.tordatec.mediapicker.R;

import java.util.List;

import model.MediaItem;

public class ImagePreViewAdapter extends PagerAdapter {
    public Context context;
    public List<Object> items;

    public ImagePreViewAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_viewpager_image, null);
        ImageView imageView = itemLayout.findViewById(R.id.iv_item_image);
        // Images and videos alike show a still preview, and the page is added to the container
        // only for these two types.
        if (((MediaItem) items.get(position)).getType() == 2 || ((MediaItem) items.get(position)).getType() == 3) {
            try {
                // Loader errors are printed, and the page stays without an image.
                PickerOptions.getInstance().getImageLoader().loadPreImage(imageView, ((MediaItem) items.get(position)).getUri());
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(itemLayout);
        }
        return itemLayout;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
