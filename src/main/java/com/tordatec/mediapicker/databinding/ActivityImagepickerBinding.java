/*
 * Wraps the inflated picker screen layout so callers reach its views through typed fields instead
 * of repeated id lookups. inflate() builds the view tree, the private constructor resolves each
 * child once, and getRoot() hands back the root for the caller to display.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

/**
 * The views of activity_imagepicker (the picker's grid screen).
 */
public final class ActivityImagepickerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LayoutActionBarBinding layoutActionBar;
    @NonNull
    public final RecyclerView rvMainImages;
    @NonNull
    public final TextView tvImageTime;
    @NonNull
    public final RelativeLayout rlMainBottom;
    @NonNull
    public final TextView tvMainImageFolders;
    @NonNull
    public final TextView tvCommonDel;

    /**
     * The constructor is private, so a binding only comes from inflate(). Every lookup searches
     * below rootView once here, and the fields stay fixed for the binding's life.
     */
    private ActivityImagepickerBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // The action bar's views get their own binding, built from the view with id
        // layout_actionBar.
        layoutActionBar = LayoutActionBarBinding.bind(rootView.findViewById(R.id.layout_actionBar));
        rvMainImages = rootView.findViewById(R.id.rv_main_images);
        tvImageTime = rootView.findViewById(R.id.tv_image_time);
        rlMainBottom = rootView.findViewById(R.id.rl_main_bottom);
        tvMainImageFolders = rootView.findViewById(R.id.tv_main_imageFolders);
        tvCommonDel = rootView.findViewById(R.id.tv_common_del);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false leaves the tree detached until the caller adds getRoot()
        // somewhere. The cast needs the layout's root to be a RelativeLayout, or it throws
        // ClassCastException.
        return new ActivityImagepickerBinding((RelativeLayout) inflater.inflate(R.layout.activity_imagepicker, null, false));
    }
}
