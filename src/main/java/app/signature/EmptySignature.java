package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import v3.c;

/**
 * Shared singleton; a writes nothing, so it adds no bytes to the digest.
 */
public final class EmptySignature implements c {
    public static final EmptySignature EMPTY = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return EMPTY;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
