/*
 * Tests GpuImageRenderer without a GL context by setting the view and image sizes directly and
 * reading the float buffers it fills. One test covers texture coordinates for a wide image in a
 * square view, their mirror under a horizontal flip, and vertex coordinates under CENTER_INSIDE.
 * It also checks that the library's 90° table is used when the rotated image fits the view
 * exactly. Another checks that runOnDraw tasks run in order and that a preview frame is queued
 * once the queue is empty. The last checks that setImage's work is queued and then sets the
 * texture, the padding and the coordinates.
 */
package app.render;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * GL itself does not run on the JVM: these check what the renderer hands to it.
 */
@RunWith(RobolectricTestRunner.class)
public class GpuImageRendererTest {

    /**
     * Reads four x,y pairs, then rewinds so the same buffer can be read again.
     */
    private static float[] read(FloatBuffer buffer) {
        float[] out = new float[8];
        buffer.get(out);
        buffer.position(0);
        return out;
    }

    /**
     * The sizes are set directly, as no GL surface exists to report them.
     */
    private static GpuImageRenderer renderer(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        GpuImageRenderer renderer = new GpuImageRenderer(new GPUImageFilter());
        renderer.viewWidth = viewWidth;
        renderer.viewHeight = viewHeight;
        renderer.imageWidth = imageWidth;
        renderer.imageHeight = imageHeight;
        return renderer;
    }

    @Test
    public void textureCoordinatesFollowScaleTypeRotationAndFlips() {
        GpuImageRenderer renderer = renderer(100, 100, 200, 100);
        renderer.applyRotation(Rotation.NORMAL);
        // With the default scale type a 200×100 image in a 100×100 view is cropped: the view shows
        // 100/200 of the width, so x runs 0.25 to 0.75, centred.
        assertArrayEquals(new float[]{0.25f, 1, 0.75f, 1, 0.25f, 0, 0.75f, 0}, read(renderer.glTextureBuffer), 1e-6f);

        renderer.setRotation(Rotation.NORMAL, true, false);
        // A horizontal flip swaps the two x values of each edge.
        assertArrayEquals(new float[]{0.75f, 1, 0.25f, 1, 0.75f, 0, 0.25f, 0}, read(renderer.glTextureBuffer), 1e-6f);

        renderer.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
        renderer.setRotation(Rotation.NORMAL, false, false);
        // CENTER_INSIDE shrinks the quad instead: full width, and height 100/200 of it, so y spans
        // -0.5 to 0.5 in clip space.
        assertArrayEquals(new float[]{-1, -0.5f, 1, -0.5f, -1, 0.5f, 1, 0.5f}, read(renderer.glCubeBuffer), 1e-6f);

        GpuImageRenderer portrait = renderer(100, 200, 200, 100);
        // Turned 90°, the 200×100 image becomes 100×200 and matches the 100×200 view exactly, so
        // no crop changes the rotated table.
        portrait.applyRotation(Rotation.ROTATION_90);
        assertArrayEquals(TextureRotationUtil.TEXTURE_ROTATED_90, read(portrait.glTextureBuffer), 1e-6f);
    }

    @Test
    public void glTasksRunInOrderAndPreviewFramesWaitForAnEmptyQueue() {
        GpuImageRenderer renderer = renderer(100, 100, 0, 0);
        List<String> ran = new ArrayList<>();
        renderer.runOnDraw(() -> ran.add("a"));
        // This frame arrives while the queue already holds a task.
        renderer.processPreviewFrame(new byte[6], 2, 2);
        renderer.runOnDraw(() -> ran.add("b"));
        // runAll runs the given queue on this thread in place of the GL thread, and leaves it
        // empty.
        renderer.runAll(renderer.runOnDraw);
        assertEquals(Arrays.asList("a", "b"), ran);

        // With the queue drained, the frame goes in as a single task.
        renderer.processPreviewFrame(new byte[6], 2, 2);
        assertEquals(1, renderer.runOnDraw.size());
    }

    @Test
    public void setImageUploadsOnTheGlQueueAndFitsTheCoordinatesToTheImage() {
        GpuImageRenderer renderer = renderer(100, 100, 0, 0);
        // An image 301 pixels wide, an odd width.
        renderer.setImage(Bitmap.createBitmap(301, 100, Bitmap.Config.ARGB_8888), false);
        renderer.runAll(renderer.runOnDraw);
        assertNotEquals(-1, renderer.textureId);
        // The 301-pixel width gives a paddingWidth of 1, while imageWidth keeps the bitmap's 301.
        assertEquals(1, renderer.paddingWidth);
        assertEquals(301, renderer.imageWidth);
        // In the 100×100 view only 100/301 of the width shows, so the second corner's x is 0.5 +
        // 50/301, about 0.666.
        assertEquals(0.5f + 50f / 301, read(renderer.glTextureBuffer)[2], 1e-3f);
    }
}
