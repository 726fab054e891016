/*
 * Tests SysPopup as built through its Builder on a 360 by 640 dp screen. One test checks that
 * relative sizes are taken from the screen's own width and height. It also checks that dimming
 * lowers the activity window's alpha while the popup shows and puts it back to 1 on dismiss.
 * Another checks that a popup kept open on outside touches still has a focusable window, so a Back
 * press reaches it and closes it. The third builds a menu and checks dimming, a positive height
 * and that tapping an item runs its action.
 */
package app.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SysPopupTest {

    @Test
    public void relativeSizeTakesTheHeightFromTheScreenHeight() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SysPopup popup = new SysPopup.Builder(activity)
                .addText("注意：")
                .addDivider()
                .addText("  双指可缩放图片  ")
                .setRelativeSize(0.5f, 0.5f)
                .setDimBackground(true)
                .setDimAmount(0.5f)
                .create()
                .showAtCenter();

        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        assertNotEquals(screen.widthPixels, screen.heightPixels);
        assertTrue(popup.getPopupWindow().isShowing());
        // Half the screen width, by integer division of its pixel count.
        assertEquals(screen.widthPixels / 2, popup.getPopupWindow().getWidth());
        assertEquals(screen.heightPixels / 2, popup.getPopupWindow().getHeight());
        // setDimAmount(0.5f) appears as alpha 0.5 on the activity's window; the delta of 0 demands
        // an exact match.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        popup.dismiss();
        // Dismissing restores the window to fully opaque.
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0f);
    }

    @Test
    public void aPopupKeptOpenOnOutsideTouchesTakesTheKeysAndClosesOnBack() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SysPopup popup = new SysPopup.Builder(activity)
                .addText("  双指可缩放图片  ")
                .setDismissOnOutside(false)
                .create()
                .showAtCenter();
        // Runs work queued on the main looper so the popup's window is in place before its layout
        // params are read.
        shadowOf(Looper.getMainLooper()).idle();

        // the system hands the keys only to a window that can take focus
        View window = popup.getPopupWindow().getContentView().getRootView();
        // The FLAG_NOT_FOCUSABLE bit must be clear.
        assertEquals(0, ((WindowManager.LayoutParams) window.getLayoutParams()).flags
                & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Both down and up are sent, because PopupWindow's root view dismisses on the up of a Back
        // press whose down it tracked.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(popup.getPopupWindow().isShowing());
    }

    @Test
    public void aMenuShowsDimmedAndAnItemTapRunsItsAction() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> tapped = new ArrayList<>();
        SysPopup.Builder builder = new SysPopup.Builder(activity);
        // This view goes in ahead of the item, which is why the item is child 1 of rootLayout
        // below.
        builder.addView2(new LinearLayout(activity));
        builder.addItem(new MenuItem("美美相框", () -> tapped.add("美美相框")));
        builder.setOutsideTouchable(true);
        builder.setBackgroundAlpha(0.5f);
        // -1 and -2 are ViewGroup.LayoutParams' MATCH_PARENT and WRAP_CONTENT.
        builder.setSize(-1, -2);
        SysPopup popup = builder.create().show();

        assertTrue(popup.getPopupWindow().isShowing());
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0f);
        // The height is wrapped to the content, so a positive value shows the content was
        // measured.
        assertTrue(popup.getHeight2() > 0);
        popup.rootLayout.getChildAt(1).performClick();
        assertEquals(1, tapped.size());
    }
}
