/*
 * In-memory MediaStore provider for Robolectric tests: install registers it under the media
 * authority, the static helpers insert image rows through the content resolver, and tests read the
 * results back with row, has and count. Rows are kept per collection path with one id counter for
 * the whole store, so an item Uri is its collection Uri plus an id, and row, has and delete find
 * the collection by dropping the last path segment.
 */
package test;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadow.api.Shadow;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's MediaStore for tests (authority "media"): rows the test inserts, per collection
 * (e.g. external/images/media), queried by any projection, deleted by Uri or by "_id=?".
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Collection path, such as /external/images/media, to rows by id; linked maps keep insertion
     * order, which query returns the rows in.
     */
    private final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    /**
     * Shared by all collections and only ever incremented, so no id repeats anywhere in the store.
     */
    private long nextId = 1;

    public static FakeMediaStore install() {
        // MediaStore Uris use the media authority, so the resolver sends them to this instance.
        return Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** Adds an image row in the given folder (bucket) with DATE_ADDED in seconds. */
    public static Uri insertImage(Context context, String bucket, long dateAdded) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateAdded);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Adds an image row whose content (read through openInputStream) is the bitmap as PNG. */
    public static Uri insertImage(Context context, String bucket, Bitmap bitmap) {
        Uri uri = insertImage(context, bucket, 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        ShadowContentResolver resolver = Shadow.extract(context.getContentResolver());
        // The supplier makes a new stream on each open, so the image can be read more than once.
        resolver.registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        return uri;
    }

    public ContentValues row(Uri item) {
        return tables.get(item.getPath().substring(0, item.getPath().lastIndexOf('/'))).get(ContentUris.parseId(item));
    }

    public boolean has(Uri item) {
        Map<Long, ContentValues> table = tables.get(item.getPath().substring(0, item.getPath().lastIndexOf('/')));
        // False both for an unknown collection and for an unknown id.
        return table != null && table.containsKey(ContentUris.parseId(item));
    }

    /**
     * Takes the collection Uri itself, not an item Uri.
     */
    public int count(Uri collection) {
        Map<Long, ContentValues> table = tables.get(collection.getPath());
        return table == null ? 0 : table.size();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = nextId++;
        // A copy, so later changes to the caller's values don't reach the stored row.
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, id);
        tables.computeIfAbsent(uri.getPath(), k -> new LinkedHashMap<>()).put(id, row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Selection, arguments and sort order are ignored: every row of the collection comes back
        // in insert order, a column the row lacks reads as null, and an unknown collection gives
        // an empty cursor with the requested columns.
        MatrixCursor cursor = new MatrixCursor(projection);
        Map<Long, ContentValues> table = tables.get(uri.getPath());
        if (table != null) {
            for (ContentValues row : table.values()) {
                List<Object> values = new ArrayList<>();
                for (String column : projection) {
                    values.add(row.get(column));
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<Long, ContentValues> table;
        long id;
        // Without a selection the id comes from the item Uri; with one, the Uri names the
        // collection and the first argument is taken as the id whatever the selection text says,
        // as for _id=?.
        if (selection == null) {
            table = tables.get(uri.getPath().substring(0, uri.getPath().lastIndexOf('/')));
            id = ContentUris.parseId(uri);
        } else {
            table = tables.get(uri.getPath());
            id = Long.parseLong(selectionArgs[0]);
        }
        return table != null && table.remove(id) != null ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
