/*
 * Combines another key with the night-mode bits of the UI mode, so images cached under light and
 * dark themes get separate keys. The of method builds it from the app-version key.
 */
package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.load.Key;

public final class UiModeSignature implements Key {
    public final int uiMode;
    public final Key key;

    public UiModeSignature(int uiMode, Key key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static Key of(@NonNull Context context) {
        Key versionKey = AppSignature.get(context);
        // Masking keeps only the night-mode bits, so other uiMode changes give the same signature.
        return new UiModeSignature(context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK, versionKey);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // The wrapped key's bytes go first, then uiMode as four big-endian bytes in ByteBuffer's
        // default order. Changing this order changes every disk key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature uiModeSignature = (UiModeSignature) obj;
        // Both parts must match, so keys that differ only in night mode are not equal.
        if (this.uiMode == uiModeSignature.uiMode && this.key.equals(uiModeSignature.key)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(this.key, this.uiMode);
    }
}
