package callback;

import java.util.List;

import model.MediaFolder;

/**
 * Receives the folders a media scan found (called on the scan thread).
 */
public interface ScanResultCallback {
    /**
     * Runs on the scan thread; switch to the main thread before touching views.
     */
    void onScanFinished(List<MediaFolder> folders);
}
