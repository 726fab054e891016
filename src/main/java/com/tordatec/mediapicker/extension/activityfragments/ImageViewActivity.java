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

import h6.a;

import m5.b;

import o4.e;

import y3.h;

/**
 * Full-screen viewer for one image passed in the "showUri" intent extra, with back, delete and
 * share actions in its action bar.
 */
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
                // The delete call passes the video content collection even though this screen
                // shows an image; a null uri skips only the delete, and the screen still closes.
                if (uri!=null) b.i(ImageViewActivity.this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, uri);
                // Runs whether or not a delete happened, so whatever is registered there is told
                // about every tap on delete, including one with no uri.
                a.a().c().a(true);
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
        // A missing extra gives a null uri; it is still passed on to loadImage, and delete and
        // share then act on null.
        Uri currentUri = intent.getParcelableExtra("showUri");
        uri = currentUri;
        loadImage(currentUri);
    }

    @Override
    public void initViews() {
        root = (RelativeLayout) findViewById(R.id.imageview_root);
        back = (ImageView) findViewById(R.id.iv_actionBar_back);
        del = (TextView) findViewById(R.id.tv_actionBar_del);
        share = (ImageView) findViewById(R.id.iv_actionBar_share);
        imageView = (ImageView) findViewById(R.id.imageview_view);
    }


    public final void loadImage(Uri currentUri) {
        e options = new e()
                .U(R.mipmap.ic_launcher)
                .c0(true)
                .g(h.a);

        // Loading is tied to this activity, so the request stops with the activity's lifecycle.
        s3.b.u(this).q(currentUri).a(options).u0(imageView);
    }



    public final void shareImage(final Uri uri) {
        e7.a.b builder = new e7.a.b(this);
        builder.k("image/*");
        // The uri is handed to the share builder as is, so the receiving app needs read access to
        // it.
        builder.l(uri);
        builder.m("Share Image");
        builder.j().c();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on initViews having run; a null root here would throw after super.onDestroy has
        // already returned.
        root.removeAllViews();
        imageView = null;
        uri = null;
    }

}
