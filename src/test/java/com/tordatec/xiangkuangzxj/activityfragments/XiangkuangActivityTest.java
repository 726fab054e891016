/*
 * Robolectric tests of the photo-frame screen, run with native graphics so bitmap pixels are real.
 * Frames come from EntityManager, which holds four entries once decoded. The chosen frame index is
 * stored under "curXiangkuangAdapterPosition" and read on each open, and a
 * "key_XiangkuangListChange" message on LiveDataBus makes the screen re-read the list. shown()
 * polls until an image view holds a bitmap with an expected top-left colour, which is how the
 * tests tell which frame or photo is displayed. Other tests cover a picked photo in slot one and
 * its rotate popup, capture to the gallery, and routing from the more menu.
 */
package com.tordatec.xiangkuangzxj.activityfragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.AdLoads;
import com.tordatec.xiangkuangzxj.R;
import com.union_test.toutiao.config.TTAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import data.EntityManager;
import listener.ResultCallback;
import selection.SelectionManager;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XiangkuangActivityTest {

    static ActivityController<XiangkuangActivity> open() {
        return Robolectric.buildActivity(XiangkuangActivity.class).setup();
    }

    /** The top-left pixel of what an image view shows, once Glide has put a bitmap there. */
    static int shown(ImageView view, int expected) throws InterruptedException {
        AdLoads.await(() -> {
            Drawable d = view.getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getPixel(0, 0) == expected;
        });
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void choosingAFrameInTheMenuShowsItAndReopeningRestoresIt() throws InterruptedException {
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        // the frames are decoded at start-up, off the main thread
        AdLoads.await(() -> EntityManager.getInstance().getEntities().size() == 4);
        ActivityController<XiangkuangActivity> controller = open();
        XiangkuangActivity activity = controller.get();
        // Position 0 is expected to show the first frame's colour.
        assertEquals(0xFFE53935, shown(activity.binding.xiangkuangImg, 0xFFE53935));

        // The other button opens the frame menu. Once its third holder is laid out, tapping it
        // shows frame 2 and stores 2.
        activity.binding.btnOther.performClick();
        RecyclerView list = activity.adapter.getRecyclerView();
        AdLoads.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(0xFF1E88E5, shown(activity.binding.xiangkuangImg, 0xFF1E88E5));
        assertEquals(2, SpUtils.get("curXiangkuangAdapterPosition", 0));

        // Destroying the first screen and opening another checks that the stored position is read
        // back on open.
        controller.pause().stop().destroy();
        XiangkuangActivity reopened = open().get();
        assertEquals(0xFF1E88E5, shown(reopened.binding.xiangkuangImg, 0xFF1E88E5));
    }

    @Test
    public void aFramePositionPastTheListShowsTheFirstFrame() throws InterruptedException {
        AdLoads.await(() -> EntityManager.getInstance().getEntities().size() == 4);
        // Position 4 is one past the four frames, which are indices 0 to 3, so the screen is
        // expected to fall back to frame 0.
        SpUtils.put("curXiangkuangAdapterPosition", 4);
        XiangkuangActivity activity = open().get();
        assertEquals(0xFFE53935, shown(activity.binding.xiangkuangImg, 0xFFE53935));

        // on the third frame, the list shrinks to the first frame, then to none
        activity.binding.btnOther.performClick();
        RecyclerView list = activity.adapter.getRecyclerView();
        AdLoads.await(() -> list.findViewHolderForAdapterPosition(2) != null);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The real list is copied so that finally can restore it for later tests.
        List<MultiItemEntity> frames = new ArrayList<>(EntityManager.getInstance().getEntities());
        try {
            // Shrinking the list to one frame while position 2 is selected must show frame 0. The
            // empty list is posted last, with no display check after it.
            EntityManager.getInstance().setEntityList(new ArrayList<>(frames.subList(0, 1)));
            LiveDataBus.get().with("key_XiangkuangListChange").setValue(true);
            assertEquals(0xFFE53935, shown(activity.binding.xiangkuangImg, 0xFFE53935));
            EntityManager.getInstance().setEntityList(new ArrayList<>());
            LiveDataBus.get().with("key_XiangkuangListChange").setValue(true);
        } finally {
            EntityManager.getInstance().setEntityList(frames);
        }
    }

    @Test
    public void aPickedPhotoLandsInSlotOneAndItsPopupRotatesIt() throws Exception {
        // A 40 by 30 solid blue PNG is served for the content uri, so the picked photo can be
        // recognised by its top-left pixel.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://photos/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));

        XiangkuangActivity activity = open().get();
        activity.binding.iv1.performClick();
        // the picker answers the slot's callback
        @SuppressWarnings("unchecked")
        ResultCallback<Uri> callback = SelectionManager.getInstance().getOnResultCallbackListener();
        // Delivering the uri through the callback the slot click registered puts the photo into
        // slot one.
        callback.onResult(Collections.singletonList(uri));
        assertEquals(Color.BLUE, shown(activity.binding.iv1, Color.BLUE));

        // the first touch opens the slot's tool popup
        long now = SystemClock.uptimeMillis();
        // A down event at (5, 5) inside the view opens the slot's popup, and the popup's right
        // button rotates the image.
        activity.binding.iv1.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.popupIv1.getPopupWindow().getContentView().findViewById(R.id.xiangkuang_right).performClick();
        float[] m = new float[9];
        activity.binding.iv1.getImageMatrix().getValues(m);
        // The angle is read from the matrix as atan2(skewY, scaleX) in degrees, and one right tap
        // is expected to turn it to 12 degrees.
        assertEquals(12.0, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.01);
    }

    @Test
    public void captureSavesTheFramedAreaToTheGalleryAndShowsTheThumbnail() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        XiangkuangActivity activity = open().get();
        // the gallery's new row and the file written to it
        Uri row = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).setNextDatabaseIdForInserts(0);
        // The capture is expected to write into row 1 of external images, and the stream
        // registered for that row receives the file.
        shadowOf(activity.getContentResolver()).registerOutputStream(row, file);

        activity.binding.btPhoto.performClick();
        AdLoads.await(() -> activity.selectedUri != null);

        // The capture must end with selectedUri set to that row and the insert aimed at external
        // images. The decoded saved image must be exactly the size of ll2, the framed area.
        assertEquals(row, activity.selectedUri);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        Bitmap saved = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        assertEquals(activity.binding.ll2.getWidth(), saved.getWidth());
        assertEquals(activity.binding.ll2.getHeight(), saved.getHeight());
        assertEquals(View.VISIBLE, activity.binding.imageV.getVisibility());
    }
    @Test
    public void theMoreMenuRoutesToTheCameraPipAndLeaves() throws InterruptedException {
        String route = "/comcayervideopipzxjactivityfragments/TexturePipActivity";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        XiangkuangActivity activity = open().get();
        activity.binding.btnOther.performClick();
        // The menu's root view is searched for the item carrying the matched text. Clicking it
        // routes to the camera pip and finishes this screen.
        View menu = activity.adapter.getRecyclerView().getRootView();
        ArrayList<View> items = new ArrayList<>();
        menu.findViewsWithText(items, "视频画中画", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();

        // the route passes ARouter's interceptors on their own threads before it arrives
        AdLoads.await(activity::isFinishing);
        // Completing the postcard resolves the destination class that the started intent must
        // name.
        Postcard postcard = ARouter.getInstance().build(route);
        LogisticsCenter.completion(postcard);
        assertEquals(postcard.getDestination().getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
