package v7;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Stand-in for CanvasGL's TextureFilter (com.chillingvan.canvasgl.textureFilter.TextureFilter;
 * short name v7.e): how a texture is painted. Without GL the camera's frames cannot be read, so a
 * frame is painted as a flat FRAME_COLOR area; a filter subclass changes how that area is painted.
 */
public abstract class e {
    public static final int FRAME_COLOR = 0xFF808080;

    /** Paints the texture's frame into dst. */
    public void draw(Canvas canvas, Rect dst) {
        Paint paint = new Paint();
        paint.setColor(FRAME_COLOR);
        canvas.drawRect(dst, paint);
    }
}
