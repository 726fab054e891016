/*
 * Stand-in for the ad SDK's TTFeedAd (the SDK is not served): an express feed ad; render() makes
 * its placeholder view and reports the size it was asked for (height half the width when left 0).
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTFeedAd extends TTNativeAd {

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    private final float width;
    private final float height;
    private ExpressRenderListener renderListener;

    TTFeedAd(Context context, float width, float height) {
        super(context);
        this.width = width;
        this.height = height > 0 ? height : width / 2;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            adView = makeAdView();
            if (renderListener != null) {
                renderListener.onRenderSuccess(adView, width, height, true);
            }
        });
    }
}
