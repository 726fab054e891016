/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: the engine that runs downloads.
 */
package com.ss.android.socialbase.downloader.downloader;

public interface DownloadEngine {
}
