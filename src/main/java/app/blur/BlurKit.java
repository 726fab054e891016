/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur through one process-wide instance and
 * one shared RenderScript context. init must run before getInstance, and any later init call is
 * ignored.
 */
package app.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurKit {
    public static RenderScript renderScript;
    public static BlurKit instance;

    public static BlurKit getInstance() {
        if (instance == null) {
            throw new RuntimeException("BlurKit not initialized!");
        }

        return instance;
    }

    public static void init(Context context) {
        if (instance != null) {
            return;
        }

        instance = new BlurKit();
        // The application context is used so the shared RenderScript context does not keep a
        // reference to the caller's own context.
        renderScript = RenderScript.create(context.getApplicationContext());
    }

    public Bitmap blur(Bitmap image, int blurRadius) {

        Allocation allocation = Allocation.createFromBitmap(renderScript, image);
        Allocation outAllocation = Allocation.createTyped(renderScript, allocation.getType());

        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setRadius(blurRadius);
        blurScript.setInput(allocation);
        blurScript.forEach(outAllocation);
        // The blurred pixels are copied back over the input, so the caller's bitmap is changed in
        // place and the same object is returned.
        outAllocation.copyTo(image);
        allocation.destroy();
        outAllocation.destroy();
        blurScript.destroy();

        return image;
    }
}
