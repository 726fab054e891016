package helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the grid's scroll label and durations for video cells.
 */
public class TimeFormatter {

    /** A point in time (ms) as a date, e.g. 2024年05月01日. */
    public static String formatTime(long millis) {
        // A new formatter for each call, as SimpleDateFormat is not thread-safe; the device's time
        // zone applies.
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(millis));
    }

    /** A duration (ms) as m:ss. */
    public static String format(long durationMillis) {
        // Whole seconds, truncated: 125900 ms gives 2:05; minutes never roll into hours.
        long seconds = durationMillis / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
