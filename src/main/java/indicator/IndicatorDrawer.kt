/*
 * Draws a row of page-indicator items on a Canvas, one rectangle at a time. Each routine computes
 * left and right, stores them in the shared rect, sets the paint colour and calls drawItem, which
 * subclasses override to do the actual drawing. draw picks the routine from params.style and the
 * inherited isInteractive flag. params.position and params.progress drive the animation between
 * the selected item and the next, with in-between colours from argbEvaluator blending
 * selectedColor and unselectedColor.
 */
package indicator

import android.graphics.Canvas
import android.graphics.RectF
import options.IndicatorParams
import utils.IndicatorMath

open class IndicatorDrawer(params: IndicatorParams) : BaseIndicator(params) {
    /**
     * Reused for every item, so drawItem must consume it before the next set. rect[l, 0f, r] = v
     * is Kotlin's indexed-set form of RectF.set(l, 0, r, v), so in this class the bottom edge is
     * always params.radius.
     */
    var rect = RectF()
    override fun draw(canvas: Canvas) {
        val count: Int = params.count
        // Nothing is drawn for zero items, and a single item only when params.interactive is true.
        if (count <= 1) {
            if (!params.interactive || count != 1) {
                return
            }
        }
        // With interaction and a non-zero style, the unselected row is drawn first and the style's
        // shape on top of it. Styles other than 2, 3 and 5 add nothing over that row.
        if (isInteractive && params.style != 0) {
            drawColorItems(canvas, count)
            drawByStyle(canvas)
        } else if (params.style == 4) {
            for (i in 0 until count) {
                drawItemAt(canvas, i)
            }
        } else {
            drawSpaced(canvas, count)
        }
    }

    fun drawByStyle(canvas: Canvas) {
        paint.setColor(params.selectedColor)
        // style 2: fill, 3: worm, 5: sliding
        when (params.style) {
            2 -> drawFill(canvas)
            3 -> drawWorm(canvas)
            5 -> drawSliding(canvas)
            else -> {
            }
        }
    }



    fun drawSliding(canvas: Canvas) {
        val position = params.position
        val progress = params.progress
        val currentX = position * normalWidth + position * params.spacing
        if (progress < 0.99) {
            val color: Int =
                argbEvaluator?.evaluate(progress, params.selectedColor, params.unselectedColor) as Int
            paint.setColor(color)
            rect[currentX, 0f, currentX + normalWidth] = params.radius
            drawItem(canvas, params.radius, params.radius)
        }
        var nextStartX = currentX + params.spacing + params.itemWidth
        // From the last position the incoming item is drawn at the first slot, x = 0.
        if (position == params.count - 1) {
            nextStartX = 0F
        }
        val color: Int =
            argbEvaluator?.evaluate(1 - progress, params.selectedColor, params.unselectedColor) as Int
        paint.setColor(color)
        rect[nextStartX, 0f, nextStartX + normalWidth] = params.radius
        drawItem(canvas, params.radius, params.radius)
    }


    /**
     * Example: three items, position 1, normalWidth 10, selectedWidth 20, spacing 5 give spans
     * 0..10, 15..35 and 40..50.
     */
    fun drawSpaced(canvas: Canvas, count: Int) {
        var left = 0f
        for (i in 0 until count) {
            val width = if (i == params.position) selectedWidth else normalWidth
            paint.setColor(if (i == params.position) params.selectedColor else params.unselectedColor)
            rect[left, 0f, left + width] = params.radius
            drawItem(canvas, params.radius, params.radius)
            left += width + params.spacing
        }
    }


    /**
     * The base version draws no shape and only calls the drawExtra hook; RoundIndicatorDrawer
     * replaces it with a rounded rectangle.
     */
    open fun drawItem(canvas: Canvas, rx: Float, ry: Float) {
        drawExtra(canvas)
    }

