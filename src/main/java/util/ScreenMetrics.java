/*
 * The static initializer reads the system display metrics once, when the class is first used, and
 * stores them in mutable static fields. The ratios scale design pixels to the screen; for example,
 * a 720 px wide screen gives a widthRatio of 720/1080 ≈ 0.667.
 */
package util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** The screen's size, its ratio to the 1080x1920 design size, and the activity's orientation. */
public class ScreenMetrics {

    public static final int DESIGN_WIDTH = 1080;
    public static final int DESIGN_HEIGHT = 1920;

    public static int screenWidth;
    public static int screenHeight;
    public static float widthRatio;
    public static float heightRatio;

    static {
        // Read only once, so the width and height stay those of first use, even after the screen
        // rotates.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        widthRatio = (float) screenWidth / DESIGN_WIDTH;
        heightRatio = (float) screenHeight / DESIGN_HEIGHT;
    }

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
