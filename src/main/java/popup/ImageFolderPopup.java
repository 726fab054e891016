/*
 * Builds a full-width popup whose content is a vertical RecyclerView of the given folders, and
 * hands out the list's adapter through getAdapter.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.picker.adapter.ImageFoldersAdapter;

import java.util.List;

import model.MediaFolder;

/**
 * The picker's folder list, shown above the bottom bar.
 */
public class ImageFolderPopup extends PopupWindow {
    private final ImageFoldersAdapter adapter;

    public ImageFolderPopup(Context context, List<MediaFolder> folders) {
        RecyclerView list = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.popup_image_folder, null);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ImageFoldersAdapter(context, folders, 0);
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 60% of the display height in pixels, truncated to int; for example, a 1920 px
        // display gives 1152 px.
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6));
        // With a background drawable set, and with the popup focusable and outside-touchable, a
        // tap outside or the back key dismisses it.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public ImageFoldersAdapter getAdapter() {
        return adapter;
    }
}
