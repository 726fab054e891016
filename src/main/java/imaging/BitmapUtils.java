package imaging;

import android.graphics.Bitmap;

/** Bitmap resizing for list thumbnails. */
public class BitmapUtils {

    /** A copy scaled to the given width, keeping the aspect ratio. */
    public static Bitmap compress(Bitmap bitmap, int width) {
        // Never under 1 pixel high: 1000x5 scaled to width 50 gives 1, not 0.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (float) width / bitmap.getWidth()));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
