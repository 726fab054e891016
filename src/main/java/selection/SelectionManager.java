/*
 * One process-wide instance keeps the two listeners, the camera path and the target Uri as plain,
 * unsynchronised fields. Values stay until they are replaced or until reset sets all four to null.
 * Until then, a later screen still receives the values from an earlier selection.
 */
package selection;

import android.net.Uri;

import listener.ResultCallback;
import listener.ResultListener;

/**
 * The chooser's and folder picker's listeners, camera path and preview target, kept between the
 * launcher and the screens it starts.
 */
public class SelectionManager {
    /**
     * Created eagerly when the class loads, so getInstance always returns the same object.
     */
    private static final SelectionManager INSTANCE = new SelectionManager();
    private ResultListener onResultListener;
    private ResultCallback onResultCallbackListener;
    private String cameraPath;
    private Uri targetUri;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void reset() {
        onResultListener = null;
        onResultCallbackListener = null;
        cameraPath = null;
        targetUri = null;
    }

    public ResultListener getOnResultListener() {
        return onResultListener;
    }

    public void setOnResultListener(ResultListener listener) {
        this.onResultListener = listener;
    }

    public ResultCallback getOnResultCallbackListener() {
        return onResultCallbackListener;
    }

    public void setOnResultCallbackListener(ResultCallback listener) {
        this.onResultCallbackListener = listener;
    }

    public void setCameraPath(String cameraPath) {
        this.cameraPath = cameraPath;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    public void setTargetUri(Uri targetUri) {
        this.targetUri = targetUri;
    }
}
