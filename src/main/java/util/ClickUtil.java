package util;

import android.os.SystemClock;

/**
 * Drops a second tap that comes within 500 ms of the last one.
 */
public class ClickUtil {
    /**
     * Starts 1000 ms back so the first tap is never fast.
     */
    private static long lastClick = -1000;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClick < 500;
        // Every call, fast or not, restarts the 500 ms window.
        lastClick = now;
        return fast;
    }
}
