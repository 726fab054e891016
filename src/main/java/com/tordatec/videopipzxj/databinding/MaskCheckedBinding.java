/*
 * Holds typed references to the views of the mask_checked row layout used by the adapter's mask
 * items. bind looks up frame_icon, then mask_icon, and returns a binding only when both exist. The
 * root FrameLayout serves as both rootView and maskChecked.
 */
package com.tordatec.videopipzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.videopipzxj.R;

public final class MaskCheckedBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView frameIcon;

    @NonNull
    public final FrameLayout maskChecked;

    @NonNull
    public final ImageView maskIcon;

    public MaskCheckedBinding(@NonNull FrameLayout rootView, @NonNull ImageView frameIcon, @NonNull FrameLayout maskChecked, @NonNull ImageView maskIcon) {
        this.rootView = rootView;
        this.frameIcon = frameIcon;
        this.maskChecked = maskChecked;
        this.maskIcon = maskIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MaskCheckedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaskCheckedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates without attaching so the layout's own root reaches bind; root only lends layout
        // params.
        View root_view = inflater.inflate(R.layout.mask_checked, root, false);

        if (attachToRoot) {
            root.addView(root_view);
        }

        return bind(root_view);
    }

    @NonNull
    public static MaskCheckedBinding bind(@NonNull View v_view) {
        // id follows the current lookup, so the error names the missing view.
        int id = R.id.frame_icon;

        ImageView view_frame_icon = (ImageView) v_view.findViewById(id);

        if (view_frame_icon != null) {
            // The root is cast only after frame_icon is found; a root other than a FrameLayout
            // throws ClassCastException.
            FrameLayout view_mask_checked = (FrameLayout) v_view;
            id = R.id.mask_icon;
            ImageView view_mask_icon = (ImageView) v_view.findViewById(id);

            if (view_mask_icon != null) {
                return new MaskCheckedBinding(view_mask_checked, view_frame_icon, view_mask_checked, view_mask_icon);
            }
        }

        // Example: with frame_icon present but mask_icon absent, id is R.id.mask_icon and the
        // message names it.
        String message_str = v_view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(message_str));
    }
}
