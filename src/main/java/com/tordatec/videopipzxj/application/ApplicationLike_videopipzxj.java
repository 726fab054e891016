/*
 * On application create, keeps the application and starts building the mask item list.
 * initEntityList makes one MaskEntity per frameRes entry on an IO thread. Then, on the main
 * thread, it stores the list in EntityManager and posts true under key_VideopipListChange so
 * listeners can reload.
 */
package com.tordatec.videopipzxj.application;

import android.annotation.SuppressLint;
import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.videopipzxj.adapter.entity.MaskEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import entitystore.EntityManager;

import resource.MaskResources;

import java.util.ArrayList;
import java.util.List;

import lifecycle.AppLifecycle;

public class ApplicationLike_videopipzxj implements AppLifecycle {

    public static final String TAG = "ApplicationLike_videopipzxj";

    public Application mApplication;

    public Application getApplication() {
        return mApplication;
    }

    public void initEntityList() {
        // The emitted string only starts the chain; map ignores it.
        Observable.just("zzm")
                .map(s -> {
                    List<MultiItemEntity> list = new ArrayList<>();
                    // With four frame resources, the list holds MaskEntity 0 to 3, the same
                    // indices the adapter and camera view use.
                    for (int i = 0; i < MaskResources.frameRes.length; i++) {
                        list.add(new MaskEntity(i));
                    }

                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if (list != null) {
                        // The list is stored before the flag is posted, so a listener reacting to
                        // the flag reads the new list.
                        EntityManager.getInstance().setEntityList(list);
                        LiveDataBus.get().with("key_VideopipListChange").setValue(true);
                    }
                });
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(BaseApplication base) {
        mApplication = base;

        // Returns before the list exists; the list arrives later, signalled through the bus.
        initEntityList();
    }

}
