/*
 * Stand-in for the ad SDK's bundled downloader type (not served), named by AppDownloadConfig only
 * as a type: what gives a downloaded file's Uri.
 */
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadFileUriProvider {
}
