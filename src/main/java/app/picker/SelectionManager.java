/*
 * Tracks the set of picked media items, capped at maxCount, in one shared lazily created instance.
 * Membership uses MediaItem's equals and hashCode, so equal items count once.
 */
package app.picker;

import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.MediaItem;

/**
 * 选择管理器
 */
public class SelectionManager {

    public Set<MediaItem> selected = new HashSet<>();
    public int maxCount = 1;

    public static volatile SelectionManager instance;

    public static SelectionManager getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new SelectionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the item was removed or added, and false when it is new but the set is
     * full. With maxCount 2 and two items held, toggling a third returns false and changes
     * nothing.
     */
    public boolean toggle(MediaItem item) {
        if (selected.contains(item)) {
            return selected.remove(item);
        } else {
            if (selected.size() < maxCount) return selected.add(item);
        }

        return false;
    }

    /**
     * 批量添加
     *
     * @param list 列表
     */
    public void addAll(List<MediaItem> list) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            MediaItem item = list.get(i);

            // Items already held are skipped. Once the set is full, the rest of the list is still
            // walked but nothing more is added, so list order decides which items get in.
            if (selected.contains(item)) continue;
            if (selected.size() < maxCount) {
                selected.add(item);
            }
        }
    }

    public int getMaxCount() {
        return maxCount;
    }

    public Set<MediaItem> getSelected() {
        return selected;
    }

    public Set<Uri> getSelectedUris() {
        Set<Uri> uris = new HashSet<>();

        for (MediaItem item : selected) {
            uris.add(item.getUri());
        }

        return uris;
    }

    public boolean canSelectMore() {
        return getSelected().size() < maxCount;
    }

    public boolean isSelected(MediaItem item) {
        return selected.contains(item);
    }

    public void clear() {
        selected.clear();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
