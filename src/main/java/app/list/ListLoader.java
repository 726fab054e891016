/*
 * Requests item groups asynchronously, picks the group whose key matches the configured selected
 * key, and hands its items to the configured listener on the UI thread. load() creates a fresh
 * items list and submits a ListRequest carrying an inner Callback. That Callback writes into the
 * outer items field, so every delivery replaces the contents of the same list instance the
 * listener already holds.
 */
package app.list;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import callback.ItemsCallback;
import config.ListConfig;
import manager.RequestManager;
import model.Item;
import model.ItemGroup;
import request.ListRequest;

public class ListLoader {

    public Activity activity;
    public List<Item> items;

    public ListLoader(Activity activity) {
        this.activity = activity;
    }

    public static ListLoader create(Activity activity) {
        return new ListLoader(activity);
    }

    public void load() {
        items = new ArrayList<>();
        ListRequest request = new ListRequest(activity, new Callback());
        RequestManager.getInstance().submit(request);
    }

    /**
     * Inner class so it can reach the outer activity and items list; it is only created by load(),
     * which sets items first, so items is never null here.
     */
    public class Callback implements ItemsCallback {

        @Override
        public void onItemsLoaded(final List<ItemGroup> groups) {
            // Groups may arrive on another thread; the list and listener are touched only on the
            // UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    items.clear();
                    List<Item> matchingItems = new ArrayList<>();
                    for (ItemGroup group : groups) {
                        // The loop keeps overwriting, so when several groups share the selected
                        // key the last one wins; a matching group with no items also falls back to
                        // the first group below.
                        if (TextUtils.equals(group.getKey(), ListConfig.getInstance().getSelectedKey()))
                            matchingItems = group.getItems();
                    }
                    // Fall back to the first group when no group matches the selected key; with
                    // no groups at all the listener gets an empty list
                    if (matchingItems.isEmpty() && !groups.isEmpty())
                        items.addAll(groups.get(0).getItems());
                    else
                        items.addAll(matchingItems);
                    // Without a listener the items list is still refreshed, but nobody is
                    // notified.
                    if (ListConfig.getInstance().getListener() == null) return;
                    ListConfig.getInstance().getListener().onItemsReady(items);
                }
            });
        }


    }
}
