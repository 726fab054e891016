/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: the manager of download tasks.
 */
package com.ss.android.socialbase.downloader.downloader;

public interface DownloadTaskManager {
}
