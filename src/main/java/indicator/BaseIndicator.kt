package indicator

import android.animation.ArgbEvaluator
import android.graphics.Canvas
import android.graphics.Paint
import options.IndicatorParams

/**
 * Base of the indicator drawers: the params, the paint, and the item widths read from the params.
 */
abstract class BaseIndicator(val params: IndicatorParams) {
    /**
     * One anti-aliased paint, shared by every draw of this indicator.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val argbEvaluator: ArgbEvaluator? = ArgbEvaluator()
    /**
     * Read from params on each access, so later changes to params take effect.
     */
    val normalWidth: Float get() = params.itemWidth
    val selectedWidth: Float get() = params.viewWidth

    // Equal widths let the selected shape slide over a row of same-size items.
    val isInteractive: Boolean get() = normalWidth == selectedWidth

    abstract fun draw(canvas: Canvas)
}
