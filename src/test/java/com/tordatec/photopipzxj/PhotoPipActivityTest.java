package com.tordatec.photopipzxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.gg.AdLoads;
import com.tordatec.photopipzxj.activityfragments.PhotoPipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

import icons.PipIcons;
import selection.SelectionManager;
import test.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPipActivityTest {

    private FakeMediaStore media;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        media = FakeMediaStore.install();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The picker drops a tap within 500 ms of the last one (a static clock mark): let time pass. */
    private static void later() {
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    private static PhotoPipActivity open() throws InterruptedException {
        PhotoPipActivity activity = Robolectric.buildActivity(PhotoPipActivity.class).setup().get();
        AdLoads.await(() -> activity.maskAdapter.getItemCount() == PipIcons.maskIconIds.length);
        return activity;
    }

    /** Waits until Glide has put a bitmap into the view that passes the check. */
    private static Bitmap loaded(ImageView view, java.util.function.Predicate<Bitmap> check) throws InterruptedException {
        try { AdLoads.await(() -> false); } catch (AssertionError e) {
            Drawable d = view.getDrawable();
            Bitmap bb = ((BitmapDrawable) d).getBitmap();
            System.out.println("DBG " + bb.getWidth() + "x" + bb.getHeight() + " edge=" + Integer.toHexString(bb.getPixel(1, bb.getHeight() / 2)) + " mid=" + Integer.toHexString(bb.getPixel(bb.getWidth() / 2, bb.getHeight() / 2)));
        }
        AdLoads.await(() -> view.getDrawable() instanceof BitmapDrawable
                && check.test(((BitmapDrawable) view.getDrawable()).getBitmap()));
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void aChosenPhotoIsBlurredWithThePipShapeCutOut() throws Exception {
        Uri photo = media.addImage(solid(300, 300, Color.RED), "Camera");
        PhotoPipActivity activity = open();
        later();
        activity.findViewById(R.id.photoopip_switch_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity", picker.getComponent().getClassName());

        // what the picker hands back
        SelectionManager.getInstance().getOnResultCallbackListener().onResult(Collections.singletonList(photo));
        assertEquals(photo, activity.sourceUri);
        // the photo's red around the edge, the PIP window in the middle cut out
        loaded(activity.findViewById(R.id.imageBlur), b -> Color.red(b.getPixel(1, b.getHeight() / 2)) > 200
                && Color.alpha(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)) == 0);
    }
}
