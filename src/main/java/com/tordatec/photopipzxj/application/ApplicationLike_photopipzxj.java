/*
 * Module lifecycle hook: onCreate stores the application and starts building the mask list.
 * initEntityList creates one MaskEntity per entry of PipIcons.maskIconIds on an IO thread. Then,
 * on the main thread, it hands the list to EntityManager and posts true on the
 * key_PhotopipListChange LiveDataBus channel so that observers can refresh.
 */
package com.tordatec.photopipzxj.application;

import android.annotation.SuppressLint;
import android.app.Application;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.photopipzxj.adapter.entity.MaskEntity;

import java.util.ArrayList;
import java.util.List;

import lifecycle.AppLifecycle;

import manager.EntityManager;

import icons.PipIcons;

public class ApplicationLike_photopipzxj implements AppLifecycle {

    public static final String TAG = "ApplicationLike_photopipzxj";

    public Application mApplication ;

    public Application getApplication() {
        return mApplication ;
    }

    /**------初始化实体列表对象------*/
    public void initEntityList() {

        // The emitted string only starts the chain, and map ignores it. Entity i gets id i, which
        // matches the index the adapter uses into maskIconIds; for example, three icons give ids
        // 0, 1 and 2.
        Observable.just("zzm")
                .map(key -> {
                    List<MaskEntity> list = new ArrayList<MaskEntity>();
                    for (int i = 0; i < PipIcons.maskIconIds.length; i++) {
                        list.add(new MaskEntity(i));
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io()) //指定IO线程  被观察者
                .observeOn(AndroidSchedulers.mainThread()) //指定在主线程  观察者
                .subscribe(all -> {
                    if (all != null){
                        EntityManager.getInstance().setEntityList(all);
                        LiveDataBus.get().with("key_PhotopipListChange")
                                .setValue(true);
                    }

                });
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onCreate(final BaseApplication application) {
        mApplication = application;
        initEntityList();
    }

}
