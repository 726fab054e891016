/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: how a download task joins the queue.
 */
package com.ss.android.socialbase.downloader.constants;

public enum EnqueueType {
    ENQUEUE_NONE
}
