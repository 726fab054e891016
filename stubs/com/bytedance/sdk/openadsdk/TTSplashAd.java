/*
 * Stand-in for the ad SDK's splash ad (the SDK is not served): a placeholder view; once on screen
 * it calls show, and close after its countdown or when tapped (skip).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class TTSplashAd {

    public static final long COUNTDOWN_MS = 3000;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClose();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final View splashView;
    private final Runnable close = this::close;
    private AdInteractionListener listener;
    private boolean closed;

    TTSplashAd(Context context) {
        splashView = TTNativeAd.placeholder(context);
        splashView.setOnClickListener(v -> close());
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
                main.postDelayed(close, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                main.removeCallbacks(close);
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    private void close() {
        main.removeCallbacks(close);
        if (!closed && listener != null) {
            closed = true;
            listener.onAdClose();
        }
    }
}
