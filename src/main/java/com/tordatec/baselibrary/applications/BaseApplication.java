package com.tordatec.baselibrary.applications;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import lifecycle.AppLifecycle;
import stack.ActivityStackManager;

/**
 * The app's Application: keeps its instance, starts ARouter and the activity stack, then creates
 * each module's ApplicationLike and hands it this Application.
 */
public class BaseApplication extends Application {

    public static final String TAG = "BaseApplication";

    /** The modules' ApplicationLike classes, created by name so a module stays optional. */
    public static final String[] MODULE_APPLICATIONS = {
            "com.tordatec.gg.application.ApplicationLike_gg",
            "com.tordatec.photopipzxj.application.ApplicationLike_photopipzxj",
            "com.tordatec.videopipzxj.application.ApplicationLike_videopipzxj",
            "com.tordatec.xiangkuangzxj.application.ApplicationLike_xiangkuangzxj",
    };

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Usable only after onCreate has set instance.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so module code started below can reach getInstance.
        instance = this;
        ARouter.init(this);
        ActivityStackManager.register(this);
        // Each module is created by name; a missing class is logged and skipped, and the rest
        // still start.
        for (String name : MODULE_APPLICATIONS) {
            try {
                ((AppLifecycle) Class.forName(name).newInstance()).onCreate(this);
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "module not started: " + name, e);
            }
        }
    }
}
