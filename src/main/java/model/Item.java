package model;

import android.net.Uri;

/**
 * One loaded item: the content Uri of an image.
 */
public class Item {
    private final Uri uri;

    /**
     * One image for each Item, identified only by its Uri.
     */
    public Item(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
