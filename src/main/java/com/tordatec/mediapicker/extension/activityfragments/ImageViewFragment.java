/*
 * Fragment form of the image viewer screen, using the same layout as the activity version. It
 * reads the image uri from its arguments under "showUri" and loads it through Glide with the same
 * options. initViews looks everything up from rootView, so it has to run before initData and
 * initListeners use those views. Back and delete both end by passing a back press to the host
 * activity, and share goes through a system share sheet. The uri is cleared when the view is torn
 * down and again in onDestroy, which also empties the root layout.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatec.baselibrary.baseviews.BaseFragment;
import com.tordatec.mediapicker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import fileutil.MediaFileUtils;

import share.SystemShare;

public class ImageViewFragment extends BaseFragment {

    public String tag = ImageViewFragment.class.getSimpleName();

    public ImageView imageView;
    public RelativeLayout rootLayout;
    public Uri uri;

    public ImageView backButton;
    public TextView deleteButton;
    public ImageView shareButton;

    @Override
    public int getLayoutId() {
        return R.layout.activityfragment_image_view;
    }

    @Override
    public void initViews() {

        rootLayout = rootView.findViewById(R.id.imageview_root);
        backButton = rootView.findViewById(R.id.iv_actionBar_back);
        deleteButton = rootView.findViewById(R.id.tv_actionBar_del);
        shareButton = rootView.findViewById(R.id.iv_actionBar_share);
        imageView = rootView.findViewById(R.id.imageview_view);
    }


    @Override
    public void initData() {

        // The fragment must be created with an arguments bundle, or this throws a
        // NullPointerException. A missing "showUri" entry leaves uri null, so load and share get
        // null and delete skips its removal.
        Bundle bundle = getArguments();
        uri = bundle.getParcelable("showUri");
        loadImage(uri);
    }

    @Override
    public void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes back through the host activity, so whether this pops the fragment or closes
                // the activity depends on the host's back handling.
                getActivity().onBackPressed();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uri!=null){
                    // Deletes through the image collection, the same as the activity version;
                    // unlike the activity, no listener is notified afterwards.
                    MediaFileUtils.deleteMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri);
                }
                // Navigates back whether or not a delete ran, so a tap with a null uri still
                // leaves the screen.
                getActivity().onBackPressed();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(uri);
            }
        });
    }


    /**
     * Uses the same options as the activity version: a launcher-icon placeholder, no memory cache,
     * and a full disk cache. The fragment is passed to Glide.with, so the request follows the
     * fragment's lifecycle rather than the activity's.
     */
    public final void loadImage(Uri currentUri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this)
                .load(currentUri)
                .apply(options)
                .into(imageView);
    }

    public final void shareImage(final Uri uri) {
        // Passes the host activity as the builder's context, because the fragment itself is not a
        // Context.
        SystemShare.Builder builder = new SystemShare.Builder(getActivity());
        builder.setMimeType("image/*");
        builder.setUri(uri);
        builder.setTitle("Share Image");
        builder.build().show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Empties the root layout and clears the view and uri references as the fragment goes
        // away.
        rootLayout.removeAllViews();
        imageView = null;
        uri = null;
    }

    @Override
    public void onDestroyView() {
        // The uri is cleared as soon as the view is gone, so share and delete get null if they run
        // between view teardown and onDestroy.
        super.onDestroyView();
        uri = null;
    }
}
