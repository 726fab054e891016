/*
 * Multi-type adapter entity carrying an icon resource id and a title. getItemType always returns
 * 3, which keeps it apart from AdItem's type 1.
 */
package t5;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A flipper row (type 3): an icon resource with a title. */
public class IconTitleItem implements MultiItemEntity {
    private final Integer icon;
    private final String title;

    public IconTitleItem(Integer icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public Integer getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        return 3;
    }
}
