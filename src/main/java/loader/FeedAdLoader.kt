package loader

import android.content.Context
import ads.manager.LogUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import listener.FeedAdListener
import util.ScreenMetrics

/**
 * Loads express feed ads through the ad SDK and renders each one; one loader at a time, which
 * destroy() drops so the next getInstance makes a new one.
 */
class FeedAdLoader private constructor(context: Context) {

    /**
     * Bound to the context of the first getInstance call; later contexts are ignored until
     * destroy.
     */
    private val adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(context)

    // The ad is the design width scaled by ratio; its height is left to the ad.
    fun loadFeedAds(codeId: String, ratio: Float, count: Int, listener: FeedAdListener<TTFeedAd>) {
        // E.g. ratio 0.5 asks for an ad half the design width.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setAdCount(count)
            .setExpressViewAcceptedSize(ScreenMetrics.DESIGN_WIDTH * ratio, 0f)
            .build()
        adNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                // Errors are only logged; the listener hears nothing on failure.
                LogUtil.e("feed ads failed: $code $message")
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // A null or empty result never reaches the listener.
                if (ads.isNullOrEmpty()) return
                listener.onADLoaded(ads)
                ads.forEach { ad ->
                    ad.setExpressRenderListener { _, width, height, _ -> listener.onRenderSuccess(ad, width, height) }
                    ad.render()
                }
            }
        })
    }

    fun destroy() {
        // Only drops the shared instance; the next getInstance builds one with its own context.
        instance = null
    }

    companion object {
        private var instance: FeedAdLoader? = null

        fun getInstance(context: Context): FeedAdLoader {
            return instance ?: FeedAdLoader(context).also { instance = it }
        }
    }
}
