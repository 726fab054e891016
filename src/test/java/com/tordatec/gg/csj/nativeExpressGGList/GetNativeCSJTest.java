/*
 * Tests that GetNativeCSJ fills GlobalAd up to the count asked for. After GlobalAd and the bus
 * entry are cleared, a load of 1 yields one ad. A load of 3 then yields three, the same list
 * GlobalAd holds, with a rendered view on the last ad. The load also posts "GGBeansChange" on the
 * bus.
 */
package com.tordatec.gg.csj.nativeExpressGGList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.appcompat.app.AppCompatActivity;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.AdLoads;
import com.tordatec.gg.GlobalAd;
import com.union_test.toutiao.config.TTAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import ads.feed.FeedAdItem;

@RunWith(RobolectricTestRunner.class)
public class GetNativeCSJTest {

    @Test
    public void topsGlobalAdUpToTheCountAndPostsTheChange() throws Exception {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        // Starts from an empty GlobalAd so the counts below are only this test's ads.
        GlobalAd.Companion.getInstance().destroyAll();
        // Cleared so the final check sees a value posted by these loads.
        LiveDataBus.get().with("state_com.tordatec.gg.GlobalAd").setValue(null);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertEquals(1, AdLoads.load(activity, 1).size());
        // asks only for the two missing and ends once they have rendered, not at the task's timeout
        List<FeedAdItem> ads = AdLoads.load(activity, 3);
        assertEquals(3, ads.size());
        // The loaded list equals GlobalAd's own list.
        assertEquals(ads, GlobalAd.Companion.getInstance().getGGBeans());
        // The third ad, one of the two new ones, has a rendered view.
        assertNotNull(ads.get(2).getAd().getAdView());
        assertEquals("GGBeansChange", LiveDataBus.get().with("state_com.tordatec.gg.GlobalAd").getValue());
    }
}
