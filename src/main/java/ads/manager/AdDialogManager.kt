/*
 * Shows full-screen ad overlays on top of an activity's content: an exit prompt with yes and no
 * buttons, and a pop-up with an optional close button. Each overlay is inflated and added with
 * addContentView. It is then filled by calling showFeedAd, which marks the FeedAdItem selected,
 * installs a dislike callback and detaches the ad view, and then addAdView, which attaches that
 * view and scales the container. Every way out (yes, no, close, dislike) undoes the same things:
 * selected goes back to false, the container's scale returns to 1, and the overlay root is removed
 * from its parent.
 */
package ads.manager

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.tordatec.gg.GlobalAd
import com.tordatec.gg.R
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ
import ads.feed.FeedAdItem
import views.ViewUtils
import util.ScreenMetrics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AdDialogManager private constructor() {


    /**
     * Centres the ad's view inside adcontainer at wrap-content size, then scales the outer
     * container (not adcontainer) by scale on both axes. When adItem or its ad is null nothing is
     * added, yet the container is still scaled. The ad view must have no parent here, which is why
     * callers run showFeedAd first.
     */
    fun addAdView(container: ViewGroup, adcontainer: ViewGroup, adItem: FeedAdItem?, scale: Float) {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        val ad = adItem?.ad

        ad?.let {
            adcontainer.addView(it.adView, params)
        }

        container.apply {
            ViewUtils.setScaleX(this, scale)
            ViewUtils.setScaleY(this, scale)
        }


    }

    private object SingletonHolder {
        val instance = AdDialogManager()
    }


    /***
     * exit app panel
     */
    fun showExitDialog(
        activity: Activity,
        lifecycle: Lifecycle?,
        scale: Float,
        onClickListenerYES: OnClickListener?,
        onClickListenerNO: OnClickListener?
    ) {
        // Stays null until the ad load finishes, so a yes or no tap before then skips the selected
        // reset through the safe call.
        var ggBean: FeedAdItem? = null
        var layInflater = LayoutInflater.from(activity)

        // Portrait and landscape use different layouts; both must provide exit_container,
        // exit_adcontainer, exit_yes and exit_no.
        var isPortrait = ScreenMetrics.isPortrait(activity)
        val rootView = if (isPortrait)
            layInflater.inflate(R.layout.exit_container_dialog_layout, null)
        else
            layInflater.inflate(R.layout.exit_container_dialog_layout_horizontal, null)


        val exitContainer = rootView.findViewById<RelativeLayout>(R.id.exit_container)
        val exitAdcontainer = rootView.findViewById<FrameLayout>(R.id.exit_adcontainer)


        // Both buttons run the same teardown before forwarding the click, so the caller's listener
        // runs after the overlay is already gone.
        rootView.findViewById<TextView>(R.id.exit_yes).setOnClickListener {
            ggBean?.selected = false
            exitContainer.apply {
                ViewUtils.setScaleX(this, 1f)
                ViewUtils.setScaleY(this, 1f)
            }
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            onClickListenerYES?.onClick(it)
        }

        rootView.findViewById<TextView>(R.id.exit_no)
            .setOnClickListener {
                ggBean?.selected = false
                exitContainer.apply {
                    ViewUtils.setScaleX(this, 1f)
                    ViewUtils.setScaleY(this, 1f)
                }
                (rootView.parent as? ViewGroup)?.removeView(rootView)
                onClickListenerNO?.onClick(it)
            }

        val contentPara = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The overlay appears before any ad is loaded. Inflating with a null parent drops the
        // layout root's own params, so these match-parent params decide its size.
        activity.addContentView(rootView, contentPara)


        // Loading runs on the io scheduler and the result is handled on the main thread, where
        // views may be touched. The emitted value is ignored; the ad shown is whatever
        // getRandomGGBean returns afterwards.
        val ggs = GetNativeCSJ.getInstance(activity)
        ggs.bindLifecycle(lifecycle)
        ggs.loadAds()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A tap on yes or no before the load completes has removed the overlay already.
                if (rootView.parent == null) return@subscribe
                ggBean = GlobalAd.getInstance().getRandomGGBean()
                // showFeedAd must run before addAdView: it removes the ad view from any earlier
                // parent, and adding a view that still has a parent throws.
                showFeedAd(activity, rootView, exitContainer, ggBean)
                addAdView(exitContainer, exitAdcontainer, ggBean, scale)
            }
    }

    /**
     * Does nothing when ggBean or its ad is null; otherwise, unlike the exit dialog, the overlay
     * is filled at once with the given ad.
     */
    fun showPopAd(
        activity: Activity,
        ggBean: FeedAdItem?,
        scale: Float,
        showCloseBtn: Boolean
    ) {
        if (ggBean?.ad != null) {
            val layInflater = LayoutInflater.from(activity)
            var rootView = layInflater.inflate(R.layout.pop_container_layout, null)
            val popContainer = rootView.findViewById<FrameLayout>(R.id.pop_container)
            val popAdcontainer = rootView.findViewById<FrameLayout>(R.id.pop_adcontainer)
            val closeBtn = rootView.findViewById<ImageView>(R.id.pop_close)
            closeBtn.setOnClickListener {
                onPopCloseClick(ggBean, popContainer, rootView, it)
            }
            closeBtn.visibility = if (showCloseBtn) View.VISIBLE else View.GONE
            val contentPara = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            activity.addContentView(rootView, contentPara)
            showFeedAd(activity, rootView, popContainer, ggBean)
            addAdView(popContainer, popAdcontainer, ggBean, scale)
        }
    }

    companion object {

        val instance: AdDialogManager = SingletonHolder.instance

        /**
         * Same teardown as the exit buttons. A second call finds no parent for rootView, so the
         * removal step is skipped.
         */
        private fun onPopCloseClick(
            ggBean: FeedAdItem?,
            popContainer: FrameLayout,
            rootView: View,
            view: View?
        ) {
            ggBean?.selected = false
            popContainer.apply {
                ViewUtils.setScaleX(this, 1f)
                ViewUtils.setScaleY(this, 1f)
            }
            (rootView.parent as? ViewGroup)?.removeView(rootView)
        }
    }


    /**
     * Marks the item selected and wires dislike handling so that picking a dislike reason closes
     * this overlay. With a null item or ad it does nothing.
     */
    fun showFeedAd(
        activity: Activity,
        rootView: View,
        container: ViewGroup,
        ggBean: FeedAdItem?
    ) {
        val feedAd = ggBean?.ad
        feedAd?.let {
            ggBean?.selected = true
            it.setDislikeCallback(
                activity,
                DislikeCallback(ggBean, container, rootView, feedAd)
            )
            (it.adView.parent as? ViewGroup)?.removeView(it.adView)
        }
    }


    class DislikeCallback(
        private val feedAd: FeedAdItem?,
        private val container: ViewGroup,
        private val rootView: View,
        private val ad: TTFeedAd
    ) :
        TTAdDislike.DislikeInteractionCallback {

        override fun onShow() {}
        override fun onCancel() {}
        /**
         * Besides the usual teardown it also detaches the ad view, so the same ad can later be
         * added to another container.
         */
        override fun onSelected(position: Int, value: String, enforce: Boolean) {
            feedAd?.selected = false
            container.apply {
                ViewUtils.setScaleX(this, 1f)
                ViewUtils.setScaleY(this, 1f)
            }
            (rootView.parent as? ViewGroup)?.removeView(rootView)
            (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        }
    }

}
