/*
 * Feeds a RecyclerView list that mixes two row kinds: rows holding a native express ad view and
 * rows showing one mask icon. The constructor maps each item type to a layout. For each bound row
 * the base adapter calls convert, which switches on the row's view type and either moves the
 * entity's ad view into the row's container or loads the mask drawable by index with Glide.
 */
package com.tordatec.photopipzxj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordatec.gg.R;
import com.tordatec.photopipzxj.adapter.entity.ConstantsEntityType;
import com.tordatec.photopipzxj.adapter.entity.GGEntity;
import com.tordatec.photopipzxj.adapter.entity.MaskEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import icons.PipIcons;

import com.bumptech.glide.Glide;

public class MaskCheckedMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public MaskCheckedMultiListAdapter(List<MultiItemEntity> data) {
        super(data);
        // These type ids must equal what GGEntity and MaskEntity return from getItemType, so that
        // the base adapter can pick the layout for each row.
        addItemType(ConstantsEntityType.ITEM_TYPE_GG, R.layout.unit_ad);
        addItemType(ConstantsEntityType.ITEM_TYPE_MASK, com.tordatec.photopipzxj.R.layout.mask_checked);
    }


    public final void bindAdView(BaseViewHolder helper, NativeExpressADView adView) {
        ViewGroup container = helper.getView(R.id.express_ad_container);
        // An ad view that is already first in this container is left as it is, which skips a
        // second render. Otherwise it is detached from any earlier parent, because a view can have
        // only one parent.
        if (container.getChildCount() > 0 && container.getChildAt(0) == adView) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView);
        adView.render();
    }


    /**
     * The entity id is used directly as an index into PipIcons.maskIconIds, so it must be within 0
     * to length - 1.
     */
    public final void loadMaskIcon(BaseViewHolder baseViewHolder,int entityId){

        ImageView maskIcon = baseViewHolder.getView(com.tordatec.photopipzxj.R.id.frame_icon);

        // load the mask icon resource as a bitmap into the frame view
        Glide.with(getContext())
                .asBitmap()
                .load(PipIcons.maskIconIds[entityId])
                .into(maskIcon);

    }


    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ConstantsEntityType.ITEM_TYPE_GG:
                bindAdView(helper, ((GGEntity) item).getAdView());
                break;
            case ConstantsEntityType.ITEM_TYPE_MASK:
                int entityId = ((MaskEntity) item).getEntityId();
                loadMaskIcon(helper,entityId);

                break;
        }
    }
}
