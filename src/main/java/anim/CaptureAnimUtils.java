package anim;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

/**
 * The capture animation: the saved image appears over the captured area and shrinks into the
 * thumbnail view.
 */
public class CaptureAnimUtils {

    public static void playCaptureAnim(Uri uri, View from, ImageView thumbnail, long duration) {
        thumbnail.setImageURI(uri);
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationInWindow(a);
        thumbnail.getLocationInWindow(b);
        // A zero-width thumbnail (not yet laid out) falls back to scale 1 rather than dividing by
        // zero.
        float scale = thumbnail.getWidth() == 0 ? 1f : (float) from.getWidth() / thumbnail.getWidth();
        // Pivot at top-left, so scaling keeps the translated corner on the captured area's corner.
        thumbnail.setPivotX(0);
        thumbnail.setPivotY(0);
        thumbnail.setTranslationX(a[0] - b[0]);
        thumbnail.setTranslationY(a[1] - b[1]);
        thumbnail.setScaleX(scale);
        thumbnail.setScaleY(scale);
        thumbnail.animate().translationX(0).translationY(0).scaleX(1f).scaleY(1f).setDuration(duration).start();
    }
}
