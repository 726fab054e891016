/*
 * Entry screen offering two ways to pick a single photo, camera or album. Each opens a
 * PickerLauncher that loads images with Glide, and the picked uris go to the listener registered
 * on SelectionManager. Any outcome, result or cancel, closes this screen; on cancel nothing is
 * delivered. Below the buttons, a banner pager in the ad container is tied to this activity's
 * lifecycle. It is refreshed with GlobalAd indices once a batch of native ads has loaded. An
 * observer on the LiveDataBus key "state_com.tordatec.gg.GlobalAd" receives ad state strings while
 * the activity is started.
 */
package com.tordatec.mediapicker.extension.activityfragments;

import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import ads.feed.FeedAdItem;
import com.tordatec.baselibrary.baseviews.BaseActivity;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.csj.nativeExpressAsBanner.BannerAdapterByPosition;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.extension.utils.GlideLoader;
import i6.ViewAnimUtils;
import com.zhpan.bannerview.BannerViewPager;

import h5.BannerHelper;
import listener.ResultCallback;
import mediapicker.launcher.PickerLauncher;
import selection.SelectionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoActivity extends BaseActivity {

    public static final String TAG = SelectPhotoActivity.class.getSimpleName();

    public static String getTag(){
        return TAG;
    }

    public LinearLayout selectContainer;
    /**
     * Ad area that the banner pager is set up in; it is made visible once the native ad load
     * delivers.
     */
    public LinearLayout adContainer;
    public BannerViewPager bannerViewPager;

    @Override
    public int getLayoutId() {
        return R.layout.imagepicker_activity_selectphoto;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onContentViewReady() {

    }

    @Override
    public void initListeners() {

        findViewById(R.id.mediaselector_btn_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
            }
        });
        findViewById(R.id.mediaselector_btn_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openAlbum();
            }
        });

        LiveDataBus.get()
                .with("state_com.tordatec.gg.GlobalAd", String.class )
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String data) {
                        String msg = ".SelectPhotoActivity.LiveDataBus接收！！..GlobalAd.key_state_GlobalAd = " + data;
                        if (data.equals("GGBeansChange")){
                            msg = ".SelectPhotoActivity.LiveDataBus....8.... mGGBeams.size  = " + GlobalAd.Companion.getInstance().getGGBeans().size();
                        }
                    }
                });
    }

    @Override
    public void initViews() {
        selectContainer = findViewById(R.id.mediaselector_select_container);
        // The button container fades in where it stands, over 3.6 s.
        ViewAnimUtils.enter(selectContainer,0.0F,0.0F,3600);

        adContainer = findViewById(R.id.mediaselector_ad_container);

        // The adapter and lifecycle are set before create(), which the banner library needs before
        // it can build its pages. The lifecycle link lets the pager follow this activity's start
        // and stop.
        bannerViewPager = BannerHelper.with(this)
                .setup(adContainer);
        bannerViewPager.setLifecycleRegistry(getLifecycle());
        bannerViewPager.setAdapter(new BannerAdapterByPosition(this));

        bannerViewPager.create();

        String msg = ".SelectPhotoActivity.initViews....7.... mGGBeams.size  = " +
                GlobalAd.Companion.getInstance().getGGBeans().size();

        // Ads are requested only after the pager exists, so the load callback can refresh it.
        loadAd();
    }

    public void openAlbum(){
        final PickerLauncher launcher = PickerLauncher.from(this);
        // The title means "choose image from album". Preview and single selection are on for this
        // path.
        launcher.setTitle("相册选择图片");
        launcher.setPreviewEnabled(true);
        launcher.setSingleSelect(true);
        launcher.setImageLoader(new GlideLoader());
        launcher.startForResult(new ResultCallback<Uri>() {
            @Override
            public void onResult(List<Uri> list) {
                // The cast needs the launcher to deliver an ArrayList; any other List type would
                // throw ClassCastException here.
                ArrayList<Uri> uris = (ArrayList<Uri>) list;

                deliverResult(uris);

                // The launcher's settings are reset after the result is handed on and before the
                // screen closes.
                launcher.reset();
                SelectPhotoActivity.this.finish();
            }

            @Override
            public void onCancel() {
                // A cancel closes the screen without calling any result listener, so callers get
                // no signal for it.
                SelectPhotoActivity.this.finish();
                launcher.reset();
            }
        });
    }

    public void openCamera(){
        final PickerLauncher launcher = PickerLauncher.from(this);
        // The title string means "choose image from camera"; setOpenCameraFirst(true) is used here
        // in place of setPreviewEnabled(true) on the album path.
        launcher.setTitle("相机选择图片");
        launcher.setOpenCameraFirst(true);
        launcher.setSingleSelect(true);
        launcher.setImageLoader(new GlideLoader());
        // Result and cancel handling match the album path, except that reset comes before finish
        // on cancel.
        launcher.startForResult(new ResultCallback<Uri>() {
            @Override
            public void onResult(List<Uri> result) {
                ArrayList<Uri> uris = (ArrayList<Uri>) result;

                deliverResult(uris);

                launcher.reset();
                SelectPhotoActivity.this.finish();
            }

            @Override
            public void onCancel() {
                launcher.reset();
                SelectPhotoActivity.this.finish();
            }
        });
    }

    /**
     * Hands the result to only the first non-null listener from SelectionManager, checking
     * getOnResultListener() before getOnResultCallbackListener(). If neither is set, the uris are
     * dropped silently.
     */
    public void deliverResult(ArrayList<Uri> uris){

        if (SelectionManager.getInstance().getOnResultListener()!=null){
            SelectionManager.getInstance().getOnResultListener().onResult(uris);
        }else if (SelectionManager.getInstance().getOnResultCallbackListener()!=null){
            SelectionManager.getInstance().getOnResultCallbackListener().onResult(uris);
        }

        // The screen closes after delivery even when neither listener is set.
        finish();
    }


    public final void loadAd(){

        GetNativeCSJ getNativeCSJ =
                GetNativeCSJ.getInstance(this);

        // The ad loader is bound to this activity's lifecycle before loading starts.
        getNativeCSJ.bindLifecycle(this.getLifecycle());

        // Asks for three native ads per load.
        getNativeCSJ.setAdCount(3);
        // The ad request runs on an io thread and its result comes back on the main thread, which
        // the view updates in the consumer need.
        getNativeCSJ.loadAds().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FeedAdItem>>() {
                    @Override
                    public void accept(List<FeedAdItem> ggList) throws Exception {
                        if (bannerViewPager != null){
                            adContainer.setVisibility(View.VISIBLE);
                            // The loaded list itself is not read; the pager is refreshed from
                            // GlobalAd's current indices instead.
                            bannerViewPager.refreshData(GlobalAd.Companion.getInstance().getIndices());
                        }
                    }
                });
    }

}
