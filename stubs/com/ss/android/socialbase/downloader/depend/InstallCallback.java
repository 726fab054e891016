/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: a callback after an APK install.
 */
package com.ss.android.socialbase.downloader.depend;

public interface InstallCallback {
}
