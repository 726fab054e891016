/*
 * Loads picker images through Glide. Thumbnails are centre-cropped to fill their view, while
 * previews keep the image's own aspect. Each load records the application context, so
 * clearMemoryCache can reach Glide later without holding an ImageView.
 */
package com.tordatec.mediapicker.extension.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordatec.mediapicker.picker.utils.ImageLoader;

/**
 * The picker's ImageLoader on Glide.
 */
public class GlideLoader implements ImageLoader {
    private Context context;

    @Override
    public void loadImage(ImageView imageView, Uri uri) {
        context = imageView.getContext().getApplicationContext();
        Glide.with(imageView.getContext()).load(uri).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, Uri uri) {
        context = imageView.getContext().getApplicationContext();
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        // Before the first load the context is still null, and the call does nothing.
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }
}
