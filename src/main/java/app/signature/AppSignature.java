/*
 * Builds a Glide cache key from the app's version code and caches one key per package name, so
 * cached images are keyed to the installed version.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class AppSignature {
    public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap();

    @Nullable
    public static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @NonNull
    public static String getVersion(@Nullable PackageInfo packageInfo) {
        // Without package info a random UUID is used, so that key matches no earlier one. get
        // caches it, which keeps it stable for the life of the process.
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static Key get(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key signature = signatureCache.get(packageName);
        if (signature == null) {
            signature = create(context);
            // If another thread stored a key first, that key is returned instead, so all callers
            // share one instance.
            Key putIfAbsent = signatureCache.putIfAbsent(packageName, signature);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return signature;
    }

    @NonNull
    public static Key create(@NonNull Context context) {
        return new ObjectKey(getVersion(getPackageInfo(context)));
    }
}
