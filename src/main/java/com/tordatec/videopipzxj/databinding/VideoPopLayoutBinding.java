/*
 * Holds typed references to the two text views of the video_pop_layout layout and to its
 * LinearLayout root. bind finds to_photopip, then to_xiangkuang, and returns a binding only when
 * both exist. Otherwise it throws an exception naming the first id not found.
 */
package com.tordatec.videopipzxj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordatec.videopipzxj.R;

public final class VideoPopLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView toPhotopip;

    @NonNull
    public final TextView toXiangkuang;

    public VideoPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView toPhotopip, @NonNull TextView toXiangkuang) {
        this.rootView = rootView;
        this.toPhotopip = toPhotopip;
        this.toXiangkuang = toXiangkuang;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates unattached so the returned view is the layout root bind expects; attaching,
        // when asked for, is done by hand.
        View root_view = inflater.inflate(R.layout.video_pop_layout, root, false);

        if (attachToRoot) {
            root.addView(root_view);
        }

        return bind(root_view);
    }

    @NonNull
    public static VideoPopLayoutBinding bind(@NonNull View v_view) {
        // id is updated before each lookup so the error can name the view that was missing.
        int id = R.id.to_photopip;

        TextView view_to_photopip = (TextView) v_view.findViewById(id);

        if (view_to_photopip != null) {
            id = R.id.to_xiangkuang;
            TextView view_to_xiangkuang = (TextView) v_view.findViewById(id);

            if (view_to_xiangkuang != null) {
                // The root is cast here, after both lookups, so a root that is not a LinearLayout
                // fails with ClassCastException rather than with the missing-view error.
                return new VideoPopLayoutBinding((LinearLayout) v_view, view_to_photopip, view_to_xiangkuang);
            }
        }

        // Example: if to_photopip is absent, id is still R.id.to_photopip and the message names
        // it.
        String message_str = v_view.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(message_str));
    }
}
