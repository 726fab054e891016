package ui.config

/**
 * Item width and spacing that DimenUtil lays items out with.
 */
class DimenConfig {
    var itemWidth: Float = 0f
    var itemSpacing: Float = 0f
}
