/*
 * Builds the shared frame entity list once at app start. onCreate stores the application and then
 * calls initEntityList. That method decodes every frame resource off the main thread and wraps
 * each one as a MaskEntity whose id is its array index. On the main thread it then hands the list
 * to EntityManager and posts true under the bus key. mApplication must be set before
 * initEntityList runs, because the mapping step reads its resources.
 */
package com.tordatec.xiangkuangzxj.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.BitmapFactory;

import io.reactivex.Observable;

import com.tordatec.baselibrary.applications.BaseApplication;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.xiangkuangzxj.adapter.entity.MaskEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import data.EntityManager;

import java.util.ArrayList;
import java.util.List;

import lifecycle.AppLifecycle;

import resources.MaskResources;

import io.reactivex.schedulers.Schedulers;

public class ApplicationLike_xiangkuangzxj implements AppLifecycle {
    public static final String TAG = "ApplicationLike_xiangkuangzxj";
    public Application mApplication;

    public Application getApplication() {
        return mApplication;
    }

    public void initEntityList() {
        // The emitted string only starts the chain, and apply ignores it.
        Observable.just("zzm")
                .map(new Function<String, List>() {
                    @Override
                    public List apply(String cmd) {
                        List list = new ArrayList<MaskEntity>();
                        for (int i = 0; i < MaskResources.frameResIds.length; i++) {
                            list.add(new MaskEntity(i, BitmapFactory.decodeResource(mApplication.getResources(), MaskResources.frameResIds[i])));
                        }
                        return list;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List entityList) {
                        if (entityList != null) {
                            EntityManager.getInstance().setEntityList(entityList);
                            // The list is stored before the bus value is set, so an observer
                            // reacting to true reads the new list.
                            LiveDataBus.get().with("key_XiangkuangListChange").setValue(true);
                        }
                    }
                });

    }

    @Override
    @SuppressLint("LongLogTag")
    public void onCreate(BaseApplication application) {
        mApplication = application;

        initEntityList();
    }
}
