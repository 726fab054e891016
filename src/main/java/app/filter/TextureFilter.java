package app.filter;

/**
 * A filter a GLCanvas applies to a texture as it draws it.
 */
public interface TextureFilter {
}
