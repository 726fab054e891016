package capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import bitmapstore.BitmapStore;

/**
 * Draws a laid-out view into a bitmap and saves it to the gallery.
 */
public class ViewCaptureUtils {

    /** @return the saved image's Uri, or null when it could not be saved */
    public static Uri saveView(Activity activity, View view) {
        // The view must be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return BitmapStore.save(activity, bitmap);
    }
}
