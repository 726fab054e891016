package com.tordatec.videopipzxj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.hardware.Camera;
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

import java.time.Duration;

import resource.MaskResources;
import router.RouterUtils;
import utils.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class TexturePipActivityTest {

    @Before
    public void frontCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        SpUtils.put("curTexturePipAdapterPosition", 0);
    }

    /** Starts the screen and lets it lay out, draw its first frame and fill the mask list. */
    static ActivityController<TexturePipActivity> open() throws InterruptedException {
        ActivityController<TexturePipActivity> controller = Robolectric.buildActivity(TexturePipActivity.class).setup();
        TexturePipActivity activity = controller.get();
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
        assertEquals(270, shadowOf(camera).getDisplayOrientation());
        assertSame(activity.binding.cameraviewContainer, activity.cameraView.getParent());
        assertEquals(MaskResources.maskRes[0], shadowOf(activity.cameraView.maskBitmap).getCreatedFromResId());

        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(0, activity.binding.cameraviewContainer.getChildCount());
    }

    @Test
    public void maskTapSwitchesMaskAndFrameAndTheNextOpenStartsWithIt() throws InterruptedException {
        TexturePipActivity activity = open().get();
        RecyclerView list = activity.binding.rvMaskCheckedList;
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, SpUtils.get("curTexturePipAdapterPosition", 0));
        assertEquals(MaskResources.maskRes[2], shadowOf(activity.cameraView.maskBitmap).getCreatedFromResId());
        assertEquals(MaskResources.frameRes[2], shadowOf(activity.cameraView.frameBitmap).getCreatedFromResId());

        TexturePipActivity again = open().get();
        assertEquals(MaskResources.frameRes[2], shadowOf(again.cameraView.frameBitmap).getCreatedFromResId());
    }

    @Test
    public void backGoesToThePreviousRouteThroughAppback() throws InterruptedException {
        RouterUtils.navigate("/comcayerprivacy/PrivacyMainActivity", null);
        Robolectric.buildActivity(PrivacyMainActivity.class).setup();
        TexturePipActivity activity = open().get();
        activity.binding.videopipBack.performClick();
        assertFalse(activity.isFinishing());
        AdLoads.await(activity::isFinishing);
        assertEquals(PrivacyMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
