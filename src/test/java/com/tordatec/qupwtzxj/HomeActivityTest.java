/*
 * Robolectric tests of the home screen: its three route buttons, banner ads, privacy checkbox,
 * exit dialog and privacy links. Each test builds a fresh HomeActivity through home(). Routes go
 * through ARouter, whose interceptors run off the main thread, so tests wait with AdLoads.await
 * until Home finishes. They then compare the started activity with the class ARouter resolves for
 * the path. Consent and reward state are read back from SpUtils under "sp_privacy" and
 * "sp_reward", and a later home() sees what an earlier click stored.
 */
package com.tordatec.qupwtzxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tordatec.gg.AdLoads;
import com.tordatec.gg.GlobalAd;
import com.tordatec.privacy.MoreActivity;
import com.tordatec.privacy.PrivacyPolicyActivity;
import com.tordatec.privacy.TermsActivity;
import com.union_test.toutiao.config.TTAdManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * These are the route paths the buttons should reach: btn0 reaches FRAME, btn1 reaches
     * CAMERA_PIP and btn2 reaches PHOTO_PIP in the tests below.
     */
    static final String FRAME = "/comcayerxiangkuangzxjactivityfragments/XiangkuangActivity";
    static final String CAMERA_PIP = "/comcayervideopipzxjactivityfragments/TexturePipActivity";
    static final String PHOTO_PIP = "/comcayerphotopipzxjactivityfragments/PhotoPipActivity";

    @Before
    public void setUp() {
        // The ad SDK holder is initialised before any activity is built, and camera and storage
        // permissions are granted so that no permission prompt stands between a click and its
        // route.
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the view and waits until Home has reached the route and finished. */
    static void reaches(HomeActivity home, View view, String path) throws InterruptedException {
        view.performClick();
        // the route passes ARouter's interceptors on its own threads before it arrives
        AdLoads.await(home::isFinishing);
        // LogisticsCenter.completion fills in the postcard's destination class from the route
        // table, which gives the expected class name without starting anything.
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        assertEquals(postcard.getDestination().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensWithButtonImagesAndShowsBannerAds() throws InterruptedException {
        // Destroying all global ads first makes the index count below count only the ads this Home
        // loads.
        GlobalAd.Companion.getInstance().destroyAll();
        HomeActivity home = home();
        AdLoads.await(() -> home.binding.ggHome.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Three banner ad indices are expected. The first ad's view must be attached to a window,
        // and the banner pager must be a child of the ad container.
        assertEquals(3, GlobalAd.Companion.getInstance().getIndices().size());
        View first = GlobalAd.Companion.getInstance().getGGBeanByIndex(0).getAd().getAdView();
        assertTrue(first.isAttachedToWindow());
        assertTrue(home.binding.ggHome.indexOfChild(home.bannerPager) >= 0);
        // The button images load asynchronously, so the test waits until all three drawables are
        // set.
        AdLoads.await(() -> home.binding.btn0.getDrawable() != null && home.binding.btn1.getDrawable() != null
                && home.binding.btn2.getDrawable() != null);
    }

    @Test
    public void frameAndPhotoPipButtonsReachTheirRoutes() throws InterruptedException {
        HomeActivity home = home();
        reaches(home, home.binding.btn0, FRAME);
        // A second Home is needed because reaching the first route finishes the first one.
        HomeActivity again = home();
        reaches(again, again.binding.btn2, PHOTO_PIP);
    }

    @Test
    public void cameraPipRunsTheRewardOnceThenOpensStraightAway() throws InterruptedException {
        HomeActivity home = home();
        // On the first camera-pip click a dialog appears. Confirming it runs the reward flow,
        // which finishes Home and stores true under "sp_reward".
        home.binding.btn1.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AdLoads.await(home::isFinishing);
        assertTrue((Boolean) SpUtils.get("sp_reward", false));

        // Clearing the shadow dialog record lets the final assert prove that the second click
        // showed no dialog at all.
        ShadowAlertDialog.reset();
        HomeActivity again = home();
        reaches(again, again.binding.btn1, CAMERA_PIP);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void uncheckingConsentIsStoredAndBlocksTheTwoPipButtons() {
        HomeActivity home = home();
        CheckBox consent = home.findViewById(R.id.privacy_checkbox);
        consent.performClick();
        // The default of true means only a stored false passes, and a newly built Home must then
        // start with the box unchecked.
        assertFalse((Boolean) SpUtils.get("sp_privacy", true));
        assertFalse(((CheckBox) home().findViewById(R.id.privacy_checkbox)).isChecked());

        // Both pip buttons are clicked on the same Home. Each must show a dialog whose message
        // contains the checked text, and neither click may start an activity or finish Home.
        for (View button : new View[]{home.binding.btn1, home.binding.btn2}) {
            ShadowAlertDialog.reset();
            button.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("隐私政策"));
        }
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitButtonAndBackShowTheExitDialog() {
        HomeActivity home = home();
        // The exit button shows the ad module's exit layout. Its no button removes that layout and
        // leaves Home open.
        home.binding.btnExit.performClick();
        assertNotNull(home.findViewById(com.tordatec.gg.R.id.exit_adcontainer));
        home.findViewById(com.tordatec.gg.R.id.exit_no).performClick();
        assertNull(home.findViewById(com.tordatec.gg.R.id.exit_yes));
        assertFalse(home.isFinishing());

        // Back shows the same exit layout, and this time its yes button must finish Home.
        home.onBackPressed();
        View yes = home.findViewById(com.tordatec.gg.R.id.exit_yes);
        // past any earlier test's tap (AdAspectsTest's at 1 s): @SingleClick1 drops a tap within 800 ms
        // of the last, and each test's clock starts at the same time
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        yes.performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyLinksOpenTheirPages() throws InterruptedException {
        // The children of the privacy bar after the checkbox, at indices 1 to 3, open these three
        // pages in order. Each page gets its own Home because the click finishes it.
        Class<?>[] pages = {TermsActivity.class, PrivacyPolicyActivity.class, MoreActivity.class};
        for (int i = 0; i < pages.length; i++) {
            HomeActivity home = home();
            ViewGroup bar = (ViewGroup) home.findViewById(R.id.privacy_checkbox).getParent();
            bar.getChildAt(i + 1).performClick();
            AdLoads.await(home::isFinishing);
            assertEquals(pages[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
