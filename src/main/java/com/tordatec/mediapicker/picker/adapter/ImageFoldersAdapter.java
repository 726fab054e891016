/*
 * Lists media folders in a RecyclerView, showing each folder's cover, name and item count, and
 * marks one folder as selected. selectedPosition starts from the constructor and changes only on a
 * row click. That click rebinds the whole list, so the old check mark clears and the new one
 * appears before the listener is told.
 */
package com.tordatec.mediapicker.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.PickerOptions;

import com.tordatec.mediapicker.R;

import java.util.List;

import model.MediaFolder;

public class ImageFoldersAdapter extends RecyclerView.Adapter<ImageFoldersAdapter.FolderViewHolder> {
    public Context context;
    public List<MediaFolder> folders;
    /**
     * Adapter position of the folder that shows the check mark; there is no range check, so a
     * value outside the list marks no row.
     */
    public int selectedPosition;
    public OnImageFolderChangeListener listener;

    public ImageFoldersAdapter(Context context, List<MediaFolder> folders, final int selectedPosition) {
        this.context = context;
        this.folders = folders;
        this.selectedPosition = selectedPosition;

    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row's root layout params are not taken from the
        // RecyclerView.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_folder, null);
        return new FolderViewHolder(itemLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        MediaFolder folder = folders.get(position);
        Uri uri = folder.getCover();
        String name = folder.getName();
        int size = folder.getMedias().size();
        // A null or empty name is set to blank text, so a recycled row does not keep an old name.
        if (!TextUtils.isEmpty(name)) {
            holder.folderNameText.setText(name);
        } else {
            holder.folderNameText.setText("");
        }
        // The count is the size of the folder's media list, formatted into the image_num string.
        holder.imageCountText.setText(String.format(context.getString(R.string.image_num), size));
        if (selectedPosition == position) {
            holder.checkImage.setVisibility(View.VISIBLE);
        } else {
            holder.checkImage.setVisibility(View.GONE);
        }
        // Loader failures are printed and swallowed, so one bad cover does not stop the row from
        // binding.
        try {
            PickerOptions.getInstance().getImageLoader().loadImage(holder.coverImage, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Click handlers are attached only if a listener was set before binding; rows bound
        // earlier get one only when they are rebound.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time; notifyDataSetChanged rebinds every row,
                    // which also renews the captured positions.
                    selectedPosition = position;
                    notifyDataSetChanged();
                    listener.onFolderClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return folders == null ? 0 : folders.size();
    }

    public interface OnImageFolderChangeListener {
        void onFolderClick(View view, int position);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView folderNameText;
        public TextView imageCountText;
        public ImageView checkImage;

        public FolderViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_item_imageCover);
            folderNameText = itemView.findViewById(R.id.tv_item_folderName);
            imageCountText = itemView.findViewById(R.id.tv_item_imageSize);
            checkImage = itemView.findViewById(R.id.iv_item_check);
        }

    }
}
