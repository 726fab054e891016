/*
 * Requests native express feed ads and hands them back as an RxJava Observable carrying GlobalAd's
 * full ad list. Static fields hold the activity, request size, ratio and isTemp flag, and
 * getInstance(Activity) stores the activity and resets the rest, so setAdCount must follow it. On
 * subscribe, the observable emits GlobalAd's list at once if it already holds enough ads;
 * otherwise it passes an AdLoadTask to the task manager. The task's doTask marks itself as
 * currentTask and calls loadAdsFromWeb, which turns each rendered ad into a GlobalAd bean and,
 * once enough have rendered, emits the list and finishes the task.
 */
package com.tordatec.gg.csj.nativeExpressGGList;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.tordatec.gg.GlobalAd;
import com.tordatec.gg.R;
import com.lzx.optimustask.OptimusTaskManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import ads.feed.FeedAdItem;
import listener.FeedAdListener;
import loader.FeedAdLoader;
import task.BaseTask;
import util.ResUtils;
import util.ScreenMetrics;

/*
说明：改类只是做广告请求，不负责流程管理
 */
public class GetNativeCSJ implements LifecycleObserver {

    public static Activity currentActivity;
    //单次申请广告数量,默认只有1
    public static int adCount=1;
    /**
     * Smaller of the two screen ratios, so widthRatio 1.2 and heightRatio 0.9 give 0.9; it is set
     * here and again by resetState.
     */
    public static float ratio;
    public static boolean isTemp= true;

    public static Activity getActivity() {
        return currentActivity;
    }

    public static int getAdCount() {
        return adCount;
    }

    static {
        // 取两个比例中较小的值
        ratio = (ScreenMetrics.widthRatio <= ScreenMetrics.heightRatio ? ScreenMetrics.widthRatio : ScreenMetrics.heightRatio);

    }

    public static class SingletonHolder{
        public static final GetNativeCSJ INSTANCE = new GetNativeCSJ();
        public static GetNativeCSJ getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Every call replaces the shared activity and restores the default count, ratio and isTemp
     * before returning the single shared instance.
     */
    public static final GetNativeCSJ getInstance(Activity context){
        currentActivity = context;
        resetState();
        return  SingletonHolder.getInstance();
    }

    public static void resetState(){
        adCount = 1;
        ratio = (ScreenMetrics.widthRatio <= ScreenMetrics.heightRatio ? ScreenMetrics.widthRatio : ScreenMetrics.heightRatio);
        isTemp = true;
    }

    public OptimusTaskManager taskManager;
    public GetNativeCSJ() {
        initTaskManager();
    }

    /**
     * A null lifecycle is ignored; otherwise ON_DESTROY of that lifecycle reaches oonDestroy.
     */
    public GetNativeCSJ bindLifecycle(Lifecycle lifecycle){
        if (lifecycle!=null){
            lifecycle.addObserver(this);
        }
        return this;
    }

    public AdLoadTask currentTask;

    public Observable<List<FeedAdItem>> loadAds() {
        return createAdObservable(isTemp,ratio , adCount);
    }

    /*
    创建异步请求广告的对象，返回流。
     */
    public final Observable<List<FeedAdItem>> createAdObservable(boolean isTemp, float ratio,int adCount) {
        return Observable
                .create(emitter -> {
                    //检查当前Global长度，
                    // 如果足够 直接加载，返回广告组
                    int count = adCount - GlobalAd.Companion.getInstance().getGGBeans().size();

                    if (count<=0){
                        emitter.onNext(GlobalAd.Companion.getInstance().getGGBeans());
                        emitter.onComplete();
                    }else {
                        //不足，调用网络
                        AdLoadTask task  = new AdLoadTask(emitter,isTemp,ratio,count);
                        taskManager.h(task);
                    }
                });
    }

    /*
    网络请求广告
     */
    public void loadAdsFromWeb(ObservableEmitter emitter, Activity ctx, boolean isTemp, float ratio, int adCount){
        // ads only counts the renders in this request; the value emitted is GlobalAd's list, not
        // this one.
        List<FeedAdItem> ads = new ArrayList<>();

        FeedAdLoader.Companion.getInstance(ctx).loadFeedAds(ResUtils.getString(R.string.feed_express_media_id), ratio, adCount, new FeedAdListener<TTFeedAd>() {
            @Override
            public void onADLoaded(List<TTFeedAd> list) {
            }

            @Override
            public void onRenderSuccess(TTFeedAd feedAd, float width, float height) {
                ads.add(GlobalAd.Companion.getInstance().createFeedBean(isTemp,feedAd,width,height));

                // adCount here is the shortfall handed in by the task, not the static field.
                if (ads.size()>=adCount){//达到申请数量
                    //下一步，通知结束
                    emitter.onNext(GlobalAd.Companion.getInstance().getGGBeans());
                    emitter.onComplete();
                    //结束当前任务
                    currentTask.finishTask();
                }
            }
        });
    }

    public GetNativeCSJ setAdCount(int adCount) {
        GetNativeCSJ.adCount = adCount;
        return this;
    }

    /**
     * Releases the loader tied to the activity currently stored in the static field.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void oonDestroy(){
        FeedAdLoader.Companion.getInstance(currentActivity).destroy();
    }

    public final void initTaskManager() {
        taskManager = new OptimusTaskManager();
    }


    /**
     * Inner rather than static because it calls loadAdsFromWeb and writes currentTask on the
     * enclosing instance.
     */
    public class AdLoadTask extends BaseTask {

        public final ObservableEmitter emitter;
        public final boolean isTemp;
        public final float ratio;
        public final int count;

        public AdLoadTask(ObservableEmitter emitter, boolean isTemp, float ratio,int count) {
            this.emitter = emitter;
            this.isTemp = isTemp;
            this.ratio = ratio;
            this.count= count;
        }

        @Override
        public long getDuration() {
            // Reported to the task manager as 3000 ms.
            return 3000L;
        }

        @Override
        public void onTaskFinished() {
            // Emits GlobalAd's current list and completes the stream without checking how many ads
            // rendered.
            emitter.onNext(GlobalAd.Companion.getInstance().getGGBeans());
            emitter.onComplete();
        }

        @Override
        public void doTask() {
            currentTask =this;
            loadAdsFromWeb(emitter, getActivity(), isTemp, ratio,count);
        }

    }

}
