package r7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;

import s7.a;
import v7.e;

/**
 * Stand-in for CanvasGL's ICanvasGL (short name r7.b), drawing on a plain android Canvas.
 */
public class b {
    public final Canvas canvas;

    public b(Canvas canvas) {
        this.canvas = canvas;
    }

    /** Paints the surface texture's frame into (left, top, right, bottom) through the filter. */
    public void drawSurfaceTexture(a texture, SurfaceTexture surfaceTexture, int left, int top, int right, int bottom, e filter) {
        // The texture and surfaceTexture are ignored here, while CanvasGL draws the texture's
        // current frame.
        filter.draw(canvas, new Rect(left, top, right, bottom));
    }

    public void drawBitmap(Bitmap bitmap, int left, int top, int width, int height) {
        canvas.drawBitmap(bitmap, null, new Rect(left, top, left + width, top + height), null);
    }
}
