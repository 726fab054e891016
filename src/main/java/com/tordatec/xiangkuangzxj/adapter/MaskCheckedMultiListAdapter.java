/*
 * Binds a mixed list of ad items and frame thumbnails into a recycler list, choosing a layout for
 * each item from its type constant. convert dispatches on the holder's view type, casts the item
 * to the entity class that reports that type, and hands it to bindAdView or bindFrameIcon.
 */
package com.tordatec.xiangkuangzxj.adapter;

import static com.tordatec.xiangkuangzxj.adapter.entity.ConstantsEntityType.ITEM_TYPE_GG;
import static com.tordatec.xiangkuangzxj.adapter.entity.ConstantsEntityType.ITEM_TYPE_MASK;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordatec.gg.R;
import com.tordatec.xiangkuangzxj.adapter.entity.GGEntity;
import com.tordatec.xiangkuangzxj.adapter.entity.MaskEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MaskCheckedMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public MaskCheckedMultiListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each type constant maps to its own layout, so the view type seen in convert is the value
        // the entity's getItemType returns.
        addItemType(ITEM_TYPE_GG, R.layout.unit_ad);
        addItemType(ITEM_TYPE_MASK, com.tordatec.xiangkuangzxj.R.layout.mask_checked);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // There is no default branch, so a view type other than these two leaves the holder as
        // inflated.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_GG:
                bindAdView(helper, ((GGEntity) item).getAdView());
                break;
            case ITEM_TYPE_MASK:
                bindFrameIcon(helper, (((MaskEntity) item)).getFrameBitmap());
                break;
        }
    }

    public final void bindFrameIcon(BaseViewHolder helper, Bitmap bitmap) {
        ImageView imageView = (ImageView) helper.getView(com.tordatec.xiangkuangzxj.R.id.frame_icon);
        imageView.setImageBitmap(bitmap);
    }


    public final void bindAdView(BaseViewHolder helper, NativeExpressADView adView) {
        ViewGroup container = (ViewGroup) helper.getView(R.id.express_ad_container);
        // 广点通重用时必先removeAllViews 再addView
        if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A view can have only one parent, so a recycled ad view still attached to another
        // holder's container is detached before addView; otherwise Android throws.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }

        container.addView(adView);
        adView.render();
    }

}
