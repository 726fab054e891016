package app.blur;

import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric's RenderScript sets up contexts, scripts and allocations but runs no kernel, so the
 * blurred pixels cannot be checked here; this follows the blur through RenderScript in place.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurKitTest {

    @Test
    public void blurRunsThroughRenderScriptInPlace() {
        BlurKit.init(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // init must come before getInstance(). Getting back the very same bitmap shows the blur
        // writes into its input rather than returning a new one.
        assertSame(bitmap, BlurKit.getInstance().blur(bitmap, 25));
    }
}
