/*
 * Holds the settings for one app download as a mutable bag of values that another component reads
 * before starting the transfer. The constructor keeps the application Context and the URL and sets
 * a group of defaults. Callers then chain the setters, each of which returns this. The consumer
 * reads the values back through the getters. Any field not given a default stays at the Java zero
 * value (false, 0 or null) until set. Only the interceptor list is guarded by a lock; every other
 * field is read and written without synchronization.
 */
package com.ss.android.socialbase.appdownloader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.appdownloader.notification.AppNotificationHelper;
import com.ss.android.socialbase.downloader.constants.EnqueueType;
import com.ss.android.socialbase.downloader.depend.DownloadEventListener;
import com.ss.android.socialbase.downloader.depend.DownloadHandler;
import com.ss.android.socialbase.downloader.depend.DownloadInterceptor;
import com.ss.android.socialbase.downloader.depend.DownloadPolicy;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.depend.InstallCallback;
import com.ss.android.socialbase.downloader.downloader.DownloadEngine;
import com.ss.android.socialbase.downloader.downloader.DownloadTask;
import com.ss.android.socialbase.downloader.downloader.DownloadTaskManager;
import com.ss.android.socialbase.downloader.model.DownloadItem;
import com.ss.android.socialbase.downloader.notification.NotificationConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Every field is public and no setter checks its argument, so any value, including null, is stored
 * as given. Some fields have no setter and change only by direct assignment: activity,
 * downloadTask, taskManager, notificationConfig, notificationHelper, eventListener,
 * installCallback, downloadPolicy, downloadEngine, secondaryListener, timeoutMillis and
 * forceDownload.
 */
public class AppDownloadConfig {
    public boolean autoInstall;
    public NotificationConfig notificationConfig;
    public String description;
    public Activity activity;
    public boolean notifyEnabled;
    public boolean forceDownload;
    public List<DownloadItem> downloadInfos;
    public String targetDir;
    public IDownloadListener downloadListener;
    public boolean retryOnFailure;
    public boolean resumable;
    public boolean interruptible;
    public DownloadHandler downloadHandler;
    public DownloadTask downloadTask;
    public boolean cancelable;
    public List<String> urlWhitelist;
    public boolean hideProgress;
    public long delayMillis;
    public DownloadEventListener eventListener;
    public boolean verifyMd5;
    public String packageName;
    public DownloadTaskManager taskManager;
    public String extraInfo;
    public int maxRetries;
    public String title;
    public String appName;
    public AppNotificationHelper notificationHelper;
    public DownloadEngine downloadEngine;
    public IDownloadFileUriProvider uriProvider;
    /**
     * Starts false and, unlike showInstallDialog, gets no constructor default, so the two fields
     * differ until setShowInstallDialog writes both.
     */
    public boolean showInstallDialog2;
    public IDownloadListener secondaryListener;
    public long timeoutMillis;
    public int maxConcurrent;
    public boolean autoRetry;
    public String userAgent;
    /**
     * The array is stored and returned by reference, so a caller that edits the array from
     * getByteRanges changes this config's contents too.
     */
    public int[] byteRanges;
    public InstallCallback installCallback;
    public DownloadPolicy downloadPolicy;
    public int threadCount;
    public String fileName;
    public String fileDirectory;
    public String customTag;
    public JSONObject extras;
    public int priority;
    public boolean enabled;
    public boolean sendBroadcast;
    public boolean showInstallDialog;
    public boolean allowMobileData;
    public String mimeType;
    public int retryTimes;
    public boolean deferredStart;
    public EnqueueType enqueueType;
    public int chunkSize;
    public boolean useCache;
    /**
     * Never null after construction, because the constructor creates an empty ArrayList;
     * addInterceptor uses the list itself as its lock object.
     */
    public List<DownloadInterceptor> interceptors;
    public boolean checkIntegrity;
    public boolean showToast;
    /**
     * Holds the application Context rather than the one passed in, so this field never keeps a
     * short-lived Context such as an Activity reachable; the separate activity field is left null
     * by the constructor.
     */
    public Context context;
    public String url;

