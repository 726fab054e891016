/*
 * Holds one media-store entry: its content Uri, a type code, MIME type, duration and the time it
 * was added. Only the Uri has a setter; the other values are fixed at construction. Equality and
 * hash depend on the Uri alone, so items built separately for the same entry match in lists, sets
 * and map keys.
 */
package model;

import android.net.Uri;

/**
 * One image (type 2) or video (type 3) of the device's media store; equal by Uri.
 */
public class MediaItem {
    private Uri uri;
    private int type;
    private String mimeType;
    private long duration;
    private long dateToken;

    public MediaItem() {
    }

    public MediaItem(Uri uri, int type, String mimeType, long duration, long dateToken) {
        this.uri = uri;
        this.type = type;
        this.mimeType = mimeType;
        this.duration = duration;
        this.dateToken = dateToken;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getType() {
        return type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    /** Seconds since the epoch (MediaStore DATE_ADDED). */
    public long getDateToken() {
        return dateToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaItem)) return false;
        Uri other = ((MediaItem) o).uri;
        // Null-tolerant comparison: two items that both lack a Uri are equal, which matches the 0
        // hash below.
        return uri == null ? other == null : uri.equals(other);
    }

    @Override
    public int hashCode() {
        return uri == null ? 0 : uri.hashCode();
    }
}
