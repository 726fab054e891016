/*
 * Binds a list that mixes ad items and mask items to a RecyclerView, and picks each row's layout
 * from the item's type. convert switches on the holder's view type and casts the item to GGEntity
 * or MaskEntity to match. It then either places the item's ad view in the ad container or loads
 * the frame thumbnail for the mask index.
 */
package com.tordatec.videopipzxj.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tordatec.videopipzxj.R;
import com.tordatec.videopipzxj.adapter.entity.ConstantsEntityType;
import com.tordatec.videopipzxj.adapter.entity.GGEntity;
import com.tordatec.videopipzxj.adapter.entity.MaskEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.qq.e.ads.nativ.NativeExpressADView;

import resource.MaskResources;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 使用多模式设计模式
 */
public class MaskCheckedMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each item's layout is chosen from its getItemType(), so every MultiItemEntity in the list must
     * report one of the two registered types.
     */
    public MaskCheckedMultiListAdapter(List<MultiItemEntity> itemEntityList) {
        super(itemEntityList);

        // The ad layout comes from the com.tordatec.gg package's resources, so its container id in
        // showAdView is looked up there too.
        addItemType(ConstantsEntityType.ITEM_TYPE_GG, com.tordatec.gg.R.layout.unit_ad);
        addItemType(ConstantsEntityType.ITEM_TYPE_MASK, R.layout.mask_checked);
    }

    public final void showAdView(BaseViewHolder helper, NativeExpressADView v) {
        ViewGroup container = helper.getView(com.tordatec.gg.R.id.express_ad_container);
        if (container.getChildCount() > 0 && container.getChildAt(0) == v) { // 已经被添加了就不再次添加了
            return;
        }
        // A recycled holder may still hold an earlier ad, so the container is emptied before the
        // new one goes in.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A view can have only one parent, and adding v while it is still attached elsewhere would
        // throw, so it is detached first.
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        container.addView(v);
        // Rendering happens only after a real attach, never on the early return above.
        v.render();
    }

    public final void loadFrameIcon(BaseViewHolder helper, int maskId) {
        ImageView imageView = helper.getView(R.id.frame_icon);
        // maskId must be a valid frameRes index; MaskEntity ids are exactly those indices.
        Glide.with(getContext()).asBitmap().load(MaskResources.frameRes[maskId]).into(imageView);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case ConstantsEntityType.ITEM_TYPE_GG:
                GGEntity ggEntity = (GGEntity) item;
                showAdView(helper, ggEntity.getAdView());
                break;
            case ConstantsEntityType.ITEM_TYPE_MASK:
                MaskEntity maskEntity = (MaskEntity) item;
                loadFrameIcon(helper, maskEntity.getEntityId());
                break;
            default:
                break;
        }
    }
}
