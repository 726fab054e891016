/*
 * Holds one process-wide enabled flag that each of the four level methods tests, each taking a tag
 * and a message.
 */
package app.gl;

public class Logger {
    public static boolean enabled;

    public static void verbose(final String tag, final String message) {
        if (enabled) {
        }
    }

    public static void debug(final String tag, final String message) {
        if (enabled) {
        }
    }

    public static void info(final String tag, final String message) {
        if (enabled) {
        }
    }

    public static void error(final String tag, final String message) {
        if (enabled) {
        }
    }
}
