/*
 * Holds one feed ad with its view type, display size and a mutable selection flag.
 */
package ads.feed

import com.bytedance.sdk.openadsdk.TTFeedAd

/**
 * <pre>
 *     desc  : 广告条目
 * </pre>
 */
class FeedAdItem(viewType: Int, isTemp: Boolean, val ad: TTFeedAd, width: Float, height: Float) {
    val viewType = viewType   //View类型
    val width = width
    val height = height
    var selected = false
}
