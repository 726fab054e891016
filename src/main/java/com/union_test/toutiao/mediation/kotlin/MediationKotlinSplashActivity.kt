/*
 * Builds an empty FrameLayout as the whole screen, loads one splash ad for the code id in
 * resources, and adds the ad's view to that layout once it arrives. A load error and the ad's
 * close both lead to goToHome, so every way out of the screen goes through the same navigation.
 */
package com.union_test.toutiao.mediation.kotlin

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.tordatec.gg.R
import router.RouterUtils

/**
 * Splash screen: shows the splash ad, then opens Home and finishes (at once when no ad comes).
 */
@Route(path = "/comunion_testtoutiaomediationkotlin/MediationKotlinSplashActivity")
class MediationKotlinSplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        val adSlot = AdSlot.Builder()
            .setCodeId(getString(R.string.splash_media_id))
            .build()
        TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                goToHome()
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdShow() {
                    }

                    override fun onAdClose() {
                        goToHome()
                    }
                })
                // The view goes into the container captured in onCreate, so the screen stays blank
                // until the ad has loaded.
                container.addView(ad.splashView)
            }
        })
    }

    private fun goToHome() {
        // finish runs in the router's callback, so the splash stays open until RouterUtils calls
        // it back.
        RouterUtils.navigate("/comcayerqupwtzxj/HomeActivity") {
            finish()
        }
    }
}
