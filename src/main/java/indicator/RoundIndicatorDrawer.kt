/*
 * Draws each indicator item as a rounded rectangle over the shared rect.
 */
package indicator

import android.graphics.Canvas
import options.IndicatorParams

class RoundIndicatorDrawer(params: IndicatorParams) : IndicatorDrawer(params) {

    override fun drawItem(canvas: Canvas, rx: Float, ry: Float) {
        canvas.drawRoundRect(rect, rx, ry, paint)
    }

}
