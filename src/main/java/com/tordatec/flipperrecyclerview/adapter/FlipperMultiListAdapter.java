/*
 * Binds a mixed list to three row layouts keyed by item type: 1 for a native express ad, 2 for a
 * media image from a Uri, and 3 for an icon with a title. convert picks the binder from the
 * holder's view type and casts the entity to the class for that type, so each entity's type number
 * must match its class or the cast fails. Ad rows move the ad view itself into the row's
 * container. Both image binders load through Glide with the memory cache skipped and all disk
 * caching on.
 */
package com.tordatec.flipperrecyclerview.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tordatec.gg.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import t5.AdItem;
import t5.IconTitleItem;

import item.FolderItem;

public class FlipperMultiListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These type numbers are the ones convert switches on, so a new row kind needs both a layout
     * here and a case there.
     */
    public FlipperMultiListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.unit_ad);
        addItemType(2, com.tordatec.flipperrecyclerview.R.layout.item_media);
        addItemType(3, com.tordatec.flipperrecyclerview.R.layout.item_icon_title);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                AdItem ad = (AdItem) item;
                bindExpressAd(helper, ad.getAdView());
                break;
            case 2:
                FolderItem itemMedia = (FolderItem) item;
                bindMedia(helper, itemMedia.getUri());
                break;
            case 3:
                IconTitleItem itemIconTitle = (IconTitleItem) item;
                bindIconTitle(helper, itemIconTitle);
                break;
        }
    }

    public final void bindExpressAd(BaseViewHolder helper, NativeExpressADView nativeExpressADView) {
        ViewGroup container = helper.getView(R.id.express_ad_container);
        // Already showing this ad view.
        if (container.getChildCount() > 0 && container.getChildAt(0) == nativeExpressADView) {
            return;
        }

        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        // A view can have only one parent, so the ad is detached from any earlier row first;
        // otherwise addView would throw.
        if (nativeExpressADView.getParent() != null) {
            ((ViewGroup) nativeExpressADView.getParent()).removeView(nativeExpressADView);
        }

        container.addView(nativeExpressADView);
        // render runs only after the view is attached, and the early return above skips it when
        // the row already holds this ad.
        nativeExpressADView.render();
    }

    public final void bindMedia(BaseViewHolder helper, Uri media) {
        loadMedia(helper.getView(com.tordatec.flipperrecyclerview.R.id.im_media), media);
    }

    public final void bindIconTitle(BaseViewHolder helper, IconTitleItem itemData) {
        loadIcon(helper.getView(com.tordatec.flipperrecyclerview.R.id.im_icon), itemData.getIcon());
        helper.setText(com.tordatec.flipperrecyclerview.R.id.tv_title,itemData.getTitle());
    }

    public final void loadMedia(ImageView target, Uri url) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getContext())
                .load(url)
                .apply(options)
                .into(target);
    }

    /**
     * Glide treats the Integer as a drawable resource id rather than a path or Uri.
     */
    public final void loadIcon(ImageView target, Integer icon) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(getContext())
                .load(icon)
                .apply(options)
                .into(target);
    }
}
