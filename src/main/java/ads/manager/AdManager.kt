/*
 * Keeps one shared AdManager that loads, shows and releases the app's ads. Interstitial and reward
 * video ads are created on the first load call and kept in fields, so later loads reuse that
 * object. Native ads load on an IO thread, and a pop ad is then shown on the main thread. The exit
 * dialog is handed straight to AdDialogManager. destroy releases everything and clears the fields,
 * so the next load builds new instances.
 */
package ads.manager

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import ads.base.InterstitialAd
import ads.base.RewardVideoAd
import ads.base.SplashAd
import com.tordatec.gg.GlobalAd
import com.tordatec.gg.csj.interstitialFullScreenGG.InterstitialFullScreenGG_csj
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ
import com.tordatec.gg.csj.rewardVideoGG.RewardVideoGG_csj
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

typealias InterstitialAdListener = InterstitialAd.Listener<Any>

class AdManager private constructor() {

    private var splashAd: SplashAd? = null

    // Delegates to AdDialogManager's exit dialog, passing scale and both click listeners through
    // unchanged.
    fun showBannerAd(activity: Activity, lifecycle: Lifecycle?, scale: Float,onClickListenerYES:View.OnClickListener?,onClickListenerNO: View.OnClickListener?) {
        AdDialogManager.instance.showExitDialog(activity, lifecycle, scale,onClickListenerYES,onClickListenerNO)
    }

    fun loadNativeAd(activity: Activity, lifecycle: Lifecycle, scale: Float, showCloseBtn: Boolean) {
        val nativeCsj = GetNativeCSJ.getInstance(activity)
        nativeCsj.bindLifecycle(lifecycle)
        // Loading runs on the IO scheduler and the subscriber runs on the main thread, where
        // dialogs must be shown; the shown ad comes from GlobalAd.getRandomGGBean, not from the
        // emitted list.
        nativeCsj.loadAds().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { ggBeans ->
            // 原生插屏广告
            val ggBean = GlobalAd.getInstance().getRandomGGBean()
            AdDialogManager.instance.showPopAd(activity, ggBean, scale, showCloseBtn)
        }
    }

    /*
     * Interstitial Ad
     */
    private var interstitialAd: InterstitialAd? = null

    fun loadInterstitialAd(activity: Activity, lifecycle: Lifecycle?) {
        // Only the first call builds the ad, so the activity and lifecycle of later calls are
        // ignored until destroyInterstitialAd clears the field.
        if (interstitialAd == null) {
            interstitialAd = InterstitialFullScreenGG_csj(activity, lifecycle)
        }

        // Listener only logs each callback; the ad shows itself once loaded.
        interstitialAd?.load(object : InterstitialAdListener {
            override fun loadAdSuccess(ad: Any) {
                LogUtil.e("interstitialAd loadAdSuccess:ad=$ad")
            }

            override fun loadAdFailure(msg: String) {
                LogUtil.e("interstitialAd loadAdFailure msg=$msg")
            }

            override fun onAdShow() {
                LogUtil.e("interstitialAd onAdShow")
            }

            override fun onAdClose() {
                LogUtil.e("interstitialAd onAdClose")
            }

            override fun onAdClick() {
                LogUtil.e("interstitialAd onAdClick")
            }

            override fun onAdSkip() {
                LogUtil.e("interstitialAd onAdSkip")
            }
        })
    }

    /*
     * Reward Video Ad
     */
    private var rewardVideoAd: RewardVideoAd? = null

    fun loadRewardVideoAd(activity: Activity, lifecycle: Lifecycle?, listener: RewardVideoAd.Listener<*>?) {
        // Same caching as the interstitial; the listener, which may be null, is forwarded to every
        // load call.
        if (rewardVideoAd == null) {
            rewardVideoAd = RewardVideoGG_csj(activity, lifecycle)
        }
        rewardVideoAd?.load(listener)
    }

    // Clears GlobalAd's ads first, then each cached instance.
    fun destroy() {
        GlobalAd.getInstance().destroyAll()
        destroySplashAd()
        destroyRewardVideoAd()
        destroyInterstitialAd()
        destroyNativeAd()
    }

    private fun destroySplashAd() {
        // A second destroy call does nothing because the field is already null.
        splashAd?.let {
            it.destroy()
            splashAd = null
        }
    }

    fun destroyRewardVideoAd() {
        rewardVideoAd?.let {
            it.oonDestroy()
            rewardVideoAd = null
        }
    }

    private fun destroyInterstitialAd() {
        interstitialAd?.let {
            it.oonDestroy()
            interstitialAd = null
        }
    }

    fun destroyNativeAd() {

    }

    companion object {
        private object SingletonHolder {
            val instance = AdManager()
        }

        @JvmStatic
        val instance: AdManager = SingletonHolder.instance
    }
}
