/*
 * Ad row item that always reports ITEM_TYPE_GG, so the adapter casts it back and shows mAdView in
 * the ad container.
 */
package com.tordatec.videopipzxj.adapter.entity;

import com.qq.e.ads.nativ.NativeExpressADView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//广告
public class GGEntity implements MultiItemEntity {
    public NativeExpressADView mAdView;

    public GGEntity(NativeExpressADView adView) {
        mAdView = adView;
    }

    public NativeExpressADView getAdView() {
        return mAdView;
    }

    @Override
    public int getItemType() {
        return ConstantsEntityType.ITEM_TYPE_GG;
    }

}
