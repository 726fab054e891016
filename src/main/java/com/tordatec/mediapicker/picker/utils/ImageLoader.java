package com.tordatec.mediapicker.picker.utils;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the picker's thumbnails and preview images.
 */
public interface ImageLoader {
    /**
     * GlideLoader center-crops these thumbnails; loadPreImage applies no crop.
     */
    void loadImage(ImageView imageView, Uri uri);

    void loadPreImage(ImageView imageView, Uri uri);

    void clearMemoryCache();
}
