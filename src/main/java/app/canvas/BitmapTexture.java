package app.canvas;

/**
 * A texture that GLCanvas.process makes from a bitmap.
 */
public interface BitmapTexture {
}
