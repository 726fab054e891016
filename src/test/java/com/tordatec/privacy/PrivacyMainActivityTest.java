/*
 * Robolectric tests of the privacy consent screen. On a first launch it shows a consent dialog
 * whose tip text holds two clickable spans. The exit button stores a refusal under "sp_privacy"
 * and finishes the screen. The enter button stores consent, shows a toast and starts the ad SDK.
 * Once consent is stored, a later build of the same activity skips the dialog, and the last test
 * checks this within its own run.
 */
package com.tordatec.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PrivacyMainActivityTest {

    @Test
    public void firstLaunchShowsTheDialogAndEachKeyPhraseOpensItsPage() {
        PrivacyMainActivity activity = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.dialogroot_privacy));
        TextView tips = activity.findViewById(R.id.tv_privacy_tips);
        Spanned text = (Spanned) tips.getText();
        // The tip text must be a Spanned with exactly two ClickableSpans, and their order in the
        // text decides which page each one opens.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        links[0].onClick(tips);
        // getNextStartedActivity removes the queued intent, so the second check sees only the
        // intent started by the second span.
        assertEquals(TermsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        links[1].onClick(tips);
        assertEquals(PrivacyPolicyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitStoresNoConsentAndLeaves() {
        PrivacyMainActivity activity = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        activity.findViewById(R.id.btn_exit).performClick();
        // The default of true means the assert fails unless a false was actually stored.
        assertFalse((Boolean) SpUtils.get("sp_privacy", true));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void enterStoresConsentStartsTheAdSdkAndTheNextLaunchSkipsTheDialog() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PrivacyMainActivity activity = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        activity.findViewById(R.id.btn_enter).performClick();
        // The default of false here means only a stored true passes.
        assertTrue((Boolean) SpUtils.get("sp_privacy", false));
        assertEquals(activity.getString(R.string.confirmed), ShadowToast.getTextOfLatestToast());

        // init runs on a worker thread (@Async); the SDK's start answers on the main thread after it
        long deadline = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag("TTAdManagerHolder").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("ad sdk started", ShadowLog.getLogsForTag("TTAdManagerHolder").get(0).msg);

        // A second activity built after consent was stored must have no dialog root.
        PrivacyMainActivity again = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        assertNull(again.findViewById(R.id.dialogroot_privacy));
    }
}
