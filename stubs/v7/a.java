package v7;

/**
 * Stand-in for CanvasGL's BasicTextureFilter (short name v7.a): paints the texture unchanged.
 */
public class a extends e {
}
