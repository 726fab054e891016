/*
 * Declares the operations a drawing canvas offers: sizing it, exposing its texture, drawing a
 * frame source or surface texture through a filter, turning a bitmap into a texture, setting a
 * mode and drawing a bitmap at a position.
 */
package app.gl;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;

import androidx.annotation.Nullable;

import app.canvas.BitmapTexture;
import app.canvas.CanvasTexture;
import app.canvas.FrameSource;
import app.filter.TextureFilter;

public interface GLCanvas {
    void setSize(int width, int height);

    CanvasTexture getTexture();

    void draw(FrameSource frameSource, @Nullable SurfaceTexture surfaceTexture, int textureId, int textureTarget, int width, int height, TextureFilter filter);

    BitmapTexture process(int textureId, Bitmap bitmap);

    void setMode(int mode);

    void drawBitmap(Bitmap bitmap, int posX, int posY, int width, int height);
}
