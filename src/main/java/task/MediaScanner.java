/*
 * Queries images, videos or both, merges the results and sorts them newest first by date added. It
 * then builds the folders: the all-items folder under the given name comes first, followed by one
 * folder per bucket name, in the order of each bucket's newest item. Bucket names travel beside
 * the items in a Uri-keyed map, because MediaItem holds no bucket. Everything runs synchronously
 * on the caller's thread.
 */
package task;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.MediaFolder;
import model.MediaItem;

/**
 * Reads MediaStore images and/or videos, newest first, into folders by bucket name. The first
 * folder holds everything found.
 */
class MediaScanner {

    static List<MediaFolder> scan(Context context, boolean images, boolean videos, String allName) {
        List<MediaItem> all = new ArrayList<>();
        Map<Uri, String> buckets = new HashMap<>();
        if (images) {
            all.addAll(query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 2, buckets));
        }
        if (videos) {
            all.addAll(query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3, buckets));
        }
        // The merged list is sorted again because each query is ordered only within its own
        // collection. List.sort is stable, so items with equal dates keep images before videos.
        all.sort((a, b) -> Long.compare(b.getDateToken(), a.getDateToken()));
        Map<String, MediaFolder> folders = new LinkedHashMap<>();
        MediaFolder allFolder = new MediaFolder(allName);
        allFolder.getMedias().addAll(all);
        // The all folder sits under the null key and so stays first. Items with a null bucket are
        // skipped below and never merged into it.
        folders.put(null, allFolder);
        for (MediaItem item : all) {
            String bucket = buckets.get(item.getUri());
            if (bucket == null) continue;
            MediaFolder folder = folders.get(bucket);
            if (folder == null) {
                folder = new MediaFolder(bucket);
                folders.put(bucket, folder);
            }
            folder.getMedias().add(item);
        }
        return new ArrayList<>(folders.values());
    }

    private static List<MediaItem> query(Context context, Uri collection, int type, Map<Uri, String> buckets) {
        List<MediaItem> items = new ArrayList<>();
        // Both projections share the same column indexes: 0 id, 1 MIME type, 2 date added, 3
        // bucket name, plus 4 duration for videos only.
        String[] projection = type == 2
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Images.Media.BUCKET_DISPLAY_NAME}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return items;
            }
            while (cursor.moveToNext()) {
                // Each Uri carries its collection path, so an image and a video never share a key
                // in the bucket map.
                Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(0));
                long duration = type == 3 ? cursor.getLong(4) : 0;
                items.add(new MediaItem(uri, type, cursor.getString(1), duration, cursor.getLong(2)));
                buckets.put(uri, cursor.getString(3));
            }
        }
        return items;
    }
}
