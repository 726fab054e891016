package s7;

/**
 * Stand-in for CanvasGL's RawTexture (com.chillingvan.canvasgl.glcanvas.RawTexture; short name s7.i):
 * the texture a producer view's SurfaceTexture fills, as large as the view.
 */
public class i extends a {
    public i(int width, int height) {
        super(width, height);
    }
}
