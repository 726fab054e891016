package folder;

import android.app.Activity;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import executor.TaskExecutor;
import listener.ResultCallback;
import model.MediaFolder;
import model.MediaItem;
import selection.SelectionManager;
import task.ScanImagesTask;

/**
 * Scans the device's images and answers SelectionManager's callback on the main thread: with the
 * items of the target image's folder when a target Uri is set, else with the image folders.
 */
public class FolderPicker {
    private final Activity activity;

    private FolderPicker(Activity activity) {
        this.activity = activity;
    }

    public static FolderPicker from(Activity activity) {
        return new FolderPicker(activity);
    }

    public void start() {
        // Taken now: a later launcher resets SelectionManager before the scan ends.
        final ResultCallback callback = SelectionManager.getInstance().getOnResultCallbackListener();
        final Uri target = SelectionManager.getInstance().getTargetUri();
        // Without a callback the result has nowhere to go, so no scan is started.
        if (callback == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new ScanImagesTask(activity, folders -> {
            // Folder 0 holds every image; the others are the device's folders.
            final List result;
            if (target == null) {
                // A copy, so the result does not share the scan's list; only folder 0 gives an
                // empty list.
                result = new ArrayList<>(folders.subList(1, folders.size()));
            } else {
                // All images are the fallback when no device folder holds the target.
                List<MediaItem> files = folders.get(0).getMedias();
                // The first folder that holds the target wins.
                for (MediaFolder folder : folders.subList(1, folders.size())) {
                    // contains compares through MediaItem.equals.
                    if (folder.getMedias().contains(new MediaItem(target, 2, null, 0, 0))) {
                        files = folder.getMedias();
                        break;
                    }
                }
                result = files;
            }
            // The scan runs on TaskExecutor's thread; the answer is moved to the main thread.
            activity.runOnUiThread(() -> callback.onResult(result));
        }));
    }
}
