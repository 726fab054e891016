/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: a download notification's settings.
 */
package com.ss.android.socialbase.downloader.notification;

public interface NotificationConfig {
}
