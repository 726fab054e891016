/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: a handler run when a download completes.
 */
package com.ss.android.socialbase.downloader.depend;

public interface DownloadHandler {
}
