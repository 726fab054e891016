/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: one item of a download's extra data.
 */
package com.ss.android.socialbase.downloader.model;

public interface DownloadItem {
}
