package utils

import options.IndicatorParams

/**
 * Indicator geometry.
 */
object IndicatorMath {
    /**
     * Centre x of item [index]: half of [width] plus one item pitch per item before it.
     */
    @JvmStatic
    fun calcTranslation(params: IndicatorParams, width: Float, index: Int): Float {
        // For example width 20, itemWidth 10, spacing 5: index 2 gives 10 + 2 * 15 = 40.
        return width / 2 + index * (params.itemWidth + params.spacing)
    }
}
