/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: a listener for download events.
 */
package com.ss.android.socialbase.downloader.depend;

public interface DownloadEventListener {
}
