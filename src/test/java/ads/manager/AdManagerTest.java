/*
 * Robolectric tests that drive the ad loaders on a freshly built activity. They check the results
 * through log messages, a recorded answer list and the views the loaders add. The SDK holder is
 * started on the test application before each test. Tests idle the main looper so that posted
 * callbacks run before the assertions.
 */
package ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tordatec.gg.AdLoads;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.R;
import com.tordatec.gg.csj.rewardVideoGG.RewardVideoGG_csj;
import com.union_test.toutiao.config.TTAdManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import ads.feed.FeedAdItem;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    AppCompatActivity activity;

    @Before
    public void startAdSdk() {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void interstitialLoadsAndShowsItself() {
        AdManager.getInstance().loadInterstitialAd(activity, activity.getLifecycle());
        // Idling runs every queued callback, so load, show and close have all happened before the
        // log is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = ShadowLog.getLogsForTag(LogUtil.TAG).stream().map(log -> log.msg).collect(Collectors.toList());
        // Only the first message is a prefix check, so text after it may vary; the next two
        // messages must match exactly and in order.
        assertTrue(logs.get(0).startsWith("interstitialAd loadAdSuccess"));
        assertEquals("interstitialAd onAdShow", logs.get(1));
        assertEquals("interstitialAd onAdClose", logs.get(2));
    }

    @Test
    public void rewardVideoAnswersOncePerShowAndOnlyAValidRewardCounts() {
        RewardVideoGG_csj reward = new RewardVideoGG_csj(activity, activity.getLifecycle());
        List<Object> answers = new ArrayList<>();
        reward.load(answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        // a later load is not a show
        reward.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        // The extra loadAd adds no answer, so the list still holds just the first load's true.
        assertEquals(List.of(true), answers);

        // The static flag is turned off for one load and restored in finally, so later tests see
        // valid rewards again.
        TTRewardVideoAd.rewardValid = false;
        try {
            reward.load(answers::add);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            TTRewardVideoAd.rewardValid = true;
        }
        // a load that fails (the stand-in has no ad for an empty code id) answers too
        reward.mediaId = "";
        reward.load(answers::add);
        shadowOf(Looper.getMainLooper()).idle();
        // Expected answers in order: true for the valid reward, false for the invalid one, and
        // false for the failed load.
        assertEquals(List.of(true, false, false), answers);
    }

    @Test
    public void nativeAdPopsUpUntilItsCloseButton() throws Exception {
        AdManager.getInstance().loadNativeAd(activity, activity.getLifecycle(), 1.0f, true);
        // Waits until the close button exists, which means the popup has been added.
        AdLoads.await(() -> activity.findViewById(R.id.pop_close) != null);
        View adView = ((ViewGroup) activity.findViewById(R.id.pop_adcontainer)).getChildAt(0);
        FeedAdItem shown = null;
        // Picks the feed entry whose ad view is the popup container's first child; if several
        // match, the last one wins.
        for (FeedAdItem ad : GlobalAd.Companion.getInstance().getGGBeans()) {
            shown = ad.getAd().getAdView() == adView ? ad : shown;
        }
        assertTrue(shown.getSelected());

        activity.findViewById(R.id.pop_close).performClick();
        // After the close click, the popup container is gone from the activity and the entry is no
        // longer selected.
        assertNull(activity.findViewById(R.id.pop_container));
        assertFalse(shown.getSelected());
    }
}
