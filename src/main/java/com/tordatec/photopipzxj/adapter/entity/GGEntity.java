/*
 * Wraps one native express ad view as a list item of type ITEM_TYPE_GG, so that the adapter can
 * place it in a row of that type.
 */
package com.tordatec.photopipzxj.adapter.entity;

import com.qq.e.ads.nativ.NativeExpressADView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GGEntity implements MultiItemEntity {
    public NativeExpressADView mAdView;

    public GGEntity(NativeExpressADView adView) {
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
