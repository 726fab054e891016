/*
 * Robolectric tests that count and compare the rounded rectangles the round indicator drawer draws
 * for given parameters: how many each style draws for three items, that a single item is drawn
 * only when the indicator is interactive, and that with style 3 at rest the selected shape lies
 * over item 1 at the x position DimenUtil computes for it.
 */
package indicator;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import options.IndicatorParams;
import ui.config.DimenConfig;
import ui.dimen.DimenUtil;

@RunWith(RobolectricTestRunner.class)
public class RoundIndicatorDrawerTest {

    /**
     * Builds parameters with position 1, spacing 5 and radius 4; the last argument goes to
     * setViewWidth.
     */
    private static IndicatorParams params(int count, int style, float itemWidth, float selectedWidth) {
        IndicatorParams params = new IndicatorParams();
        params.setCount(count);
        params.setStyle(style);
        params.setPosition(1);
        params.setSpacing(5);
        params.setRadius(4);
        params.setItemWidth(itemWidth);
        params.setViewWidth(selectedWidth);
        return params;
    }

    private static List<RectF> draw(IndicatorParams params) {
        List<RectF> drawn = new ArrayList<>();
        new RoundIndicatorDrawer(params).draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                // Copied because the drawer may pass the same RectF to every call and change it
                // between them, which would leave every stored entry equal to the last rectangle.
                drawn.add(new RectF(rect));
            }
        });
        return drawn;
    }

    @Test
    public void eachStyleDrawsItsItemsAndTheSelectedShape() {
        assertEquals(3, draw(params(3, 0, 10, 20)).size());
        assertEquals(3 + 1, draw(params(3, 2, 10, 10)).size());
        assertEquals(3 + 1, draw(params(3, 3, 10, 10)).size());
        assertEquals(3, draw(params(3, 4, 10, 20)).size());
        IndicatorParams sliding = params(3, 5, 10, 10);
        sliding.setProgress(0.5f);
        assertEquals(3 + 2, draw(sliding).size());
    }

    @Test
    public void aSinglePageShowsOnlyWhenInteractive() {
        assertEquals(0, draw(params(1, 0, 10, 10)).size());
        IndicatorParams interactive = params(1, 0, 10, 10);
        interactive.setInteractive(true);
        assertEquals(1, draw(interactive).size());
    }

    @Test
    public void atRestTheWormCoversTheSelectedItem() {
        List<RectF> drawn = draw(params(3, 3, 10, 10));
        assertEquals(drawn.get(1), drawn.get(3));

        DimenConfig config = new DimenConfig();
        config.setItemWidth(10);
        config.setItemSpacing(5);
        assertEquals(drawn.get(3).centerX(), DimenUtil.INSTANCE.calcTranslation(config, 10, 1), 0f);
    }
}
