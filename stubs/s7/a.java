package s7;

/**
 * Stand-in for CanvasGL's BasicTexture (com.chillingvan.canvasgl.glcanvas.BasicTexture; short name
 * s7.a): a texture of a given size.
 */
public class a {
    public final int width;
    public final int height;

    public a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
