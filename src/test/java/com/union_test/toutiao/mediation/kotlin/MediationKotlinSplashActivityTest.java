/*
 * Robolectric test of the splash screen: once the ad manager is initialised, the activity is built
 * and the main looper drained so the ad load answers, the content's root layout must hold exactly
 * one child while the activity stays open; after the looper runs past the splash countdown the
 * activity must finish, and the activity it started next must be the class ARouter resolves for
 * the home path.
 */
package com.union_test.toutiao.mediation.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.tordatec.gg.AdLoads;
import com.union_test.toutiao.config.TTAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MediationKotlinSplashActivityTest {

    static final String HOME = "/comcayerqupwtzxj/HomeActivity";

    @Test
    public void showsTheSplashAdThenRoutesHomeAndFinishes() throws InterruptedException {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        MediationKotlinSplashActivity splash = Robolectric.buildActivity(MediationKotlinSplashActivity.class).setup().get();
        // Ad loads answer through posts to the main looper, so nothing is shown before this drain.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TTSplashAd.COUNTDOWN_MS));
        // the route passes ARouter's interceptors on its own threads before it arrives
        AdLoads.await(splash::isFinishing);
        Postcard home = ARouter.getInstance().build(HOME);
        // completion looks the path up in ARouter's route table and sets the destination class,
        // which the assertion below reads.
        LogisticsCenter.completion(home);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(home.getDestination().getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
