/*
 * Backs a selectable media grid where getItemViewType picks each cell's kind. The codes are 1 for
 * the camera cell, 4 for an ad placeholder, and otherwise the MediaItem's own type (2 image, 3
 * video); onCreateViewHolder chooses the holder class from that code. getMediaItem applies the
 * same camera offset and returns null for the camera and ad cells, and click callbacks and
 * positionOf share that mapping. Ad cells take a random native ad view from GlobalAd and reparent
 * it into the cell. The camera entry and select mode are read from PickerOptions once, at
 * construction.
 */
package com.tordatec.mediapicker.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.PickerOptions;
import app.picker.SelectionManager;

import ads.feed.FeedAdItem;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.tordatec.gg.GlobalAd;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.view.SquareImageView;
import com.tordatec.mediapicker.picker.view.SquareRelativeLayout;

import java.util.List;

import model.MediaItem;
import model.PlaceholderAdItem;

import helper.TimeFormatter;

/**
 * Grid of media items and ad placeholders, with an optional camera cell at adapter position 0.
 * When hasCameraEntry is set, adapter positions are one ahead of items; for example, adapter position
 * 3 reads items[2].
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.BaseHolder> {
    public Context context;
    public List<Object> items;

    public boolean hasCameraEntry; // 是否显示照相选项
    /**
     * 0 hides every check icon; any other value shows the icons and tints selected thumbnails.
     */
    public int selectMode;

    public ImagePickerAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
        this.hasCameraEntry = PickerOptions.getInstance().hasCameraEntry();
        this.selectMode = PickerOptions.getInstance().getSelectMode();
    }

    public OnItemActionListener itemClickListener;


    /**
     * Inserts into the shared items list at a raw index, without the camera offset. A negative
     * index, an index past the size, or a null ad is ignored, and the caller must notify the
     * adapter of the change.
     */
    public void addAdItem(int position, PlaceholderAdItem adItem) {
        if (position < 0 || position > items.size()) {
            return;
        }
        if (adItem == null) {
            return;
        }
        items.add(position, adItem);
    }



    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // The camera cell adds one slot: ten items with the camera entry give eleven cells.
        return hasCameraEntry ? (items.size() + 1) : items.size();
    }

    @Override
    @NonNull
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Codes 4, 1, 2 and 3 match getItemViewType. Camera and ad cells use the plain BaseHolder,
        // so only image and video cells carry a check icon.
        if (viewType == 4) {
            View itemLayout = LayoutInflater.from(context).inflate(com.tordatec.gg.R.layout.item_express_ad_recyclerview, null);
            return new BaseHolder(itemLayout);
        } else if (viewType == 1) {
            View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_camera, null);
            return new BaseHolder(itemLayout);

        } else if (viewType == 2) {
            View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_image, null);
            return new ImageHolder(itemLayout);
        } else if (viewType == 3) {
            View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_video, null);
            return new VideoHolder(itemLayout);
        }
        return null;
    }

    @Override
    public int getItemViewType(final int position) {
        int realPosition;
        if (hasCameraEntry) {
            if (position == 0) {
                return 1;
            } else {
                // Steps back past the camera cell so the index reads the item list.
                realPosition = position - 1;
            }
        } else {
            realPosition = position;
        }
        if (items.get(realPosition) instanceof PlaceholderAdItem) {
            return 4;
        } else {
            return ((MediaItem) items.get(realPosition)).getType();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, @SuppressLint("RecyclerView") final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 4) {
            // The ad is drawn at random on each bind rather than stored per slot; when none is
            // available, the cell keeps whatever it held.
            FeedAdItem randomGGBean = GlobalAd.Companion.getInstance().getRandomGGBean();
            if (randomGGBean == null) return;
            TTNativeAd ad = randomGGBean.getAd();
            // The same ad view is already in this cell, so nothing changes.
            if (holder.adContainer.getChildCount() > 0 && holder.adContainer.getChildAt(0) == ad.getAdView()) {
                return;
            }
            if (holder.adContainer.getChildCount() > 0) {
                holder.adContainer.removeAllViews();
            }
            // A view can have only one parent, so the ad view is detached from whichever cell
            // showed it before it is added here.
            if (ad.getAdView().getParent() != null) {
                ((ViewGroup) ad.getAdView().getParent()).removeView(ad.getAdView());
            }
            holder.adContainer.addView(ad.getAdView());
        } else {
            // null for the camera cell, which still gets a click handler that passes a null item.
            MediaItem mediaItem = getMediaItem(position);
            if (viewType == 2 || viewType == 3) {
                bindMediaItem((MediaHolder) holder, mediaItem);
            }
            if (itemClickListener != null) {
                // position here is the adapter position, with the camera offset included.
                holder.itemLayout.setOnClickListener(v -> itemClickListener.onItemClick(v, mediaItem, position));
                if (holder instanceof MediaHolder) {
                    ((MediaHolder) holder).checkImage.setOnClickListener(v -> itemClickListener.onCheckClick(v, mediaItem, position));
                }
            }
        }
    }

    /**
     * Selected items get a dark translucent overlay and the checked icon. Unselected ones clear
     * the filter so a recycled view drops an old tint.
     */
    public final void bindMediaItem(final MediaHolder holder, final MediaItem item) {
        Uri uri = item.getUri();
        if (selectMode == 0) {
            holder.checkImage.setVisibility(View.GONE);
        } else {
            if (SelectionManager.getInstance().isSelected(item)) {
                holder.imageView.setColorFilter(Color.parseColor("#77000000"));
                holder.checkImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_image_checked));
            } else {
                holder.imageView.setColorFilter(null);
                holder.checkImage.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_image_check));
            }
        }
        try {
            PickerOptions.getInstance().getImageLoader().loadImage(holder.imageView, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (holder instanceof ImageHolder) {
            // Both spellings of the GIF MIME type show the GIF badge.
            if (isGif(item.getMimeType())) {
                ((ImageHolder) holder).gifImage.setVisibility(View.VISIBLE);
            } else {
                ((ImageHolder) holder).gifImage.setVisibility(View.GONE);
            }
        }
        if (holder instanceof VideoHolder) {
            // Video cells show the item's duration as formatted by TimeFormatter.
            String durationString = TimeFormatter.format(item.getDuration());
            ((VideoHolder) holder).getDurationText().setText(durationString);
        }
    }

    /**
     * Returns the adapter position, camera offset included, of the first media item with an equal
     * Uri, or 0 when none matches. Camera and ad cells are skipped because getMediaItem returns
     * null for them.
     */
    public int positionOf(final Uri uri) {
        int position = 0;
        for (int i = 0; i < getItemCount(); i++) {
            MediaItem item = getMediaItem(i);
            if (item != null && uri.equals(item.getUri())) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Maps an adapter position to the item list: with the camera entry, position 0 gives null and
     * position 1 gives items[0]. Ad placeholders also give null.
     */
    public MediaItem getMediaItem(final int position) {
        int realPosition;
        if (hasCameraEntry) {
            if (position == 0) {
                return null;
            } else {
                realPosition = position - 1;
            }
        } else {
            realPosition = position;
        }
        if (items.get(realPosition) instanceof PlaceholderAdItem) {
            return null;
        }
        return (MediaItem) items.get(realPosition);
    }

    public final boolean isGif(String mimeType) {
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }

    public void setOnItemClickListener(OnItemActionListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * onItemClick fires on a tap anywhere on a cell, and onCheckClick only on the check icon of
     * image and video cells.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, MediaItem item, int position);

        void onCheckClick(View view, MediaItem item, int position);
    }

    /**
     * Looks up both the cell root and the ad container in every layout; findViewById yields null
     * for whichever one the inflated layout lacks.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        public ViewGroup adContainer;

        public BaseHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.srl_item);
            adContainer = itemView.findViewById(com.tordatec.gg.R.id.express_ad_container);
        }

        public SquareRelativeLayout itemLayout;
    }

    /**
     * Adds the thumbnail and check icon shared by image and video cells.
     */
    public class MediaHolder extends BaseHolder {
        public SquareImageView imageView;
        public ImageView checkImage;

        public MediaHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_image);
            checkImage = itemView.findViewById(R.id.iv_item_check);
        }
    }

    public class ImageHolder extends MediaHolder {
        public ImageView gifImage;

        public ImageHolder(View itemView) {
            super(itemView);
            gifImage = itemView.findViewById(R.id.iv_item_gif);
        }
    }

    public class VideoHolder extends MediaHolder {
        public TextView durationText;

        public VideoHolder(View itemView) {
            super(itemView);
            durationText = itemView.findViewById(R.id.tv_item_videoDuration);
        }

        TextView getDurationText() {
            return durationText;
        }
    }
}
