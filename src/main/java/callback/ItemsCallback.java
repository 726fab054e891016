package callback;

import java.util.List;

import model.ItemGroup;

/**
 * Receives the item groups a ListRequest loaded.
 */
public interface ItemsCallback {
    /**
     * Called with the groups once a ListRequest has loaded them.
     */
    void onItemsLoaded(List<ItemGroup> groups);
}
