/*
 * Tests the ad-gate annotations on a Host activity whose annotated methods only count how often
 * their bodies run. The rewarded method shows a confirm dialog with the annotation's text: the
 * negative button leaves the body unrun, and the positive button leads to one run. The exit method
 * shows an exit layout; "no" runs the body and unselects every ad, while "yes" finishes, empties
 * GlobalAd and ignores a quick second tap. The back method routes to the previous screen and
 * finishes without running. The ad SDK is set up before each test, and the
 * "state_com.tordatec.gg.GlobalAd" bus entry carries GlobalAd's change signal.
 */
package com.tordatec.gg.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.AdLoads;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.R;
import com.tordatec.gg.aop.appexitgg.AppexitGG;
import com.tordatec.gg.aop.backorexit.Appback;
import com.tordatec.gg.aop.rewardgg.RewardGG_Dialog;
import com.tordatec.privacy.PrivacyMainActivity;
import com.union_test.toutiao.config.TTAdManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import ads.feed.FeedAdItem;
import router.RouterUtils;

@RunWith(RobolectricTestRunner.class)
public class AdAspectsTest {

    /** A screen with the ad-gated methods the app's screens carry. */
    public static class Host extends AppCompatActivity {
        /**
         * Counts how many times a method body was reached past its annotation.
         */
        int runs;

        @RewardGG_Dialog("继续观看广告吗？")
        public void rewarded() {
            runs++;
        }

        @AppexitGG
        public void exit() {
            runs++;
        }

        @Appback
        public void back() {
            runs++;
        }
    }

    /**
     * Every test loads ads or shows reward dialogs, so the ad SDK is set up first.
     */
    @Before
    public void startAdSdk() {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rewardMethodRunsOnlyAfterTheRewardNotOnCancel() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.rewarded();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("继续观看广告吗？", shadowOf(dialog).getMessage().toString());
        // Negative button: after the looper has run, the body still has not run.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, host.runs);

        host.rewarded();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.runs);
    }

    @Test
    public void exitDialogNoRunsTheMethodYesLeavesOnce() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.exit();
        // Waits for an ad view to be placed in the exit layout, so GlobalAd holds loaded ads.
        AdLoads.await(() -> ((ViewGroup) host.findViewById(R.id.exit_adcontainer)).getChildCount() > 0);
        // Cleared so the value checked after the "no" tap can only have been posted by it.
        LiveDataBus.get().with("state_com.tordatec.gg.GlobalAd").setValue(null);
        host.findViewById(R.id.exit_no).performClick();
        assertEquals(1, host.runs);
        // After "no" the exit layout is gone from the screen.
        assertNull(host.findViewById(R.id.exit_yes));
        for (FeedAdItem ad : GlobalAd.Companion.getInstance().getGGBeans()) {
            assertFalse(ad.getSelected());
        }
        assertEquals("GGBeansChange", LiveDataBus.get().with("state_com.tordatec.gg.GlobalAd").getValue());

        host.exit();
        // The second exit shows the layout again; the button is kept for the second tap below.
        View yes = host.findViewById(R.id.exit_yes);
        // past any earlier test's tap: each test's clock starts at the same time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        yes.performClick();
        assertTrue(host.isFinishing());
        assertEquals(1, host.runs);
        // "yes" leaves GlobalAd with no ads.
        assertTrue(GlobalAd.Companion.getInstance().getGGBeans().isEmpty());
        // @SingleClick1: a second tap right after is dropped, so a screen opened since stays
        Host next = Robolectric.buildActivity(Host.class).setup().get();
        yes.performClick();
        assertFalse(next.isFinishing());
    }

    @Test
    public void backGoesToThePreviousScreensRouteAndFinishes() throws InterruptedException {
        // The route is opened and its screen set up first, so Host's back has that screen to
        // return to; it is the activity expected to be started below.
        RouterUtils.navigate("/comcayerprivacy/PrivacyMainActivity", null);
        Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.back();
        // the route passes ARouter's interceptors on its own threads before it arrives
        AdLoads.await(host::isFinishing);
        assertEquals(PrivacyMainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
        // Back finishes the screen without running the body.
        assertEquals(0, host.runs);
    }
}
