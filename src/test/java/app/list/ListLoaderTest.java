/*
 * Tests ListLoader against a fake MediaStore image provider whose every query returns the
 * MatrixCursor of id and bucket-name rows that a test puts in a static field. load() picks a
 * selected key and a listener on the ListConfig singleton, starts the loader from a real activity
 * and runs the main looper until the listener has been handed a list. The tests check that only
 * the selected bucket's rows arrive, as content URIs built from their ids and kept in cursor
 * order. They also check what comes back for a key no bucket has, and for an empty cursor.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import config.ListConfig;
import model.Item;

@RunWith(RobolectricTestRunner.class)
public class ListLoaderTest {

    /** The device's MediaStore image table, answering with the rows a test sets. */
    public static class Images extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself, so load() assigns the
         * rows here before registering the class.
         */
        static MatrixCursor rows;

        @Override public boolean onCreate() { return true; }
        /**
         * The same cursor is returned whatever the URI, projection, selection or order, so any
         * grouping or filtering the tests see is done by the loader, not by this provider.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Arguments come in flat pairs: an id at each even index and its bucket name after it, so
     * images(1L, "下载", 2L, "相机") gives two rows. An odd count throws
     * ArrayIndexOutOfBoundsException on i + 1, and no arguments give a cursor with both columns
     * and no rows.
     */
    private static MatrixCursor images(Object... idAndFolder) {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME});
        for (int i = 0; i < idAndFolder.length; i += 2) {
            rows.addRow(new Object[]{idAndFolder[i], idAndFolder[i + 1]});
        }
        return rows;
    }

    private static List<Item> load(String selectedKey, MatrixCursor rows) throws InterruptedException {
        Images.rows = rows;
        // Registered under the MediaStore authority so the loader's queries on MediaStore URIs
        // reach this provider.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<Item>> handed = new ArrayList<>();
        ListConfig.getInstance().setSelectedKey(selectedKey);
        // Collects every list the listener receives; only the first one is returned.
        ListConfig.getInstance().setListener(handed::add);
        ListLoader.create(activity).load();
        // The list may come through work posted to the main looper, so the looper is idled every
        // 10 ms until a list arrives or 5 s pass; on timeout handed.get(0) throws and the test
        // fails.
        long deadline = System.currentTimeMillis() + 5000;
        while (handed.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return handed.get(0);
    }

    private static Uri image(long id) {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Test
    public void theSelectedGroupsItemsReachTheListener() throws InterruptedException {
        // Of the three rows only ids 2 and 3 are in "相机", so two items come back, in cursor order.
        List<Item> items = load("相机", images(1L, "下载", 2L, "相机", 3L, "相机"));
        assertEquals(2, items.size());
        assertEquals(image(2), items.get(0).getUri());
        assertEquals(image(3), items.get(1).getUri());
    }

    @Test
    public void anUnknownKeyFallsBackToTheFirstGroupAndAnEmptyGalleryGivesNoItems() throws InterruptedException {
        // No row is in "截图"; the single item expected is row 1, whose bucket name is null.
        List<Item> items = load("截图", images(1L, null, 2L, "相机"));
        assertEquals(1, items.size());
        assertEquals(image(1), items.get(0).getUri());
        // The listener must still be called, with an empty list, or load() would time out and
        // throw.
        assertTrue(load("相机", images()).isEmpty());
    }
}
