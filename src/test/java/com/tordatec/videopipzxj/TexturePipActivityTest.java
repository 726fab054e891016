/*
 * Robolectric tests of the camera picture-in-picture screen, using shadow cameras. Before each
 * test a front camera is registered at index 0 and the saved mask position is reset to 0. open()
 * builds the activity, waits until the mask adapter holds one item per frame resource, then idles
 * so the first frame draws. The tests check which camera opens and at what display orientation,
 * release on pause, and a mask choice stored under "curTexturePipAdapterPosition" and restored on
 * the next open. They also cover capture into a gallery row, a capture whose save fails, and back
 * navigation through the route history.
 */
package com.tordatec.videopipzxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.gg.AdLoads;
import com.tordatec.privacy.PrivacyMainActivity;
import com.tordatec.videopipzxj.activityfragments.TexturePipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import resource.MaskResources;
import test.FakeMediaStore;
import router.RouterUtils;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class TexturePipActivityTest {

    @Before
    public void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // Resetting the stored mask position keeps one test's choice from leaking into the next
        // open.
        SpUtils.put("curTexturePipAdapterPosition", 0);
    }

    /** Starts the screen and lets it lay out, draw its first frame and fill the mask list. */
    static ActivityController<TexturePipActivity> open() throws InterruptedException {
        ActivityController<TexturePipActivity> controller = Robolectric.buildActivity(TexturePipActivity.class).setup();
        TexturePipActivity activity = controller.get();
        // The mask list fills asynchronously; the 100 ms of idle time after it lets the first
        // frame draw.
        AdLoads.await(() -> activity.maskAdapter.getItemCount() == MaskResources.frameRes.length);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    @Test
    public void resumeOpensTheFrontCameraIntoTheViewAndPauseReleasesIt() throws InterruptedException {
        ActivityController<TexturePipActivity> controller = open();
        TexturePipActivity activity = controller.get();
        Camera camera = activity.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        // The front camera, registered with the default orientation of 0, is expected to be turned
        // to 270. The rear camera below, with orientation 90, is expected at 90.
        assertEquals(270, shadowOf(camera).getDisplayOrientation());
        assertSame(activity.binding.cameraviewContainer, activity.cameraView.getParent());
        // The mask bitmap must be decoded from the first mask resource, which matches the stored
        // position 0.
        assertEquals(MaskResources.maskRes[0], shadowOf(activity.cameraView.maskBitmap).getCreatedFromResId());

        // Pausing releases the camera and removes the camera view from its container.
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(0, activity.binding.cameraviewContainer.getChildCount());
    }

    static Camera.CameraInfo rear() {
        Camera.CameraInfo rear = new Camera.CameraInfo();
        rear.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // The tests expect a rear camera's display orientation to equal this sensor value of 90.
        rear.orientation = 90;
        return rear;
    }

    @Test
    public void aSwitchLeftBeforeItsAnimationEndsOpensTheRearCameraOnResumeTurnedByItsSensor() throws InterruptedException {
        ShadowCamera.addCameraInfo(1, rear());
        ActivityController<TexturePipActivity> controller = open();
        TexturePipActivity activity = controller.get();
        // A switch click is followed at once by a pause. After 3 s of idle no camera is held, and
        // the resume then opens the rear camera at its sensor's 90.
        activity.binding.switchIv.performClick();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(activity.camera);

        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertEquals(90, shadowOf(activity.camera).getDisplayOrientation());
    }

    @Test
    public void withoutAFrontCameraTheRearOneOpens() throws InterruptedException {
        // Putting a rear camera at index 0 leaves no front camera, so the rear one opens.
        ShadowCamera.addCameraInfo(0, rear());
        TexturePipActivity activity = open().get();
        assertTrue(shadowOf(activity.camera).isPreviewing());
        assertEquals(90, shadowOf(activity.camera).getDisplayOrientation());
    }

    @Test
    public void maskTapSwitchesMaskAndFrameAndTheNextOpenStartsWithIt() throws InterruptedException {
        TexturePipActivity activity = open().get();
        RecyclerView list = activity.binding.rvMaskCheckedList;
        // Tapping the third item stores position 2 and switches both the mask and the frame bitmap
        // to index 2 of their resource arrays; a fresh open then reads that stored 2.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, SpUtils.get("curTexturePipAdapterPosition", 0));
        assertEquals(MaskResources.maskRes[2], shadowOf(activity.cameraView.maskBitmap).getCreatedFromResId());
        assertEquals(MaskResources.frameRes[2], shadowOf(activity.cameraView.frameBitmap).getCreatedFromResId());

        TexturePipActivity again = open().get();
        assertEquals(MaskResources.frameRes[2], shadowOf(again.cameraView.frameBitmap).getCreatedFromResId());
    }

    @Test
    public void captureSavesTheDrawnPictureToTheGalleryAndShowsItsThumbnail() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The test's media store and an output stream registered for row 1 capture what the save
        // writes, so the test can check both the row and the bytes.
        FakeMediaStore store = FakeMediaStore.install();
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // the file of the store's first row
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), file);
        TexturePipActivity activity = open().get();
        activity.binding.btPhoto.performClick();
        // The save finishes off the main thread, and imageUri is set only once it is done.
        AdLoads.await(() -> activity.imageUri != null);
        assertTrue(store.has(activity.imageUri));
        assertTrue(file.size() > 0);
        assertEquals(View.VISIBLE, activity.binding.imageV.getVisibility());
    }

    @Test
    public void aCaptureTheGalleryRefusesLeavesTheScreenRunningWithoutAnImage() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        TexturePipActivity activity = open().get();
        // no MediaStore provider: the insert's file cannot be opened; the save runs on this thread
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            activity.binding.btPhoto.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            RxJavaPlugins.reset();
        }
        // The failed save leaves imageUri null and the activity still running.
        assertNull(activity.imageUri);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backGoesToThePreviousRouteThroughAppback() throws InterruptedException {
        // Navigating to the privacy route and building that activity first puts it in the route
        // history ahead of the pip screen, so back should lead there.
        RouterUtils.navigate("/comcayerprivacy/PrivacyMainActivity", null);
        Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        TexturePipActivity activity = open().get();
        activity.binding.videopipBack.performClick();
        // Back does not finish the screen at once; finishing follows the route, so the test awaits
        // it.
        assertFalse(activity.isFinishing());
        AdLoads.await(activity::isFinishing);
        assertEquals(PrivacyMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
