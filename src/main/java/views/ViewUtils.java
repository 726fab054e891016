/*
 * Static wrappers that forward unchanged to View.setScaleX and setScaleY.
 */
package views;

import android.view.View;

/** Scales a view. */
public class ViewUtils {

    public static void setScaleX(View view, float scale) {
        view.setScaleX(scale);
    }

    public static void setScaleY(View view, float scale) {
        view.setScaleY(scale);
    }
}
