package app.canvas;

/**
 * The texture a GLCanvas draws into.
 */
public interface CanvasTexture {
}
