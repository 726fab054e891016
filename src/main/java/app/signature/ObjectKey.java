package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import s4.i;
import v3.c;

public final class ObjectKey implements c {
    public final Object object;

    public ObjectKey(@NonNull Object obj) {
        i.d(obj);
        this.object = obj;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
        // Digest bytes come from toString while equals and hashCode use the wrapped object, so the
        // wrapped type must keep them consistent.
        messageDigest.update(this.object.toString().getBytes(c.a_4));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
