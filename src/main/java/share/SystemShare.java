/*
 * A Builder collects the activity, MIME type, content Uri and chooser title, and build wraps it.
 * show then sends an ACTION_SEND intent, with the Uri as EXTRA_STREAM, through the system chooser.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares one file through the system share sheet.
 */
public class SystemShare {
    /**
     * The builder itself is kept, so setter calls made on it after build still change what show
     * sends.
     */
    private final Builder builder;

    private SystemShare(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(builder.mimeType);
        send.putExtra(Intent.EXTRA_STREAM, builder.uri);
        // Grants the receiving app read access to the Uri, so it can open a content Uri it could
        // not otherwise read.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        builder.activity.startActivity(Intent.createChooser(send, builder.title));
    }

    public static class Builder {
        private final Activity activity;
        private String mimeType;
        private Uri uri;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public SystemShare build() {
            return new SystemShare(this);
        }
    }
}
