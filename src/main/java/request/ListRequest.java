/*
 * Queries the external images collection, newest first, and makes one group per bucket name in the
 * order each name first appears. Group order therefore follows each folder's newest image. The
 * work runs synchronously wherever run is called, and the callback is called at the end even when
 * nothing was found.
 */
package request;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import callback.ItemsCallback;
import model.Item;
import model.ItemGroup;

/**
 * Reads the device's images, newest first, groups them by folder and passes the groups to the
 * callback.
 */
public class ListRequest implements Runnable {
    private final Activity activity;
    private final ItemsCallback callback;

    public ListRequest(Activity activity, ItemsCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        Map<String, ItemGroup> groups = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // try-with-resources closes the cursor. A null cursor is tolerated and simply leaves the
        // group list empty.
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 1 is the bucket name. A null name still forms a group of its own, because
                // LinkedHashMap accepts a null key.
                String key = cursor.getString(1);
                ItemGroup group = groups.get(key);
                if (group == null) {
                    group = new ItemGroup(key);
                    groups.put(key, group);
                }
                group.getItems().add(new Item(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))));
            }
        }
        callback.onItemsLoaded(new ArrayList<>(groups.values()));
    }
}
