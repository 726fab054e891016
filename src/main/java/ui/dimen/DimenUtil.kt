/*
 * Stateless helpers that convert dp to pixels and compute item offsets from DimenConfig.
 */
package ui.dimen

import android.content.res.Resources
import ui.config.DimenConfig

internal object DimenUtil {

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  @JvmStatic
  fun dpToPx(dp: Float): Int {
    // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
    // density 2.75 gives 28.
    return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
  }

  /**
   * 计算item偏移量
   */
  fun calcTranslation(config: DimenConfig, differX: Float, index: Int): Float {
    return (differX / 2 + index * (config.itemWidth + config.itemSpacing))  //item向右系偏移系数
  }

  fun half(size :Float) :Float{
    return  size/2;
  }
}
