package album;

import android.app.Activity;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;

import com.tordatec.mediapicker.extension.utils.GlideLoader;

import mediapicker.launcher.PickerLauncher;

/**
 * Opens the device album in the picker to browse, with no result for the caller.
 */
public class AlbumLauncher {
    /** Browsing checks several items at once, to delete them. */
    private static final int MAX_CHECKED = 9;

    /**
     * Starts the picker with no result listener, so nothing comes back to this activity.
     */
    public static void open(Activity activity) {
        PickerLauncher.from(activity).setMaxCount(MAX_CHECKED).setImageLoader(new GlideLoader()).start();
    }

    /** The album grows out of the given view (shared element "album"). */
    public static void openWithTransition(Activity activity, View view) {
        // The transition name set here must equal the one passed to the options below, or no
        // shared element is matched.
        ViewCompat.setTransitionName(view, "album");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "album");
        PickerLauncher.from(activity).setMaxCount(MAX_CHECKED).setImageLoader(new GlideLoader()).start(options);
    }
}
