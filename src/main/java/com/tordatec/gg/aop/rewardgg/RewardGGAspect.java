/*
 * Gates methods annotated with RewardGG or RewardGG_Dialog behind a rewarded video ad. Both
 * advices call _JoinPoint with a message: the annotation's value for RewardGG_Dialog, or null for
 * RewardGG. _JoinPoint finds an activity from the intercepted object. Without one, the method runs
 * at once; with a message, a confirmation dialog comes first; otherwise, showReward loads the
 * video. The method runs only when the ad listener reports a true reward.
 */
package com.tordatec.gg.aop.rewardgg;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ads.manager.AdManager;

import ads.base.RewardVideoAd;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class RewardGGAspect {
    public final String TAG = "RewardGGAspect";

    // 这个标注只是针对 RewardGG_Dialog注解
    @Around("execution(@com.tordatec.gg.aop.rewardgg.RewardGG_Dialog * *(..)) && @annotation(rewardGG)")
    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, RewardGG_Dialog rewardGG) throws Throwable {
        // Annotation values cannot be null, so this path always shows the confirmation dialog
        // before the video.
        _JoinPoint(joinPoint, rewardGG.value());
    }
    @Around("execution(@com.tordatec.gg.aop.rewardgg.RewardGG * *(..))")
    public void aroundJoinPoint2(ProceedingJoinPoint joinPoint) throws Throwable {
        _JoinPoint(joinPoint, null);
    }

    public void _JoinPoint(ProceedingJoinPoint joinPoint, String msg) throws Throwable {
        Object objThis = joinPoint.getThis();
        @Nullable Activity finalActivity = null;
        // Only FragmentActivity and Fragment hosts are recognised; a plain Activity, a fragment
        // with no activity, or a static method leaves finalActivity null.
        if(objThis instanceof FragmentActivity) {
            finalActivity = ((Activity) objThis);
        }else if(objThis instanceof Fragment){
            finalActivity = ((Fragment)objThis).getActivity();
        }
        if(finalActivity == null){
            // 容错
            joinPoint.proceed();
        }else{
            if(msg!=null){
                dialog_RewardVideoGG(finalActivity, joinPoint, msg);
            }else {
                showReward(joinPoint, finalActivity);
            }
        }
    }

    /**
     * Confirm starts the rewarded video; cancel only dismisses the dialog, so the intercepted
     * method is never run.
     */
    public void dialog_RewardVideoGG(Activity finalActivity, ProceedingJoinPoint joinPoint, String msg){
        new AlertDialog.Builder(finalActivity)
                .setTitle("注意:")
                .setMessage(msg)
                .setPositiveButton("确定",(dialog, which)->{
                    showReward(joinPoint, finalActivity);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which)->{
                    dialog.dismiss();
                }).create().show();
    }
    public void onDestroy(){
        AdManager.Companion.getInstance().destroyRewardVideoAd();
    }
    public void showReward(ProceedingJoinPoint joinPoint, Activity finalActivity){
       AdManager.Companion.getInstance().loadRewardVideoAd(finalActivity, null, new RewardVideoAd.Listener<Object>() {
           @Override
           public void onRewardVideoGG(Object rewarded) {
               // The reward value is unboxed as a boolean: true runs the intercepted method and
               // false skips it, and either way onDestroy releases the reward ad afterwards.
               boolean showSuc = ((boolean) rewarded);
               if(showSuc) {
                   try {
                       joinPoint.proceed();
                   } catch (Throwable throwable) {
                       throwable.printStackTrace();
                   }
               }
               onDestroy();
           }
           // Detail events are ignored; only onRewardVideoGG decides whether the method runs.
           public void onRewardVideoGG_Detail(Object o) {
           }
       });
    }
}
