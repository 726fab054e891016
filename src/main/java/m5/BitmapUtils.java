package m5;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/** Image helpers of the home screen. */
public class BitmapUtils {

    /** A copy of the bitmap with its corners rounded by the radii rx, ry (pixels). */
    public static Bitmap transform(Bitmap source, int rx, int ry) {
        // ARGB_8888 keeps the alpha that leaves the cut-away corners transparent.
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source into the rounded shape; the rect matches the source, so
        // CLAMP never stretches an edge.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), rx, ry, paint);
        return out;
    }
}
