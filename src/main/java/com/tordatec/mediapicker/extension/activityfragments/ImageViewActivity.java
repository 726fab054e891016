/*
 * Shows one image, taken from the launching intent's "showUri" extra, on a screen with back,
 * delete and share controls. initViews must run before initData and initListeners, because those
 * read the views it looks up. Deleting removes the image from the shared image collection, tells
 * the SelectionManager result callback, and closes the screen. Sharing hands the same uri to a
 * system share sheet. onDestroy empties the root layout and drops the image view and uri.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatec.baselibrary.baseviews.BaseActivity;
import com.tordatec.mediapicker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.Collections;

import fileutil.MediaFileUtils;

import selection.SelectionManager;

import share.SystemShare;

public class ImageViewActivity extends BaseActivity {

    public String tag = ImageViewActivity.class.getSimpleName();

    public ImageView imageView;
    public RelativeLayout root;
    public Uri uri;


    @Override
    public int getLayoutId() {
        return R.layout.activityfragment_image_view;
    }

    public ImageView back,share;
    public TextView del;

    @Override
    public void initListeners() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes through the image collection; a null uri skips only the delete, and the
                // screen still closes.
                if (uri!=null) MediaFileUtils.deleteMedia(ImageViewActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, uri);
                // Reports a one-element list holding true to the selection result callback,
                // whether or not a delete ran, so the listener hears of the tap either way.
                SelectionManager.getInstance().getOnResultCallbackListener().onResult(Collections.singletonList(true));
                finish();
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(uri);
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // If the intent has no "showUri" extra, uri stays null: the image load gets null, share
        // gets null, and delete skips its removal step.
        uri = intent.getParcelableExtra("showUri");
        loadImage(uri);
    }

    @Override
    public void initViews() {
        root = findViewById(R.id.imageview_root);
        back = findViewById(R.id.iv_actionBar_back);
        del = findViewById(R.id.tv_actionBar_del);
        share = findViewById(R.id.iv_actionBar_share);
        imageView = findViewById(R.id.imageview_view);
    }


    /**
     * Shows the launcher icon as a placeholder while loading. The image is kept out of Glide's
     * memory cache, so each load is served from the disk cache or the source.
     * DiskCacheStrategy.ALL keeps both the original data and the decoded result on disk.
     */
    public final void loadImage(Uri currentUri) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(this).load(currentUri).apply(options).into(imageView);
    }



    public final void shareImage(final Uri uri) {
        SystemShare.Builder builder = new SystemShare.Builder(this);
        builder.setMimeType("image/*");
        builder.setUri(uri);
        builder.setTitle("Share Image");
        builder.build().show();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the root's children and clears the image view and uri, so the destroyed screen
        // keeps no references to them.
        root.removeAllViews();
        imageView = null;
        uri = null;
    }

}
