package v7;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Stand-in for CanvasGL's two-texture mask filter (short name v7.d): paints the texture only where
 * the mask bitmap is opaque. g(Bitmap) swaps the mask.
 */
public class d extends e {
    public Bitmap mask;

    public d(Bitmap mask) {
        this.mask = mask;
    }

    public void g(Bitmap mask) {
        this.mask = mask;
    }

    @Override
    public void draw(Canvas canvas, Rect dst) {
        int layer = canvas.saveLayer(dst.left, dst.top, dst.right, dst.bottom, null);
        super.draw(canvas, dst);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(mask, null, dst, paint);
        canvas.restoreToCount(layer);
    }
}
