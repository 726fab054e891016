package options

/**
 * Settings and page state of a page indicator: item count, style, colours, sizes, selected
 * position and scroll progress.
 */
class IndicatorParams {
    var count: Int = 0
    var interactive: Boolean = false
    var style: Int = 0
    var selectedColor: Int = 0
    var unselectedColor: Int = 0
    var position: Int = 0
    var progress: Float = 0f
    var spacing: Float = 0f
    var radius: Float = 0f
    /**
     * itemWidth plus spacing is the pitch between item centres in IndicatorMath.
     */
    var itemWidth: Float = 0f
    var viewWidth: Float = 0f
}
