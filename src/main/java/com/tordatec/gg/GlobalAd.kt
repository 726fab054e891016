/*
 * Keeps one shared list of feed ad items. createFeedBean gives each item a fresh id from an atomic
 * counter and then appends it. Each add and each refreshAll posts "GGBeansChange" on a LiveDataBus
 * channel named after this class, so observers can read the list again through the getters. The
 * object is its own LifecycleOwner and is moved to STARTED when it is built. destroyAll destroys
 * every item's ad and empties the list.
 */
package com.tordatec.gg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.tordatec.baselibrary.livedatabus.LiveDataBus
import ads.feed.FeedAdItem
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode

class GlobalAd : LifecycleOwner {
    private lateinit var lifecycleRegistry: LifecycleRegistry
    private var ggBeans: MutableList<FeedAdItem?> = mutableListOf()
    private val beanIdCounter = AtomicInteger()

    init {
        initLifecycle()
    }

    companion object {
        private val instance: Lazy<GlobalAd> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GlobalAd() }
        fun getInstance() = instance.value
    }

    // 统一的方法：添加 GG 对象
    fun addGGBean(bean: FeedAdItem?) {
        bean?.let {
            ggBeans.add(it)
            // Duplicate items are dropped by equality, and ggBeans is swapped for a new list, so a
            // list returned earlier by getGGBeans stops tracking later changes.
            ggBeans = ggBeans.distinct().toMutableList()
        }
        // The change notice is posted even when bean is null and nothing was added.
        LiveDataBus.get().with("state_${GlobalAd::class.java.name}").value = "GGBeansChange"
    }

    // 统一的方法：销毁所有 GG 广告
    fun destroyAll() {
        ggBeans.forEach { it?.ad?.destroy() }
        ggBeans.clear()
    }

    // 统一的方法：创建对象
    fun createFeedBean(isTemp: Boolean, ad: TTFeedAd, expressViewWidth: Float, expressViewHeight: Float): FeedAdItem {
        val result = FeedAdItem( nextId(),isTemp,ad, expressViewWidth, expressViewHeight)
        addGGBean(result)
        return result
    }
    fun getGGBeanById2(id: Int): FeedAdItem? {
        if (ggBeans.isNotEmpty()) {
            // Matches on viewType, not on the id that nextId assigned, and returns the first
            // match.
            return ggBeans.filter { it?.viewType==id }.firstOrNull()
        }
        return null

    }
    // 统一的方法：根据索引获取对象
    fun getGGBeanByIndex(index: Int): FeedAdItem? {
        return if (ggBeans.isNotEmpty() && index < ggBeans.size) ggBeans[index] else null
    }

    // 统一的方法：随机获取对象
    fun getRandomGGBean(): FeedAdItem? {
        return if (ggBeans.isNotEmpty() ) ggBeans.random() else null
    }

    // 获取所有的 FeedAd 实例
    fun getGGBeans(): List<FeedAdItem?> {
        return ggBeans
    }
    fun nextId(): Int {
        // The first id handed out is 1, because the counter starts at 0 and is incremented before
        // it is read.
        return beanIdCounter.incrementAndGet()
    }
    fun getIndices(): List<Int> {
        return (0 until ggBeans.size).toList()
    }


    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }
    fun initLifecycle() {
        lifecycleRegistry = LifecycleRegistry(this)
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        // The lifecycle passes through CREATED to STARTED here, and nothing shown here moves it
        // further.
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }

    fun refreshAll(){
        // Clears the selected flag on every item before observers are told to redraw.
        ggBeans.forEach { it?.selected =false }
       LiveDataBus.get().with("state_${GlobalAd::class.java.name}").setValue("GGBeansChange")
    }


}
