/*
 * Draws a RoundedImageView into a 100×100 bitmap with native graphics so its real pixels can be
 * checked. shot() scales a 10 px red image with FIT_CENTER under a given corner radius and
 * padding. One test checks a transparent corner, and red up to the right edge of an upscaled
 * image. The other checks that with padding the image fills the padded area up to its edges.
 */
package com.tordatec.blurkit;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedImageViewTest {

    /** A 10 px red image drawn by a 100 px view with the given corner radius and padding. */
    static Bitmap shot(int cornerRadius, int padding) {
        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        RoundedImageView view = new RoundedImageView(RuntimeEnvironment.getApplication());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(red);
        view.setCornerRadius(cornerRadius);
        view.setPadding(padding, padding, padding, padding);
        // Measured and laid out at exactly 100×100 first, since drawing uses the view's size.
        int exactly100 = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(exactly100, exactly100);
        view.layout(0, 0, 100, 100);
        Bitmap shot = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }

    @Test
    public void cornersAreCutAndAnUpscaledImageStillFillsTheView() {
        Bitmap shot = shot(30, 0);

        // With a 30 px radius, pixel (1,1) lies outside the rounded corner and so is fully
        // transparent.
        assertEquals(0, Color.alpha(shot.getPixel(1, 1)));
        assertEquals(Color.RED, shot.getPixel(50, 50));
        // x = 98 on the middle row is near the edge but away from the corners; red there shows the
        // 10 px image was scaled to the full 100.
        assertEquals(Color.RED, shot.getPixel(98, 50));
    }

    @Test
    public void anImageInsideThePaddingIsDrawnInFull() {
        Bitmap shot = shot(10, 20);

        // the image fills 20..80 on each axis
        assertEquals(Color.RED, shot.getPixel(50, 50));
        // Padding 20 leaves a 60 px content box; 78 lies just inside its far edge.
        assertEquals(Color.RED, shot.getPixel(78, 50));
        assertEquals(Color.RED, shot.getPixel(50, 78));
    }
}
