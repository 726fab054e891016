package i6;

import android.view.View;

/**
 * Brings a view in: from the given offset to its place while fading in.
 */
public class ViewAnimUtils {

    public static void enter(View view, float fromX, float fromY, int durationMillis) {
        // Start values are set at once; the animation runs from them to alpha 1 and offset 0.
        view.setAlpha(0f);
        view.setTranslationX(fromX);
        view.setTranslationY(fromY);
        view.animate().alpha(1f).translationX(0f).translationY(0f).setDuration(durationMillis).start();
    }
}
