package s7;

/**
 * Stand-in for CanvasGL's BasicTexture (com.chillingvan.canvasgl.glcanvas.BasicTexture; short name
 * s7.a): a texture of a given size. g() / b() are its width / height.
 */
public class a {
    public final int width;
    public final int height;

    public a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int g() {
        return width;
    }

    public int b() {
        return height;
    }
}
