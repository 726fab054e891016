/*
 * Gives the local video player screen typed access to its playback view, its top and bottom bars
 * and their controls. inflate() creates the tree from fragment_video_view, the private constructor
 * resolves each child by id once, and getRoot() returns the root for the caller to display.
 */
package com.tordatec.mediapicker.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tordatec.mediapicker.R;

/**
 * The views of fragment_video_view (the local video player).
 */
public final class FragmentVideoViewBinding implements ViewBinding {
    /**
     * This root also serves as the ViewBinding root: getRoot() returns this same object.
     */
    @NonNull
    public final RelativeLayout videoviewRoot;
    @NonNull
    public final VideoView videoviewView;
    @NonNull
    public final LinearLayout videoTopLl;
    @NonNull
    public final LinearLayout videoBottomLl;
    @NonNull
    public final ImageView videoIvBack;
    @NonNull
    public final ImageView videoIvDownload;
    @NonNull
    public final ImageView videoIvShare;
    @NonNull
    public final TextView videoDel;
    @NonNull
    public final ImageView videoIvState;
    @NonNull
    public final ImageView videoIvPlay;

    /**
     * Lookups run once here against the passed root. A freshly inflated tree needs a new binding,
     * because these final fields keep pointing at the old views.
     */
    private FragmentVideoViewBinding(RelativeLayout rootView) {
        videoviewRoot = rootView;
        // The VideoView, both bar containers and every control are searched for below this one
        // root, by their ids in R.id.
        videoviewView = rootView.findViewById(R.id.videoview_view);
        videoTopLl = rootView.findViewById(R.id.video_top_ll);
        videoBottomLl = rootView.findViewById(R.id.video_bottom_ll);
        videoIvBack = rootView.findViewById(R.id.video_iv_back);
        videoIvDownload = rootView.findViewById(R.id.video_iv_download);
        videoIvShare = rootView.findViewById(R.id.video_iv_share);
        videoDel = rootView.findViewById(R.id.video_del);
        videoIvState = rootView.findViewById(R.id.video_iv_state);
        videoIvPlay = rootView.findViewById(R.id.video_iv_play);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return videoviewRoot;
    }

    @NonNull
    public static FragmentVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attach false leaves the view detached. If the layout's
        // root is not a RelativeLayout, the cast throws ClassCastException.
        return new FragmentVideoViewBinding((RelativeLayout) inflater.inflate(R.layout.fragment_video_view, null, false));
    }
}
