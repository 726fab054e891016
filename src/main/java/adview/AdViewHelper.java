package adview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.feed.FeedAdItem;
import util.ScreenMetrics;

/** Detaches an ad view from its parent and works out the size an ad takes in its container. */
public class AdViewHelper {

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * {width, height}: an ad of MATCH_PARENT x WRAP_CONTENT keeps that size; otherwise the screen
     * width with the ad's aspect, fitted into the container once it has been measured.
     */
    public static int[] calculateAdSize(FrameLayout container, FeedAdItem item) {
        // MATCH_PARENT and WRAP_CONTENT are negative flags, not pixels, so they return before any
        // ratio math.
        if (item.getWidth() == ViewGroup.LayoutParams.MATCH_PARENT
                && item.getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};
        }
        int sWidth = ScreenMetrics.screenWidth;
        int sHeight = (int) (sWidth * item.getHeight() / item.getWidth());
        // Before measurement the container width is 0, which leaves the screen-width size.
        if (container.getWidth() > 0 && item.getWidth() > 0) {
            float containerRatio = (float) container.getHeight() / container.getWidth();
            float adRatio = item.getHeight() / item.getWidth();
            sWidth = container.getWidth();
            sHeight = container.getHeight();
            // A taller ad fills the height and narrows, else it fills the width: a 1000x500
            // container with ratio 1 gives 500x500.
            if (adRatio > containerRatio) {
                sWidth = (int) (container.getHeight() / adRatio);
            } else {
                sHeight = (int) (sWidth * adRatio);
            }
        }
        return new int[]{sWidth, sHeight};
    }
}
