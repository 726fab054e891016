/*
 * Wraps one native express ad view as a list item whose item type is the ad constant, so the
 * adapter gives it the ad layout.
 */
package com.tordatec.xiangkuangzxj.adapter.entity;

import com.qq.e.ads.nativ.NativeExpressADView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * <pre>
 *     desc   : 广告实体类
 * </pre>
 */

public class GGEntity implements MultiItemEntity {
    public NativeExpressADView mAdView;
    public GGEntity(NativeExpressADView adView) {
        super();
        this.mAdView = adView;
    }

    public NativeExpressADView getAdView() {
        return mAdView;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_GG;
    }


}
