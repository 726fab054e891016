package ads.manager;

import android.util.Log;

/** Logs the ad managers' messages under one tag. */
public class LogUtil {

    /**
     * One shared tag, so every ad message filters together in logcat.
     */
    public static final String TAG = "AdManager";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