    /**
     * context must be non-null, because getApplicationContext is called on it and a null argument
     * throws NullPointerException; url is stored unchanged with no format check.
     */
    public AppDownloadConfig(@NonNull Context context, @NonNull String url) {
        this.enabled = true;
        this.sendBroadcast = false;
        this.showInstallDialog = true;
        this.allowMobileData = false;
        // Defaults to the APK MIME type, so a caller downloading other content must call
        // setMimeType.
        this.mimeType = "application/vnd.android.package-archive";
        // retryTimes starts at 5 while the separate maxRetries field stays 0 until setMaxRetries
        // is called, so each getter has its own default.
        this.retryTimes = 5;
        this.deferredStart = true;
        // Starts as ENQUEUE_NONE so getEnqueueType never returns null unless setEnqueueType is
        // given null.
        this.enqueueType = EnqueueType.ENQUEUE_NONE;
        // Any value later passed to setChunkSize replaces this default without a range check.
        this.chunkSize = 150;
        this.useCache = true;
        // Created here so addInterceptor can lock on it and getInterceptors never returns null.
        this.interceptors = new ArrayList<>();
        this.checkIntegrity = true;
        this.showToast = true;
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getFileDirectory() {
        return this.fileDirectory;
    }

    /**
     * No setter exists, so this returns null unless the public field was assigned directly.
     */
    public DownloadTask getDownloadTask() {
        return this.downloadTask;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTargetDir() {
        return this.targetDir;
    }

    /**
     * Returns true unless setDeferredStart(false) was called, because the constructor sets this
     * default.
     */
    public boolean getDeferredStart() {
        return this.deferredStart;
    }

    /**
     * Returns 0 unless set; this field is separate from retryTimes, which starts at 5.
     */
    public int getMaxRetries() {
        return this.maxRetries;
    }

    public boolean getAllowMobileData() {
        return this.allowMobileData;
    }

    public boolean getResumable() {
        return this.resumable;
    }

    public long getDelayMillis() {
        return this.delayMillis;
    }

    public boolean getRetryOnFailure() {
        return this.retryOnFailure;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Context getContext() {
        return this.context;
    }

    public boolean getAutoInstall() {
        return this.autoInstall;
    }

    public boolean getCancelable() {
        return this.cancelable;
    }

    /**
     * Returns the live list, not a copy; a caller that changes it should lock on the list, as
     * addInterceptor does, to avoid racing with that method.
     */
    public List<DownloadInterceptor> getInterceptors() {
        return this.interceptors;
    }

    public int getMaxConcurrent() {
        return this.maxConcurrent;
    }

    public String getDescription() {
        return this.description;
    }

    public boolean getUseCache() {
        return this.useCache;
    }

    /**
     * Returns null until setDownloadInfos is called, and otherwise the same list object the caller
     * passed in.
     */
    public List<DownloadItem> getDownloadInfos() {
        return this.downloadInfos;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public String getTitle() {
        return this.title;
    }

    public AppNotificationHelper getNotificationHelper() {
        return this.notificationHelper;
    }

    public String getFileName() {
        return this.fileName;
    }

    public boolean getShowInstallDialog() {
        return this.showInstallDialog;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public boolean getNotifyEnabled() {
        return this.notifyEnabled;
    }

    public boolean getSendBroadcast() {
        return this.sendBroadcast;
    }

    /**
     * Returns null unless byteRanges was assigned directly, since no setter writes this field.
     */
    public int[] getByteRanges() {
        return this.byteRanges;
    }

    public int getPriority() {
        return this.priority;
    }

    public DownloadHandler getDownloadHandler() {
        return this.downloadHandler;
    }

    public List<String> getUrlWhitelist() {
        return this.urlWhitelist;
    }

    public IDownloadFileUriProvider getUriProvider() {
        return this.uriProvider;
    }

    public DownloadPolicy getDownloadPolicy() {
        return this.downloadPolicy;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public boolean getHideProgress() {
        return this.hideProgress;
    }

    public InstallCallback getInstallCallback() {
        return this.installCallback;
    }

    public int getChunkSize() {
        return this.chunkSize;
    }

    public NotificationConfig getNotificationConfig() {
        return this.notificationConfig;
    }

    public boolean getVerifyMd5() {
        return this.verifyMd5;
    }

    /**
     * Returns true by default; this value is kept apart from verifyMd5, which starts false.
     */
    public boolean getCheckIntegrity() {
        return this.checkIntegrity;
    }

    public boolean getInterruptible() {
        return this.interruptible;
    }

    public String getCustomTag() {
        return this.customTag;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public boolean getForceDownload() {
        return this.forceDownload;
    }

    public DownloadEventListener getEventListener() {
        return this.eventListener;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public DownloadEngine getDownloadEngine() {
        return this.downloadEngine;
    }

    public boolean getAutoRetry() {
        return this.autoRetry;
    }

    public DownloadTaskManager getTaskManager() {
        return this.taskManager;
    }

    public EnqueueType getEnqueueType() {
        return this.enqueueType;
    }

    /**
     * Always true unless the public field is assigned, since the constructor sets it and no setter
     * exists.
     */
    public boolean getShowToast() {
        return this.showToast;
    }

    /**
     * Holds the value passed to setShowInstallDialog; unlike getShowInstallDialog, false until it
     * is called.
     */
    public boolean getShowInstallDialog2() {
        return this.showInstallDialog2;
    }

    /**
     * Returns true by default from the constructor; only setEnabled(false) or direct assignment
     * changes it.
     */
    public boolean getEnabled() {
        return this.enabled;
    }

    public JSONObject getExtras() {
        return this.extras;
    }

    public IDownloadListener getDownloadListener() {
        return this.downloadListener;
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public IDownloadListener getSecondaryListener() {
        return this.secondaryListener;
    }

    /**
     * Sets only verifyMd5; checkIntegrity is a separate field with its own setter and a default of
     * true.
     */
    public AppDownloadConfig setVerifyMd5(boolean verifyMd5) {
        this.verifyMd5 = verifyMd5;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it ends a call chain: config.setMaxConcurrent(3)
     * cannot be followed by .setTitle(...).
     */
    public void setMaxConcurrent(int maxConcurrent) {
        this.maxConcurrent = maxConcurrent;
    }

    public AppDownloadConfig setFileDirectory(String fileDirectory) {
        this.fileDirectory = fileDirectory;
        return this;
    }

    public AppDownloadConfig setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public AppDownloadConfig setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AppDownloadConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AppDownloadConfig setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public AppDownloadConfig setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /**
     * The NonNull annotation is only a hint; no runtime check runs, so null is stored if passed.
     */
    public AppDownloadConfig setPackageName(@NonNull String packageName) {
        this.packageName = packageName;
        return this;
    }

    public AppDownloadConfig setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
        return this;
    }

    public AppDownloadConfig setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public AppDownloadConfig setInterruptible(boolean interruptible) {
        this.interruptible = interruptible;
        return this;
    }

    public AppDownloadConfig setCheckIntegrity(boolean checkIntegrity) {
        this.checkIntegrity = checkIntegrity;
        return this;
    }

    public AppDownloadConfig setDescription(String description) {
        this.description = description;
        return this;
    }

    public AppDownloadConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public AppDownloadConfig setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public AppDownloadConfig setCustomTag(String customTag) {
        this.customTag = customTag;
        return this;
    }

    public AppDownloadConfig setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public AppDownloadConfig setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public AppDownloadConfig setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    /**
     * Writes showInstallDialog, which getShowInstallDialog reads, and showInstallDialog2.
     */
    public AppDownloadConfig setShowInstallDialog(boolean showInstallDialog) {
        this.showInstallDialog = showInstallDialog;
        this.showInstallDialog2 = showInstallDialog;
        return this;
    }

    public AppDownloadConfig setHideProgress(boolean hideProgress) {
        this.hideProgress = hideProgress;
        return this;
    }

    public AppDownloadConfig setAllowMobileData(boolean allowMobileData) {
        this.allowMobileData = allowMobileData;
        return this;
    }

    public AppDownloadConfig setSendBroadcast(boolean sendBroadcast) {
        this.sendBroadcast = sendBroadcast;
        return this;
    }

    public AppDownloadConfig setRetryOnFailure(boolean retryOnFailure) {
        this.retryOnFailure = retryOnFailure;
        return this;
    }

    public AppDownloadConfig setDeferredStart(boolean deferredStart) {
        this.deferredStart = deferredStart;
        return this;
    }

    public AppDownloadConfig setTargetDir(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /**
     * Stores the caller's list by reference; later edits to that list are seen through
     * getDownloadInfos.
     */
    public AppDownloadConfig setDownloadInfos(List<DownloadItem> list) {
        this.downloadInfos = list;
        return this;
    }

    /**
     * Zero or negative values are stored as given; for example, setChunkSize(0) makes getChunkSize
     * return 0.
     */
    public AppDownloadConfig setChunkSize(int chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }

    public AppDownloadConfig setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public AppDownloadConfig setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public AppDownloadConfig setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    public AppDownloadConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public AppDownloadConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * The list is kept by reference and null is accepted, which leaves getUrlWhitelist returning
     * null.
     */
    public AppDownloadConfig setUrlWhitelist(List<String> urlWhitelist) {
        this.urlWhitelist = urlWhitelist;
        return this;
    }

    public AppDownloadConfig setDownloadListener(IDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    public AppDownloadConfig setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

    /**
     * Passing null replaces the ENQUEUE_NONE default, after which getEnqueueType returns null.
     */
    public AppDownloadConfig setEnqueueType(EnqueueType enqueueType) {
        this.enqueueType = enqueueType;
        return this;
    }

    public AppDownloadConfig setUriProvider(IDownloadFileUriProvider uriProvider) {
        this.uriProvider = uriProvider;
        return this;
    }

    public AppDownloadConfig setDownloadHandler(DownloadHandler downloadHandler) {
        this.downloadHandler = downloadHandler;
        return this;
    }

    /**
     * Keeps the caller's JSONObject itself, so later puts on it show through getExtras.
     */
    public AppDownloadConfig setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    // Null and already registered interceptors are ignored.
    public AppDownloadConfig addInterceptor(DownloadInterceptor interceptor) {
        // The contains check and the add run under one lock, so two threads adding the same
        // interceptor at once leave a single entry.
        synchronized (this.interceptors) {
            if (interceptor != null) {
                // contains compares with equals, so two distinct interceptor objects that are
                // equal count as one; the first one added is kept.
                if (!this.interceptors.contains(interceptor)) {
                    this.interceptors.add(interceptor);
                }
            }
            // Returns this after every call, including ignored ones, so chaining never breaks.
            return this;
        }
    }
}
