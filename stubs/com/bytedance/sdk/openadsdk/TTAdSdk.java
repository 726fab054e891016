/*
 * Stand-in for the ad SDK's entry point (the SDK is not served; no network): init keeps the
 * configuration when it names an app id, start answers on the main thread, success only after init;
 * getAdManager hands out the loader factory.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class TTAdSdk {

    private static volatile TTAdConfig config;
    private static final TTAdManager adManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        if (adConfig != null && !TextUtils.isEmpty(adConfig.getAppId())) {
            config = adConfig;
        }
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    public static boolean isInitSuccess() {
        return config != null;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isInitSuccess()) {
                callback.success();
            } else {
                callback.fail(4000, "init has not succeeded");
            }
        });
    }
}
