/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: an interceptor of a download.
 */
package com.ss.android.socialbase.downloader.depend;

public interface DownloadInterceptor {
}
