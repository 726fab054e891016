package app.canvas;

/**
 * Where the frame a GLCanvas draws comes from.
 */
public interface FrameSource {
}
