/*
 * Intercepts every method annotated with AppexitGG and, instead of running it directly, shows a
 * banner ad through AdManager for the caller's activity. doAppexitGGMethod finds the activity, and
 * where possible its lifecycle, from the intercepted object. exitAdDialog then gives AdManager two
 * click listeners: one destroys the ad manager and clears the activity stack, and the other
 * refreshes global ads and then runs the intercepted method. Objects that are neither activities
 * nor fragments run their method unchanged.
 */
package com.tordatec.gg.aop.appexitgg;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.tordatec.baselibrary.aop.doubleclick1.SingleClick1;
import com.tordatec.gg.GlobalAd;

import ads.manager.AdManager;

import stack.ActivityStackManager;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class AppexitGGAspect {
    public final String TAG = "AppexitGGAspect";

    @Around("execution(@com.tordatec.gg.aop.appexitgg.AppexitGG * *(..)) && @annotation(appexitGG)")
    public void doAppexitGGMethod(ProceedingJoinPoint joinPoint, AppexitGG appexitGG) throws Throwable {
        // getThis is null for static methods, so those fail every instanceof test and proceed
        // unchanged in the last branch.
        Object objThis = joinPoint.getThis();
        // FragmentActivity is tested before Activity because it is a subclass; in the reverse
        // order, fragment activities would be passed without their lifecycle.
        if(objThis instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) objThis;
            exitAdDialog(joinPoint, activity, activity.getLifecycle());
        }else if(objThis instanceof Fragment){
            FragmentActivity activity = ((Fragment)objThis).getActivity();
            exitAdDialog(joinPoint, activity, activity.getLifecycle());
        }else if(objThis instanceof Activity){
            exitAdDialog(joinPoint, ((Activity) objThis), null);
        }else{
            joinPoint.proceed();
        }
    }

    public void exitAdDialog(ProceedingJoinPoint joinPoint, Activity activity, Lifecycle lifecycle){
        AdManager.Companion.getInstance().showBannerAd(activity, lifecycle, 0.85f, new View.OnClickListener() {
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
                // The intercepted method runs only from this listener, after the ad interaction,
                // not when it was called; onClick cannot throw, so errors are printed instead of
                // rethrown.
                try {
                    joinPoint.proceed();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }
}
