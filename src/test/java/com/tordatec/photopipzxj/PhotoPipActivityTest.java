/*
 * Drives PhotoPipActivity against FakeMediaStore with native graphics, so bitmaps that Glide puts
 * into views can be checked pixel by pixel. The shadow clock is moved a minute before each open
 * and before taps that follow others, because the screen drops taps close to a static time mark.
 * The tests cover choosing a photo, the mask choice kept in the curPhotoPipAdapterPosition
 * preference, drag and pinch on the photo matrix, and saving the composed view to the store. They
 * also cover the repeating folder strip and menu routing. Background work is awaited by polling
 * with AdLoads.await.
 */
package com.tordatec.photopipzxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.flipperrecyclerview.view.FlipperRecyclerView;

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

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import icons.PipIcons;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import item.FolderItem;
import manager.EntityManager;
import selection.SelectionManager;
import test.FakeMediaStore;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoPipActivityTest {

    private FakeMediaStore media;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fresh fake store for each test. The handle is used later to read saved rows.
        media = FakeMediaStore.install();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so any sampled point has the given colour.
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** The picker drops a tap within 500 ms of the last one (a static clock mark): let time pass. */
    private static void later() {
        // A minute is far past the 500 ms window, so spacing never depends on how fast the test
        // runs.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    private static PhotoPipActivity open() throws InterruptedException {
        later();
        PhotoPipActivity activity = Robolectric.buildActivity(PhotoPipActivity.class).setup().get();
        // Returns only once the mask adapter holds one item per icon, so mask taps find every
        // cell.
        AdLoads.await(() -> activity.maskAdapter.getItemCount() == PipIcons.maskIconIds.length);
        return activity;
    }

    /** Waits until Glide has put a bitmap into the view that passes the check. */
    private static Bitmap loaded(ImageView view, java.util.function.Predicate<Bitmap> check) throws InterruptedException {
        // The view may first hold another drawable or an earlier bitmap, so the check tests the
        // content, not only the drawable type.
        AdLoads.await(() -> view.getDrawable() instanceof BitmapDrawable
                && check.test(((BitmapDrawable) view.getDrawable()).getBitmap()));
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void aChosenPhotoIsBlurredWithThePipShapeCutOut() throws Exception {
        Uri photo = FakeMediaStore.insertImage(app, "Camera", solid(300, 300, Color.RED));
        PhotoPipActivity activity = open();
        later();
        // The switch-photo tap is expected to start the chooser screen from the media picker.
        activity.findViewById(R.id.photoopip_switch_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity", picker.getComponent().getClassName());

        // what the picker hands back
        SelectionManager.getInstance().getOnResultCallbackListener().onResult(Collections.singletonList(photo));
        // Calling the stored listener directly delivers the pick as the chooser would, and the
        // screen records it as sourceUri.
        assertEquals(photo, activity.sourceUri);
        // the photo's red around the edge, the PIP window in the middle cut out
        loaded(activity.findViewById(R.id.imageBlur), b -> Color.red(b.getPixel(1, b.getHeight() / 2)) > 200
                && Color.alpha(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)) == 0);
    }

    @Test
    public void aMaskTapChangesTheLayersAndIsRestoredOnReopen() throws Exception {
        PhotoPipActivity activity = open();
        ImageView icon = activity.findViewById(R.id.imageIcon);
        // The pixel value this test expects at the icon's corner for the first mask. Position 1 is
        // expected to give 0xff8E24AA instead.
        loaded(icon, b -> b.getPixel(1, 1) == 0xffFDD835);
        RecyclerView masks = activity.findViewById(R.id.rv_mask_checked_list);
        // Once all cells are children, getChildAt(1) is the second mask.
        AdLoads.await(() -> masks.getChildCount() == PipIcons.maskIconIds.length);
        masks.getChildAt(1).performClick();
        // The tap stores the chosen index in preferences.
        assertEquals(1, SpUtils.get("curPhotoPipAdapterPosition", 0));
        loaded(icon, b -> b.getPixel(1, 1) == 0xff8E24AA);

        // A new activity reads that index back and shows the same mask.
        PhotoPipActivity again = open();
        loaded(again.findViewById(R.id.imageIcon), b -> b.getPixel(1, 1) == 0xff8E24AA);
    }

    @Test
    public void aMaskPositionPastTheListShowsTheFirstMask() throws Exception {
        // the masks are listed at start-up, off the main thread
        AdLoads.await(() -> EntityManager.getInstance().getCheckedList().size() == PipIcons.maskIconIds.length);
        // An index equal to the length is one past the last valid index. With 5 masks, for
        // example, valid indexes are 0 to 4 and this stores 5.
        SpUtils.put("curPhotoPipAdapterPosition", PipIcons.maskIconIds.length);
        PhotoPipActivity activity = open();
        ImageView icon = activity.findViewById(R.id.imageIcon);
        // The out-of-range index falls back to the first mask.
        loaded(icon, b -> b.getPixel(1, 1) == 0xffFDD835);

        // on the last mask, the list shrinks to the first mask, then to none
        List<MultiItemEntity> masks = new ArrayList<>(EntityManager.getInstance().getCheckedList());
        RecyclerView list = activity.findViewById(R.id.rv_mask_checked_list);
        AdLoads.await(() -> list.getChildCount() == masks.size());
        // Selects the last mask, so shrinking the list leaves the selected index out of range.
        list.getChildAt(masks.size() - 1).performClick();
        try {
            EntityManager.getInstance().setEntityList(masks.subList(0, 1));
            // The list change is signalled on this LiveDataBus key. With one mask left, the first
            // mask is shown.
            LiveDataBus.get().with("key_PhotopipListChange").setValue(true);
            loaded(icon, b -> b.getPixel(1, 1) == 0xffFDD835);
            EntityManager.getInstance().setEntityList(Collections.emptyList());
            // An empty list is signalled as well. The test only requires this not to throw.
            LiveDataBus.get().with("key_PhotopipListChange").setValue(true);
        } finally {
            // Restores the full list even when an assert above fails.
            EntityManager.getInstance().setEntityList(masks);
        }
    }

    @Test
    public void dragMovesAndPinchZoomsThePhoto() throws Exception {
        PhotoPipActivity activity = open();
        ImageView photo = activity.findViewById(R.id.imagePhoto);
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // A drag by 30 in x and 40 in y.
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 240));
        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 240));
        float[] m = new float[9];
        photo.getImageMatrix().getValues(m);
        // The translation equals the drag, so the matrix had no offset before it.
        assertEquals(30f, m[Matrix.MTRANS_X], 0.01f);
        assertEquals(40f, m[Matrix.MTRANS_Y], 0.01f);

        activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // The pointer index shifted into the action marks pointer 1 going down. The fingers are
        // 100 apart, from x 100 to x 200.
        activity.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200));
        // The fingers are now 200 apart (50 to 250), so the scale becomes 200 / 100 = 2.
        activity.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 50, 200, 250, 200));
        photo.getImageMatrix().getValues(m);
        assertEquals(2f, m[Matrix.MSCALE_X], 0.01f);
        assertEquals(2f, m[Matrix.MSCALE_Y], 0.01f);
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Single-pointer event: down time 0, now as the event time, no meta state.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    private static MotionEvent twoFingers(int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // Pointer ids 0 and 1 let the second finger be told apart across events.
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        coords[0].x = x0;
        coords[0].y = y0;
        coords[1].x = x1;
        coords[1].y = y1;
        // Two pointers with x and y precision 1; the other fields are left at zero.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void captureSavesTheComposedViewToTheGalleryAndTheThumbnailPreviewsIt() throws Exception {
        // Collects the bytes the save writes, so they can be decoded and measured below.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // the file of the store's first row
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
        PhotoPipActivity activity = open();
        activity.findViewById(R.id.bt_photo).performClick();
        // The save completes off the click, and savedUri is set once it has.
        AdLoads.await(() -> activity.savedUri != null);
        assertEquals("image/jpeg", media.row(activity.savedUri).getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The decoded image has the composed view's exact width and height, so the view is saved
        // at 1:1.
        Bitmap saved = BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size());
        View composed = activity.findViewById(R.id.compressPhoto);
        assertEquals(composed.getWidth(), saved.getWidth());
        assertEquals(composed.getHeight(), saved.getHeight());
        ImageView thumbnail = activity.findViewById(R.id.image_v);
        // A visible thumbnail follows a successful save.
        assertEquals(View.VISIBLE, thumbnail.getVisibility());

        later();
        thumbnail.performClick();
        AdLoads.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tordatec.mediapicker.picker.activity.ImagePreActivity", preview.getComponent().getClassName());
        // Tapping the thumbnail opens the preview with the saved Uri in the imageUri extra.
        assertEquals(activity.savedUri, preview.getParcelableExtra("imageUri"));
    }

    @Test
    public void aCaptureTheGalleryRefusesLeavesTheScreenRunningWithoutASavedImage() throws Exception {
        PhotoPipActivity activity = open();
        // the gallery takes no file: the save comes back without a Uri; it runs on this thread
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    throw new IllegalStateException("full");
                });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            activity.findViewById(R.id.bt_photo).performClick();
            // Drains anything posted to the main thread, so the save's outcome is handled before
            // the asserts.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Resets the scheduler override so later tests get the normal io scheduler.
            RxJavaPlugins.reset();
        }
        // No Uri is recorded, no row remains in the store, and the screen keeps running.
        assertNull(activity.savedUri);
        assertFalse(media.has(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theFolderStripListsTheFoldersOnALoopAndATapPreviewsTheFolder() throws Exception {
        FakeMediaStore.insertImage(app, "Camera", solid(40, 40, Color.RED));
        FakeMediaStore.insertImage(app, "Download", solid(40, 40, Color.BLUE));
        PhotoPipActivity activity = open();
        FlipperRecyclerView strip = activity.findViewById(com.tordatec.flipperrecyclerview.R.id.recyclerview_flipper);
        // More than 2 children with only 2 folders shows the strip repeats its items.
        AdLoads.await(() -> activity.flipperAdapter.getItemCount() == 2 && strip.getChildCount() > 2);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // the row repeats the folders to fill the width: after the last folder comes the first
        for (int i = 1; i < strip.getChildCount(); i++) {
            // For example, positions run 0, 1, 0, 1: each child is the one after the previous,
            // modulo 2.
            assertEquals((strip.getChildAdapterPosition(strip.getChildAt(i - 1)) + 1) % 2,
                    strip.getChildAdapterPosition(strip.getChildAt(i)));
        }

        later();
        View row = strip.getChildAt(0);
        // Reads the folder behind the first visible row before tapping it.
        FolderItem folder = (FolderItem) activity.flipperAdapter.getItem(strip.getChildAdapterPosition(row));
        row.performClick();
        // Runs the posted fragment transaction so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("ImageViewFragment");
        // The fragment is given the folder's first media Uri as showUri and sits in
        // home_container.
        assertEquals(folder.getMedias().get(0).getUri(), shown.getArguments().getParcelable("showUri"));
        assertEquals(R.id.home_container, shown.getId());

        later();
        // The album button is expected to start the media picker's grid screen.
        activity.findViewById(R.id.photoopip_album).performClick();
        assertEquals("com.tordatec.mediapicker.picker.activity.ImagePickerActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMenuRoutesToTheFrameAndCameraScreensAndBackOffersTheExitDialog() throws Exception {
        // The camera permission is granted before either route is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        assertRoutes("美美相框", "com.tordatec.xiangkuangzxj.activityfragments.XiangkuangActivity");
        assertRoutes("视频画中画", "com.tordatec.videopipzxj.activityfragments.TexturePipActivity");

        PhotoPipActivity activity = open();
        activity.findViewById(R.id.photoopip_back).performClick();
        // Back shows the exit dialog, found by its ad container view.
        AdLoads.await(() -> activity.findViewById(com.tordatec.gg.R.id.exit_adcontainer) != null);
    }

    /** Taps the menu entry: the route passes ARouter's interceptors, its screen starts and this one leaves. */
    private void assertRoutes(String entry, String screen) throws Exception {
        // Each route gets a freshly opened activity, since the tap makes it finish.
        PhotoPipActivity activity = open();
        activity.findViewById(R.id.btn_other).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        findText(popup.getContentView(), entry).performClick();
        // The route runs through ARouter's interceptors before the screen starts, so the finish is
        // awaited.
        AdLoads.await(activity::isFinishing);
        assertEquals(screen, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Depth-first search returning the first TextView whose text equals the entry, or null.
     * contentEquals compares any CharSequence, including styled text.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
