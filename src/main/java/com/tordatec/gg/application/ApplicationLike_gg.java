package com.tordatec.gg.application;

import android.annotation.SuppressLint;
import android.app.Application;

import com.tordatec.baselibrary.applications.BaseApplication;

import com.tordatec.gg.GlobalAd;

import lifecycle.AppLifecycle;

/**
 * Keeps the Application given in onCreate so getApplication can return it later; it is null until
 * onCreate has run.
 */
public class ApplicationLike_gg implements AppLifecycle {

    public static final String TAG = "ApplicationLike_gg_qq";

    public Application mApplication;

    public ApplicationLike_gg() {
        super();
    }

    public Application getApplication() {
        return mApplication;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(BaseApplication application) {
        this.mApplication = application;
        // GlobalAd's lifecycle registry must be made on the main thread; ads are loaded off it
        GlobalAd.Companion.getInstance();
    }

}