    open fun drawExtra(canvas: Canvas) {}
    fun drawItemAt(canvas: Canvas, index: Int) {
        val selectedColor: Int = params.selectedColor
        val spacing: Float = params.spacing
        val radius: Float = params.radius
        val selectedPosition: Int = params.position
        val itemWidth: Float = params.itemWidth
        val width: Float = params.viewWidth
        // Items left of the selected one sit at index * (itemWidth + spacing). When the last item
        // is selected, they slide right by (viewWidth - itemWidth) * progress to make room for the
        // first item growing in.
        if (index < selectedPosition) {
            paint.setColor(params.unselectedColor)
            // 根据右边的一个位置得出当前item的位置
            val left =
                if (selectedPosition == params.count - 1) index * itemWidth + index * spacing + (width - itemWidth) * params.progress else index * itemWidth + index * spacing
            rect[left, 0f, left + itemWidth] = radius
            drawItem(canvas, radius, radius)
        } else if (index == selectedPosition) {// 根据位置篮子动画
            paint.setColor(selectedColor)
            val progress: Float = params.progress
            // The last selected item shrinks from the left toward `totalWidth` as progress rises.
            if (selectedPosition == params.count - 1) {  // 这里是如果是最后一个篮子在动画的时候
                // 向右动画情况如下
                val color: Int =
                    argbEvaluator?.evaluate(progress, selectedColor, params.unselectedColor) as Int
                paint.setColor(color)
                // 根据总的宽度算起
                val totalWidth: Float =
                    (width) + (params.count - 1) * (itemWidth + spacing)
                val left = (totalWidth) - (width) + (width - itemWidth) * progress
                rect[left, 0f, totalWidth] = radius
                drawItem(canvas, radius, radius)
            } else {
                // Example: itemWidth 10, spacing 5, viewWidth 30, index 0, progress 0.5 give the
                // shrinking item 0..20 and, below, the growing next item 25..45.
                if (progress < 1.0f) {// 这个是当前篮子变大的时候
                    val color: Int =
                        argbEvaluator?.evaluate(progress, selectedColor, params.unselectedColor) as Int
                    paint.setColor(color)
                    val left = index * itemWidth + index * spacing
                    rect[left, 0f, left + itemWidth + (width - itemWidth) * (1 - progress)] =
                        radius
                    drawItem(canvas, radius, radius)
                }
            }

            if (selectedPosition == params.count - 1) {

                // The first item grows from x = 0, widening from itemWidth to viewWidth as
                // progress goes to 1, which wraps the animation from last to first.
                if (progress > 0) {
                    val color: Int =
                        argbEvaluator?.evaluate(1 - progress, selectedColor, params.unselectedColor) as Int
                    paint.setColor(color)
                    val left = 0f
                    rect[left, 0f, left + itemWidth + (width - itemWidth) * (progress)] =
                        radius
                    drawItem(canvas, radius, radius)
                }
            } else {
                if (progress > 0) {
                    val color: Int =
                        argbEvaluator?.evaluate(1 - progress, selectedColor, params.unselectedColor) as Int
                    paint.setColor(color)

                    val right = (index * itemWidth +
                            index * spacing + itemWidth +
                            (spacing + width))
                    rect[right - itemWidth - (width - itemWidth) * (progress), 0f, right] =
                        radius
                    drawItem(canvas, radius, radius)
                }
            }
        } else {
            // The next item is already drawn by the growing branch above while progress is
            // non-zero.
            if (selectedPosition + 1 == index && params.progress != 0f) {
                return
            }
            paint.setColor(params.unselectedColor)
            val left = ((index * normalWidth +
                    index * spacing + (width - normalWidth)))
            rect[left, 0f, left + normalWidth] = radius
            drawItem(canvas, radius, radius)
        }
    }

    fun drawFill(canvas: Canvas) {
        val position: Int = params.position
        val spacing: Float = params.spacing
        val radius: Float = params.radius
        // Example: selectedWidth 20, spacing 5, position 1, progress 0.4 give left 25 + 10 = 35
        // and a span of 35..55.
        val left =
            position * selectedWidth + position * spacing + (selectedWidth + spacing) * (params.progress)
        rect[left, 0f, left + selectedWidth] = radius
        drawItem(canvas, radius, radius)
    }

    fun drawColorItems(canvas: Canvas, count: Int) {
        for (i in 0 until count) {
            paint.setColor(params.unselectedColor)
            // Each item is right-aligned inside a selectedWidth slot. With selectedWidth 20,
            // normalWidth 10 and spacing 5, items span 10..20, 35..45 and so on.
            val left = ((i * selectedWidth +
                    i * params.spacing + (selectedWidth - normalWidth)))
            rect[left, 0f, left + normalWidth] = params.radius
            drawItem(canvas, params.radius, params.radius)
        }
    }

    fun drawWorm(canvas: Canvas) {
        val radius: Float = params.radius
        val progress: Float = params.progress
        val position: Int = params.position
        val width: Float = params.spacing + params.itemWidth

        // 计算位移
        val centerPos = IndicatorMath.calcTranslation(params, selectedWidth, position)
        // In the first half of progress only the right edge moves; in the second half the left
        // edge catches up. With itemWidth 10, spacing 10 and centerPos c, progress 0.25 gives
        // c-5..c+15 and 0.75 gives c+5..c+25.
        val wormX = (width * (progress - 0.5f) * 2f).coerceAtLeast(0f) + centerPos

        val wormNext = centerPos +
                (width * progress * 2f).coerceAtMost(width) +
                params.itemWidth / 2
        rect[wormX - params.itemWidth / 2, 0f, wormNext] = radius
        drawItem(canvas, radius, radius)
    }


}
