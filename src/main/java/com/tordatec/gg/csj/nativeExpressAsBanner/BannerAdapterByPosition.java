/*
 * Does the same banner binding as the id-based adapter, except that each page item is an index
 * into GlobalAd's ads and the size comes from AdViewHelper.calculateAdSize. A missing ad removes
 * its page and schedules a refresh, and a selected ad or one already in the container is skipped.
 * Otherwise the ad view is detached from any old parent, centered in the page container and given
 * a dislike callback.
 */
package com.tordatec.gg.csj.nativeExpressAsBanner;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import adview.AdViewHelper;
import ads.feed.FeedAdItem;

public class BannerAdapterByPosition extends BaseBannerAdapter<Integer> {

    public Activity activity;

    /**
     * The activity is kept for the dislike callbacks set up in bindDislikeCallback.
     */
    public BannerAdapterByPosition(Activity context) {
        super();
        this.activity = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_express_ad;
    }

    @Override
    public void bindData(BaseViewHolder<Integer> holder, Integer index, int position, int pageSize) {

        FrameLayout mGGLayout = holder.findViewById(R.id.express_ad_container);
        FeedAdItem data = GlobalAd.Companion.getInstance().getGGBeanByIndex(index);
        if (null==data){
            //广告已不存在，移除该位置并刷新
            mList.remove(position);
            // Posted so the refresh runs after this bind call returns.
            new Handler().post(()-> {
                notifyDataSetChanged();
            });
            return;
        }

        if (data.getSelected()){
            //如果该广告被选中过，则不再显示，减少广告嵌套
            return;
        }
        if (mGGLayout.getChildCount()>0 && mGGLayout.getChildAt(0)==data.getAd().getAdView()){
            return;
        }

        int sWidth=0;
        if (mGGLayout != null) {

            //根据容器与广告的高宽比，确定广告的宽高
            sWidth = AdViewHelper.calculateAdSize(mGGLayout,data)[0];
            int sHeight = AdViewHelper.calculateAdSize(mGGLayout,data)[1];

//set layuoutparams
            View expressView = data.getAd().getAdView();
            if (expressView != null) {
                //如果已经添加了，派出原来的
                AdViewHelper.removeFromParent(expressView);

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(sWidth, sHeight);
                //设置广告位置居中//用于Gravity属性设置组件或子元素在父元素中的位置；
                layoutParams.gravity = Gravity.CENTER;
                if (mGGLayout.getChildCount()>0){
                    mGGLayout.removeAllViews();
                }
                mGGLayout.addView(expressView,layoutParams);
                bindDislikeCallback(data.getAd());
            }

        }
    }

    /**
     * Choosing a dislike reason detaches the ad view, but the page itself stays in mList.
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
