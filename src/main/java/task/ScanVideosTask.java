/*
 * Scans videos only through MediaScanner on the thread that runs it and passes the folders to the
 * callback. Only the application context is kept, so no activity is held during the scan.
 */
package task;

import android.content.Context;

import com.tordatec.mediapicker.R;

import callback.ScanResultCallback;

/**
 * Scans the media store (videos) into folders for the picker.
 */
public class ScanVideosTask implements Runnable {
    private final Context context;
    private final ScanResultCallback callback;

    public ScanVideosTask(Context context, ScanResultCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onScanFinished(MediaScanner.scan(context, false, true, context.getString(R.string.all_video)));
    }
}
