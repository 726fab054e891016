package com.union_test.toutiao.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tordatec.gg.R;

/**
 * Starts the ad SDK: init (may run on a worker thread) configures it with the app's ad id, and
 * start runs once init has finished, whichever of the two is called first.
 */
public class TTAdManagerHolder {

    public static final String TAG = "TTAdManagerHolder";

    /**
     * Set when start is called before init has succeeded; the next init then does the start.
     */
    private static boolean startWanted;

    /**
     * Synchronized with start, so the startWanted flag and the init check never interleave between
     * threads.
     */
    public static synchronized void init(Context context) {
        // Skipped once the SDK reports a successful init, so repeat calls don't configure it
        // again.
        if (!TTAdSdk.isInitSuccess()) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(context.getString(R.string.appId_csj))
                    .appName(context.getString(R.string.app_name))
                    .build());
        }
        if (startWanted) {
            doStart();
        }
    }

    public static synchronized void start(Context context) {
        startWanted = true;
        if (TTAdSdk.isInitSuccess()) {
            doStart();
        }
    }

    private static void doStart() {
        // Cleared first, so a later init does not start the SDK a second time.
        startWanted = false;
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                Log.i(TAG, "ad sdk started");
            }

            @Override
            public void fail(int code, String msg) {
                Log.w(TAG, "ad sdk start failed: " + code + " " + msg);
            }
        });
    }
}
