/*
 * Intercepts methods annotated with Appback and chooses between routing back and showing an exit
 * ad. doAppbackMethod finds the activity and lifecycle of the intercepted object. preDo records
 * that activity as current and asks ActivityStackManager for a last router path. With a path, it
 * navigates there, finishes the activity on arrival and never runs the intercepted method. Without
 * one, exitAdDialog shows the banner ad, and its second listener runs the method. Objects that are
 * neither activities nor fragments proceed directly.
 */
package com.tordatec.gg.aop.backorexit;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.Postcard;
import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1;
import com.tordatec.gg.GlobalAd;

import ads.manager.AdManager;

import stack.ActivityStackManager;

import router.RouteCallback;
import router.RouterUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class AppbackAspect {
    public final String TAG = "AppbackAspect";
    public final String POINTCUT = "execution(@com.tordatec.gg.aop.backorexit.Appback * *(..))";
    @Pointcut(POINTCUT)
    public void onAppbackMethod() {
    }
    /**
     * This refers to the named pointcut above, so editing POINTCUT changes which methods this
     * advice wraps.
     */
    @Around("onAppbackMethod()")
    public void doAppbackMethod(ProceedingJoinPoint jp) throws Throwable {
        Object objThis = jp.getThis();
        if(objThis instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) objThis;
            preDo(jp, activity, activity.getLifecycle());
        }else if(objThis instanceof Fragment){
            FragmentActivity activity = ((Fragment)objThis).getActivity();
            preDo(jp, activity, activity.getLifecycle());
        }else if(objThis instanceof Activity){
            preDo(jp, ((Activity) objThis), null);
        }else{
            jp.proceed();
        }
    }


    /**
     * The flow matches AppexitGGAspect: the first listener destroys AdManager and clears the
     * stack, and the second refreshes GlobalAd and then proceeds, printing any error.
     */
    public void exitAdDialog(ProceedingJoinPoint jp, Activity finalActivity, Lifecycle lifecycle){
        AdManager.Companion.getInstance().showBannerAd(finalActivity, lifecycle, 0.85f, new View.OnClickListener() {
            @SingleClick1
            @Override
            public void onClick(View v) {
                AdManager.Companion.getInstance().destroy();
                ActivityStackManager.clearStack();
            }

        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalAd.Companion.getInstance().refreshAll();
                try {
                    jp.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    public void preDo(ProceedingJoinPoint jp, Activity finalActivity, Lifecycle lifecycle){
        ActivityStackManager.setCurrentActivity(finalActivity);
        String lastArouterpath = ActivityStackManager.getLastArouterPath();
        // With a path, navigation replaces the back action, and finish happens only inside
        // onArrival, so the activity stays open until the route callback fires.
        if(lastArouterpath != null) {
            RouterUtils.navigate(lastArouterpath,  new RouteCallback() {
                @Override
                public void onArrival(Postcard postcard) {
                    finalActivity.finish();
                }
            });
        }else{
            exitAdDialog(jp, finalActivity, lifecycle);
        }
    }
}
