/*
 * Wraps an already inflated action-bar view. bind casts the given root and hands it to the private
 * constructor, which looks up the back icon, the title text and the select row once. Callers then
 * reach these views through final fields instead of searching the view tree again.
 */
package com.tordatec.mediapicker.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

/**
 * The views of layout_action_bar (the picker's top bar).
 */
public final class LayoutActionBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivActionBarBack;
    @NonNull
    public final TextView tvActionBarTitle;
    @NonNull
    public final LinearLayout llActionBarSelect;

    private LayoutActionBarBinding(RelativeLayout rootView) {
        this.rootView = rootView;
        // Each findViewById walks the root's subtree, so the lookups are done once here and the
        // fields are reused from then on.
        ivActionBarBack = rootView.findViewById(R.id.iv_actionBar_back);
        tvActionBarTitle = rootView.findViewById(R.id.tv_actionBar_title);
        llActionBarSelect = rootView.findViewById(R.id.ll_actionBar_select);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActionBarBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the view passed in is a RelativeLayout, so
        // callers must pass the layout's root view.
        return new LayoutActionBarBinding((RelativeLayout) rootView);
    }
}
