package listener;

import android.net.Uri;

import java.util.ArrayList;

/**
 * The camera-or-album chooser's answer as a list of Uris.
 */
public interface ResultListener {
    /**
     * Called with the chosen items' Uris in a single list.
     */
    void onResult(ArrayList<Uri> result);
}
