package com.tordatec.blurkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that clips a bitmap drawable to a rounded rectangle when cornerRadius is positive;
 * otherwise it draws as a plain ImageView.
 */
public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context) {
        super(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Does not invalidate, so the new radius shows only on the next redraw.
     */
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public float cornerRadius = 0;
    public final RectF bounds = new RectF();
    public final PorterDuffXfermode srcInXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    @Override
    public void onDraw(final Canvas canvas) {
        Drawable drawable = getDrawable();

        // Only a BitmapDrawable exposes the paint the mask relies on; a zero, negative or NaN
        // radius falls through to normal drawing.
        if (drawable == null || !(drawable instanceof BitmapDrawable) || !(cornerRadius > 0)) {
            super.onDraw(canvas);
            return;
        }

        bounds.set(drawable.getBounds());
        // Maps the drawable bounds into view coordinates so the mask and the layer line up with
        // the scaled image, which ImageView draws inside the padding.
        getImageMatrix().mapRect(bounds);
        bounds.offset(getPaddingLeft(), getPaddingTop());
        // An offscreen layer is needed so SRC_IN composites against the mask alone and not against
        // what is already on the canvas.
        int saveCount = canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);

        // Draw the rounded mask first, then the bitmap with SRC_IN so only the masked area remains.
        Paint paint = ((BitmapDrawable) drawable).getPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // The drawable's shared paint is changed here, so its old xfermode is kept and put back
        // after drawing.
        final Xfermode oldXfermode = paint.getXfermode();

        // Clears the layer so only the mask's pixels count as destination.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        paint.setXfermode(srcInXfermode);
        super.onDraw(canvas);
        paint.setXfermode(oldXfermode);
        // Restoring the layer composites the clipped image onto the canvas.
        canvas.restoreToCount(saveCount);
    }
}
