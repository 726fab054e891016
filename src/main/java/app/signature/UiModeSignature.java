package app.signature;

import android.content.Context;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import s4.j;
import v3.c;

/**
 * Combines a key with the night-mode part of uiMode; both must match for equals.
 */
public final class UiModeSignature implements c {
    public final int uiMode;
    public final c key;

    public UiModeSignature(int uiMode, c key) {
        this.uiMode = uiMode;
        this.key = key;
    }

    @NonNull
    public static c of(@NonNull Context context) {
        c versionKey = AppSignature.get(context);
        // Masking with 48 (0x30) keeps only the night-mode bits, so other uiMode changes give the
        // same signature.
        return new UiModeSignature(context.getResources().getConfiguration().uiMode & 48, versionKey);
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        this.key.a(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.uiMode).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UiModeSignature)) {
            return false;
        }
        UiModeSignature uiModeSignature = (UiModeSignature) obj;
        if (this.uiMode == uiModeSignature.uiMode && this.key.equals(uiModeSignature.key)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return j.m(this.key, this.uiMode);
    }
}
