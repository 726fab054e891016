package item;

import android.net.Uri;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import model.MediaItem;

/** A flipper row (type 2): one device folder, shown by its first item. */
public class FolderItem implements MultiItemEntity {
    private final List<MediaItem> medias;

    public FolderItem(List<MediaItem> medias) {
        this.medias = medias;
    }

    public List<MediaItem> getMedias() {
        return medias;
    }

    public Uri getUri() {
        // An empty folder has no Uri, so callers get null.
        return medias.isEmpty() ? null : medias.get(0).getUri();
    }

    @Override
    public int getItemType() {
        // Row type 2; it has to stay distinct from the other row types in the same list.
        return 2;
    }
}
