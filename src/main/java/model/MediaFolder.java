package model;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A media folder (bucket): its name, cover and items.
 */
public class MediaFolder {
    private final String name;
    /**
     * Final and filled through getMedias, so the cover follows the first item added.
     */
    private final List<MediaItem> medias = new ArrayList<>();

    public MediaFolder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The first item's Uri, or null for an empty folder. */
    public Uri getCover() {
        return medias.isEmpty() ? null : medias.get(0).getUri();
    }

    public List<MediaItem> getMedias() {
        return medias;
    }
}
