package mask;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

/** Finds the area a mask bitmap covers. */
public class MaskUtils {

    /** The bounds of the pixels whose alpha is above the threshold (empty when there are none). */
    public static RectF createMask(Bitmap mask, int alphaThreshold) {
        RectF rect = new RectF();
        int w = mask.getWidth(), h = mask.getHeight();
        // All pixels are read at once: w*h ints, e.g. 1000x1000 takes 4 MB.
        int[] pixels = new int[w * h];
        mask.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean found = false;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Strictly above: threshold 0 counts every pixel that is not fully transparent.
                if (Color.alpha(pixels[y * w + x]) > alphaThreshold) {
                    if (!found) {
                        // Each pixel is a 1x1 cell with right and bottom exclusive: pixel (3,4)
                        // gives 3,4,4,5.
                        rect.set(x, y, x + 1, y + 1);
                        found = true;
                    } else {
                        rect.union(x, y, x + 1, y + 1);
                    }
                }
            }
        }
        return rect;
    }
}
