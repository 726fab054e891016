/*
 * Holds a banner's express ad and the view container it sits in. When an observed lifecycle
 * reaches ON_DESTROY, destroy clears and detaches the container and then destroys the ad. The
 * resume and pause hooks do nothing.
 */
package com.tordatec.gg.csj.banner

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ads.BannerAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import adview.AdViewHelper

/**
 *  这是基于 穿山甲开发的 横幅广告 语言：Kotlin
 */

class Banner_csj: BannerAd, LifecycleObserver {
    var expressAd: TTNativeExpressAd? = null
    var container: ViewGroup? = null

    override fun destroy() {
        container?.let {
            it.removeAllViews()
            AdViewHelper.removeFromParent(it)
            // Setting container to null makes a repeated destroy skip the view teardown.
            container =null
        }
        expressAd?.let {
            it.destroy()
        }

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun oonDestroy() {
        destroy()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
    }
}
