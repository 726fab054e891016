package h5;

import android.app.Activity;
import android.view.ViewGroup;

import com.zhpan.bannerview.BannerViewPager;

/** Puts a BannerViewPager into a screen's ad container. */
public class BannerHelper {

    private final Activity activity;

    private BannerHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A new helper for each call; it holds only the activity.
     */
    public static BannerHelper with(Activity activity) {
        return new BannerHelper(activity);
    }

    /** Fills the container with a new banner pager and returns it. */
    public <T> BannerViewPager<T> setup(ViewGroup container) {
        BannerViewPager<T> pager = new BannerViewPager<>(activity);
        // Cleared first, so repeated setup leaves a single pager, not a stack of them.
        container.removeAllViews();
        // The pager fills the container in both directions.
        container.addView(pager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pager;
    }
}
