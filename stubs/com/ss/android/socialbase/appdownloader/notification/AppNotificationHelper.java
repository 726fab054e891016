/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: the helper that shows download notifications.
 */
package com.ss.android.socialbase.appdownloader.notification;

public interface AppNotificationHelper {
}
