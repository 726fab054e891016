/*
 * Reads pixels from the current GL framebuffer into an Android bitmap, and wraps setting a single
 * float uniform.
 */
package app.gl;

import android.graphics.Bitmap;
import android.opengl.GLES11;
import android.opengl.GLES20;
import android.opengl.GLException;

import java.nio.Buffer;
import java.nio.IntBuffer;

public class GlUtil {
    /**
     * Needs a current GL context; y is measured from the top, and surfaceHeight - height - y converts it
     * to GL's bottom-left origin. Returns null on GLException.
     */
    public static Bitmap captureBitmap(final int x, final int y,
                                       final int width, final int height,
                                       final int surfaceHeight) throws OutOfMemoryError {
        int[] oldPixels = new int[width * height];
        int[] newPixels = new int[width * height];
        IntBuffer pixels = IntBuffer.wrap(oldPixels);
        ((Buffer) pixels).position(0);

        try {
            GLES11.glReadPixels(x, surfaceHeight - height - y, width, height, GLES20.GL_RGBA,
                    GLES20.GL_UNSIGNED_BYTE, pixels);

            // glReadPixels returns rows bottom-up, so row i is written to row height - i - 1. With
            // height 4, row 0 becomes row 3.
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int pix = oldPixels[i * width + j];
                    // Swaps the low byte with the byte at bits 16 to 23 and keeps alpha and green,
                    // so 0xFF332211 becomes 0xFF112233. This is the ARGB order that
                    // Bitmap.createBitmap expects for int colors.
                    int pb = (pix >> 16) & 0xff;
                    int pr = (pix << 16) & 0x00ff0000;
                    int pix1 = (pix & 0xff00ff00) | pr | pb;
                    newPixels[(height - i - 1) * width + j] = pix1;
                }
            }
        } catch (GLException e) {
            return null;
        }

        return Bitmap.createBitmap(newPixels, width, height, Bitmap.Config.ARGB_8888);
    }


    public static void setUniformFloat(final int location, final float value) {
        GLES20.glUniform1f(location, value);
    }
}
