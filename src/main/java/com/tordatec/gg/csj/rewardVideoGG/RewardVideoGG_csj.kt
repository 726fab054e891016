/*
 * Wraps a mediated reward-video load and show behind the RewardVideoAd interface, and tells a
 * Boolean listener whether a reward was earned. A load call resets the state and starts loadAd.
 * Its SDK callbacks store the ad and call showAd once the ad is cached, but only while showPending
 * is true. showAd attaches an interaction listener: onRewardArrived sets rewarded, and onAdClose
 * reports that value and then clears it. The object observes the given lifecycle, so the ad's
 * mediation manager is released when the lifecycle is destroyed.
 */
package com.tordatec.gg.csj.rewardVideoGG

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import ads.base.RewardVideoAd

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.tordatec.gg.R

import util.ResUtils
import util.ScreenMetrics

class RewardVideoGG_csj(private val activity: Activity, lifecycle: Lifecycle?) : RewardVideoAd,
    LifecycleObserver {

    /**
     * Assigned only in load, so load must run before loadAd or showAd is called directly.
     */
    lateinit var listener: RewardVideoAd.Listener<Boolean>
    private var loaded = false
    /**
     * True from load until an ad is actually shown, so a cache callback shows the ad only for a
     * request that is still waiting.
     */
    private var showPending = false
    private var rewarded = false
    lateinit var mediaId: String

    /**
     * Read once at construction, so a later rotation does not change the orientation sent with
     * each load.
     */
    private val portrait = ScreenMetrics.isPortrait(activity)

    var ad: TTRewardVideoAd? = null;

    init {
        lifecycle?.addObserver(this)
        mediaId = ResUtils.getString(R.string.reward_media_id)
    }

    /**
     * Each call stores the listener, clears the reward flag, releases the ad of an earlier call and
     * starts a fresh load. The ad is shown from the cache callback, not here.
     */
    override fun load(listener: RewardVideoAd.Listener<*>?) {
        this.listener = listener as RewardVideoAd.Listener<Boolean>
        showPending = true
        rewarded = false
        // Releases the ad from an earlier load before the new load replaces it in ad.
        ad?.mediationManager?.destroy()
        loadAd()
    }

    fun loadAd() {
        var adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        adNativeLoader.loadRewardVideoAd(
            AdSlot.Builder()
                .setCodeId(mediaId)
                .setUserID("rewardTestId")
                // 1 = portrait, 2 = landscape
                .setOrientation(if (portrait) 1 else 2)
                .setMediationAdSlot(
                    MediationAdSlot.Builder().setRewardAmount(2000)
                        .setRewardName("rewardname").build()
                )
                .build(),
            object : TTAdNative.RewardVideoAdListener {
                // A failed load reports false at once, the same value as an ad closed without a
                // reward.
                override fun onError(code: Int, msg: String?) {
                    loaded = false
                    listener.onRewardVideoGG(false)
                }

                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    loaded = true
                    ad = ttRewardVideoAd;
                }

                // This overload reuses the ad stored by onRewardVideoAdLoad, while the overload
                // below also stores the ad it is given.
                override fun onRewardVideoCached() {
                    loaded = true
                    if (showPending) showAd()
                }

                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                    loaded = true
                    ad = ttRewardVideoAd
                    if (showPending) showAd()
                }
            }
        )
    }

    fun showAd() {
        // If the ad is absent or not ready, nothing is shown and showPending stays true, so a
        // later cache callback can still show it.
        if (null != ad && ad!!.mediationManager.isReady) {
            ad?.setRewardAdInteractionListener(
                object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdVideoBarClick() {
                    }

                    // Reports the result of this show and then resets the flag, so the next show
                    // starts from false.
                    override fun onAdClose() {
                        listener?.onRewardVideoGG(rewarded)
                        rewarded = false
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        errorCode: Int,
                        errorMsg: String
                    ) {
                    }

                    // Only this callback marks the reward, and only when the SDK reports it
                    // valid. Closing the ad without it reports false.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        rewarded = isRewardValid
                    }

                    override fun onSkippedVideo() {
                    }

                })
            ad!!.showRewardVideoAd(activity)
            // Cleared only after a show, so a second cache callback for the same load does not
            // show the ad again.
            showPending = false
        }
    }


    /**
     * Only the ad is released; the listener and the flags keep their values.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    override fun oonDestroy() {
        ad?.mediationManager?.destroy();
    }

}
