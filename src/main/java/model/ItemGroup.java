package model;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one group (an image folder), under the group's key (the folder name).
 */
public class ItemGroup {
    private final String key;
    /**
     * Created empty and filled through getItems; the list itself is never replaced.
     */
    private final List<Item> items = new ArrayList<>();

    public ItemGroup(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public List<Item> getItems() {
        return items;
    }
}
