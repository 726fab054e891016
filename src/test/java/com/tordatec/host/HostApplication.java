package com.tordatec.host;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tordatec.baselibrary.applications.BaseApplication;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's BaseApplication as the device would start it, with the one part a JVM lacks played
 * here: ARouter finds its generated route classes by scanning the app's dex files, so they are
 * listed from the class path into ARouter's own cache before BaseApplication runs ARouter.init.
 */
public class HostApplication extends BaseApplication {

    /**
     * ARouter.init inside super.onCreate reads this cache, so the routes are written first.
     */
    @Override
    public void onCreate() {
        try {
            Set<String> routes = new HashSet<>();
            Enumeration<URL> dirs = getClassLoader().getResources("com/alibaba/android/arouter/routes");
            while (dirs.hasMoreElements()) {
                String[] names = new File(dirs.nextElement().toURI()).list();
                // A resource that is not a directory lists as null and adds no routes.
                for (String name : names == null ? new String[0] : names) {
                    if (name.endsWith(".class")) {
                        // Drops the six characters of ".class" to leave the class name.
                        routes.add("com.alibaba.android.arouter.routes." + name.substring(0, name.length() - 6));
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            // commit writes synchronously, so the cache is stored before super.onCreate runs.
            getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            // Any failure stops the start rather than leaving ARouter with an empty or partial
            // route set.
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
