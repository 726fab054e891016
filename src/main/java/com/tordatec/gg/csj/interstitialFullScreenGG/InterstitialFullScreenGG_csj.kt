/*
 * Loads a full-screen video ad for the activity's current orientation and shows it as soon as it
 * is usable. Show, click, close and skip events go to the caller's listener. The constructor
 * registers with the given lifecycle and reads the orientation and media id from resources, and
 * then load stores the listener and starts loadAd. The adShowing flag is reset on each load and
 * set only after a show. Whichever of the load and cached callbacks first finds the ad ready shows
 * it, and the other one skips it. On ON_DESTROY the ad's mediation manager is destroyed.
 */
package com.tordatec.gg.csj.interstitialFullScreenGG

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ads.base.InterstitialAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.tordatec.gg.R
import util.ResUtils
import util.ScreenMetrics

// 插屏 -全屏
class InterstitialFullScreenGG_csj(private val activity: Activity,curLifecycle: Lifecycle?) : InterstitialAd, LifecycleObserver {
    private  var adShowing = false
    private lateinit var mediaId: String
    private var isPortrait = true
    private var fullScreenAd: TTFullScreenVideoAd? = null
    private var listener: InterstitialAd.Listener<Any>? = null


    init {
        curLifecycle?.addObserver(this)
        isPortrait = ScreenMetrics.isPortrait(activity)
        setMediaId(ResUtils.getString(R.string.interstitial_full_interstitial_media_id))

    }


    override fun load(listener: InterstitialAd.Listener<Any>) {
      this.listener = listener
      loadAd()
    }


    fun getMediaId(): String {
        return mediaId
    }

    fun loadAd() {
        // Resetting the flag lets the ad from this new request be shown even if an earlier one
        // was.
        adShowing = false
        // 1：竖屏，2：横屏
        val adSlot = AdSlot.Builder() .setCodeId(getMediaId())
            .setOrientation(if (isPortrait) 1 else 2)
            .build()
        TTAdSdk.getAdManager().createAdNative(activity)
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    // The code and the message are joined with a space, and a null message appears
                    // as the text null.
                    listener?.loadAdFailure("$code $message")
                 }

                // The overload without an ad does nothing, so only the overload that receives the
                // ad can trigger showAd.
                override fun onFullScreenVideoCached() {
                            }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                            setFullScreenAd(ad)
                            if (!isAdShowing()) {
                                showAd()
                            }
                  }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                    // Success is reported only for a non-null ad, but fullScreenAd is overwritten
                    // even when ad is null.
                    ad?.let { listener?.loadAdSuccess(it) }
                    setFullScreenAd(ad)
                    if (!isAdShowing()) {
                        showAd()
                    }
                 }
            })
    }

    private fun isAdShowing():Boolean{
        return adShowing
    }
    fun setFullScreenAd(fullScreenVideoAd: TTFullScreenVideoAd?) {
        this.fullScreenAd = fullScreenVideoAd
    }

    fun setMediaId(mediaId: String) {
        this.mediaId = mediaId
    }

    fun showAd() {
        fullScreenAd?.let {
            // If the mediation manager is not ready yet, adShowing stays false, so a later cached
            // callback can try again.
            if (it.mediationManager.isReady) {
                // The interaction listener captures the listener in use at show time, so a
                // listener passed to a later load does not reach this one.
                it.setFullScreenVideoAdInteractionListener(FullScreenInteractionListener(it, listener))
                it.showFullScreenVideoAd(activity)
                adShowing = true
            }

        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun oonDestroy() {
        fullScreenAd?.let {
            it.mediationManager?.let {
                // adShowing is cleared only when a mediation manager is present.
                adShowing = false
                it.destroy()
            }
        }
    }

    companion object{
        private val TAG = InterstitialFullScreenGG_csj::class.java.simpleName

    }
    class FullScreenInteractionListener(val fullScreenVideoAd: TTFullScreenVideoAd, val listener: InterstitialAd.Listener<Any>?) :
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        override fun onAdShow() {
            listener?.onAdShow()
        }

        override fun onAdVideoBarClick() {
            listener?.onAdClick()
        }

        override fun onAdClose() {
            listener?.onAdClose()
        }

        /**
         * Video completion is not passed to the listener.
         */
        override fun onVideoComplete() {
        }

        override fun onSkippedVideo() {
            listener?.onAdSkip()
        }
    }
}
