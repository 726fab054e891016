/*
 * Stand-in for BannerViewPager (the library is not served): a ViewPager2 over its adapter's list
 * that turns to the next page every interval while its lifecycle is resumed.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements LifecycleEventObserver {

    private final ViewPager2 pager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getItemCount();
            if (count > 1) {
                // ViewPager2's setCurrentItem scrolls smoothly by default, so with 4 pages the
                // step from 3 to 0 scrolls back across every page. BannerViewPager's looping
                // adapter instead keeps moving forward.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            main.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Shows the adapter's pages and starts turning them. */
    public void create() {
        pager.setAdapter(adapter);
        startLoop();
    }

    /** The pages become the given list. */
    public void refreshData(List<T> list) {
        adapter.setData(list);
        startLoop();
    }

    private void startLoop() {
        main.removeCallbacks(turn);
        main.postDelayed(turn, interval);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            main.removeCallbacks(turn);
        }
    }
}
