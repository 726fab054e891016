/*
 * Tests that BannerAdapterByPosition puts a loaded ad's view on its page. It clears GlobalAd and
 * sets up a BannerViewPager on an activity with this adapter. It then loads three ads through
 * AdLoads and gives the pager GlobalAd's indices as page data. After 100 ms of looper time, the
 * first ad's view must sit in express_ad_container and be attached to the window.
 */
package com.tordatec.gg.csj.nativeExpressAsBanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.tordatec.gg.AdLoads;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.R;
import com.union_test.toutiao.config.TTAdManagerHolder;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BannerAdapterByPositionTest {

    @Test
    public void bannerPagerShowsTheLoadedAds() throws Exception {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        // GlobalAd is a singleton, so it is emptied to keep ads from other tests out of this one.
        GlobalAd.Companion.getInstance().destroyAll();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BannerViewPager<Integer> pager = new BannerViewPager<>(activity);
        activity.setContentView(pager);
        pager.setAdapter(new BannerAdapterByPosition(activity));
        pager.setLifecycleRegistry(activity.getLifecycle());
        pager.setInterval(2000);
        pager.create();

        AdLoads.load(activity, 3);
        // Pages hold Integer indices into GlobalAd, not the ads; the ad for a page is read back
        // from GlobalAd by index.
        pager.refreshData(GlobalAd.Companion.getInstance().getIndices());
        // Gives the pager looper time to lay out and bind its pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        View first = GlobalAd.Companion.getInstance().getGGBeanByIndex(0).getAd().getAdView();
        // The ad's view is placed directly inside the page's express_ad_container.
        assertEquals(R.id.express_ad_container, ((View) first.getParent()).getId());
        assertTrue(first.isAttachedToWindow());
    }
}
