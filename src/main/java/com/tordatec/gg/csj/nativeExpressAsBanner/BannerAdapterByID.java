/*
 * Binds native express feed ads into banner pages, one ad per page, with each page item holding an
 * ad id. bindData looks the ad up in GlobalAd by that id. A missing ad drops its page from mList
 * and a refresh is scheduled, while a selected ad or one already in the container is left as it
 * is. Otherwise the ad view is sized, moved out of any earlier parent into the page's container,
 * centered, and given a dislike callback that detaches the view again.
 */
package com.tordatec.gg.csj.nativeExpressAsBanner;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import adview.AdViewHelper;
import ads.feed.FeedAdItem;
import util.ScreenMetrics;

public class BannerAdapterByID extends BaseBannerAdapter<Integer> {

    /**
     * Host activity given to the SDK's dislike setup; no constructor here sets it, so callers
     * assign it before pages bind.
     */
    public Activity activity;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_express_ad;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void bindData(BaseViewHolder<Integer> holder, Integer adId, int position, int pageSize) {

        FrameLayout mGGLayout = holder.findViewById(R.id.express_ad_container);
        FeedAdItem pBean = GlobalAd.Companion.getInstance().getGGBeanById2(adId);
        if (null==pBean){
            //广告已不存在，移除该位置并刷新
            mList.remove(position);
            // The refresh is posted to the current thread's looper so it runs after this bind
            // returns, not inside it.
            new Handler().post(()-> {
                notifyDataSetChanged();
            });
            return;
        }
        if (pBean.getSelected()){
            //如果该广告被选中过，则不再显示，减少广告嵌套
            return;
        }
        // The same view is already shown in this container, so rebinding would only remove and
        // re-add it.
        if (mGGLayout.getChildCount()>0 && mGGLayout.getChildAt(0)==pBean.getAd().getAdView()){
            return;
        }

        int sWidth=0;
        if (mGGLayout != null) {

            int sHeight=1;

            // An ad of MATCH_PARENT width and WRAP_CONTENT height spans the container width and takes
            // its natural height.
            if (pBean.getWidth()==ViewGroup.LayoutParams.MATCH_PARENT
                    &&pBean.getHeight()==ViewGroup.LayoutParams.WRAP_CONTENT){
                sWidth=ViewGroup.LayoutParams.MATCH_PARENT;
                sHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else {

                /*
                 *******************************
                 * 这里主要确定广告的宽高，首先根据板式广告的偏好，设定宽度值preferredWidth，
                 * 根据提供的高宽比，确定高度值，sHeight，
                 * 再根据容器view方面的情况，确定是否需要重新设定
                 *******************************
                 */

                //这是广告偏好的宽度值
                int preferredWidth = ScreenMetrics.screenWidth;

                sWidth = preferredWidth;

                //根据广告提供的高宽比，确定偏好的高度值
                sHeight = (int) (preferredWidth * pBean.getHeight() / pBean.getWidth());

                // The fit to the container happens only once the container has been measured and
                // the ad reports a positive width; otherwise the screen-based size stands.
                if (mGGLayout.getWidth() > 0 && pBean.getWidth() > 0) {

                    //mGGLayout 是广告放置的容器，后面将通过addView（...）添加广告view到mGGLayout上
                    //实际容器的高宽比a
                    float a = (float) mGGLayout.getHeight() / mGGLayout.getWidth();
                    // 广告提供的高宽比b
                    float b = pBean.getHeight() / pBean.getWidth();
                    int fSWidth = mGGLayout.getWidth();
                    int fSHeight = mGGLayout.getHeight();

                    // When the ad is proportionally taller than the container, the height is
                    // capped and the width shrinks: a 1080x600 container (a≈0.56) with b=0.6 gives
                    // width 600/0.6=1000 and height 600. Otherwise the width is kept and the
                    // height follows, so b=0.5 gives 540.
                    if (b > a) {
                        fSWidth = (int) (mGGLayout.getHeight() / b);
                    } else {
                        fSHeight = (int) (fSWidth * b);
                    }
                    sWidth = fSWidth;
                    sHeight = fSHeight;
                }
            }

//set layuoutparams
            View expressView = pBean.getAd().getAdView();
            if (expressView != null) {
                //如果已经添加了，派出原来的
                AdViewHelper.removeFromParent(expressView);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sWidth, sHeight);
                //设置广告位置居中//用于Gravity属性设置组件或子元素在父元素中的位置；
                layoutParams.gravity = Gravity.CENTER;
                // Clears whatever a recycled page still holds before the new ad goes in.
                if (mGGLayout.getChildCount()>0){
                    mGGLayout.removeAllViews();
                }
                mGGLayout.addView(expressView,layoutParams);
                bindDislikeCallback(pBean.getAd());
            }

        }
    }

    /**
     * Registered on each bind. Choosing a reason only detaches the ad view and leaves the page and
     * its mList entry in place.
     */
    public final void bindDislikeCallback(final TTFeedAd bean) {

        bean.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                View expressView = bean.getAdView();
                if (expressView != null) {
                    AdViewHelper.removeFromParent(expressView);
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }
}
