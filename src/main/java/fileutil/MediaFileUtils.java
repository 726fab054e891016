package fileutil;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.tordatec.baselibrary.applications.BaseApplication;

import java.io.File;

/**
 * Files for camera captures, their FileProvider Uris, and deleting media from the device.
 */
public class MediaFileUtils {

    /** A new, not yet written file in the app's Pictures folder on external storage. */
    public static File createMediaFile(String suffix) {
        File dir = BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Creates the folder on first use; an existing folder is left as it is.
        dir.mkdirs();
        // The millisecond timestamp names the file; suffix ".jpg" gives e.g.
        // IMG_1700000000000.jpg.
        return new File(dir, "IMG_" + System.currentTimeMillis() + suffix);
    }

    /** The file's Uri through the app's FileProvider (paths in R.xml.image_picker). */
    public static Uri getUriForFile(Context context, File file) {
        // The authority has to match the one the FileProvider is declared with.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".imagepicker.provider", file);
    }

    /** Deletes the item of the given MediaStore collection; returns the rows removed. */
    public static int deleteMedia(Context context, Uri collection, Uri uri) {
        // Deletes by the row id in the Uri's last path segment, e.g. .../media/42 gives _ID=42.
        return context.getContentResolver().delete(collection, MediaStore.MediaColumns._ID + "=?",
                new String[]{uri.getLastPathSegment()});
    }
}
