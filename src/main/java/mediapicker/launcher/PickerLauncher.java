/*
 * Opens the picker screen, ImagePickerActivity, after a fluent chain of setters has written its
 * settings into the shared PickerOptions singleton. The intents carry no extras, so every setting
 * and the result listener travel only through that singleton. The needed order is to build the
 * launcher (which resets the singleton), call the setters, then call a start method. Context and
 * activity are held weakly. Each start method first passes the ClickUtil fast-click guard, then
 * uses whichever target is still reachable, and does nothing when neither is.
 */
package mediapicker.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.tordatec.mediapicker.picker.activity.ImagePickerActivity;
import com.tordatec.mediapicker.picker.utils.ImageLoader;

import app.picker.PickerOptions;
import listener.ResultCallback;
import util.ClickUtil;

import java.lang.ref.WeakReference;

public class PickerLauncher {

    /**
     * Holds null when built through from(Activity) or the one-argument constructor; the start
     * methods prefer it over activity when it is set.
     */
    public final WeakReference<Context> context;
    public final WeakReference<Activity> activity;

    /**
     * Shorthand for the one-argument constructor, so the launcher holds only an activity, and
     * creating it resets PickerOptions.
     */
    public static PickerLauncher from(Activity activity) {
        return new PickerLauncher(activity);
    }

    public PickerLauncher(Activity activity) {
        this(null, activity, null);
    }

    /**
     * Only context and activity are kept, as weak references, so the launcher does not hold either
     * alive. Building any launcher resets the PickerOptions singleton, which wipes settings from
     * earlier launchers.
     */
    public PickerLauncher(Context context, Activity activity, Fragment fragment) {
        this.context = new WeakReference<>(context);
        this.activity = new WeakReference<>(activity);
        PickerOptions.getInstance().reset();
    }

    /**
     * 重置选择配置
     */
    public void reset() {
        // Lets a caller clear setter values on an existing launcher; the reset is global, not per
        // launcher.
        PickerOptions.getInstance().reset();
    }

    /**
     * 新增结果回调监听
     *
     * @param listener 结果回调监听
     */
    public void startForResult(ResultCallback listener) {
        // A rejected fast click returns before the listener is stored, so the listener passed in
        // that call is dropped.
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Only the activity is used here, even when a context was supplied, so a launcher with a
        // null or collected activity never opens the picker from this method.
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        // Stored before the launch so it is already set when the picker starts.
        PickerOptions.getInstance().setOnResultListener(listener);
        startPickerActivity(activity);
    }

    /**
     * 去文件夹页面
     */
    public void start() {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Context context = this.getContext();
        Activity activity = this.getActivity();
        // Context wins when both are present; if both references are cleared, nothing starts and
        // no error is raised.
        if (context != null) {
            startPickerContext(context);
        } else if (activity != null) {
            startPickerActivity(activity);
        }
    }

    /**
     * 去文件夹页面(增加转场动画)
     *
     * @param optionsCompat 切换动画
     */
    public void start(ActivityOptionsCompat optionsCompat) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Context context = this.getContext();
        Activity activity = this.getActivity();
        // Same choice as start(), but the options bundle, for example a transition, is passed
        // along; optionsCompat must not be null because toBundle is called on it.
        if (context != null) {
            startPickerContextWithOptions(context, optionsCompat);
        } else if (activity != null) {
            startPickerActivityWithOptions(activity, optionsCompat);
        }
    }

    /**
     * 设置单选模式
     */
    public PickerLauncher setSingleSelect(boolean isSingleSelect) {
        // Each setter writes straight into the singleton and returns this for chaining; values
        // written before another launcher is constructed are wiped by that constructor.
        PickerOptions.getInstance().setSingle(isSingleSelect);
        return this;
    }

    /**
     * 设置打开时先拍照
     */
    public PickerLauncher setOpenCameraFirst(boolean openCameraFirst) {
        PickerOptions.getInstance().setOpenCameraFirst(openCameraFirst);
        return this;
    }

    /**
     * 设置可选文件最大数
     */
    public PickerLauncher setMaxCount(int maxCount) {
        PickerOptions.getInstance().setMaxCount(maxCount);
        return this;
    }

    /**
     * 设置文件夹标题
     */
    public PickerLauncher setTitle(String title) {
        PickerOptions.getInstance().setTitle(title);
        return this;
    }

    /**
     * 设置开启预览功能
     */
    public PickerLauncher setPreviewEnabled(boolean enablePreview) {
        PickerOptions.getInstance().setPreviewEnabled(enablePreview);
        return this;
    }

    /**
     * 设置网格首格为拍照入口
     */
    public PickerLauncher setCameraEntry(boolean cameraEntry) {
        PickerOptions.getInstance().setCameraEntry(cameraEntry);
        return this;
    }

    /**
     * 是否使用旋转功能
     */
    public PickerLauncher setRotateEnabled(boolean isRotateEnabled) {
        PickerOptions.getInstance().setRotateEnabled(isRotateEnabled);
        return this;
    }

    /**
     * 设置开启压缩功能
     */
    public PickerLauncher setCompressEnabled(boolean isCompressEnabled) {
        PickerOptions.getInstance().setCompressEnabled(isCompressEnabled);
        return this;
    }

    /**
     * 设置图片加载器
     */
    public PickerLauncher setImageLoader(ImageLoader loader) {
        PickerOptions.getInstance().setImageLoader(loader);
        return this;
    }

    /**
     * 设置保存路径
     */
    public PickerLauncher setSavePath(String savePath) {
        PickerOptions.getInstance().setSavePath(savePath);
        return this;
    }

    /**
     * Null when no context was given or once it has been collected.
     */
    @Nullable
    public Context getContext() {
        return context.get();
    }

    @Nullable
    public Activity getActivity() {
        return activity.get();
    }

    /**
     * Starts inside the calling activity's own task, so no extra intent flag is needed.
     */
    public void startPickerActivity(Activity activity) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        activity.startActivity(intent);
    }

    public void startPickerActivityWithOptions(Activity activity, ActivityOptionsCompat options) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        ContextCompat.startActivity(activity, intent, options.toBundle());
    }

    public void startPickerContext(Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        // A context that is not an activity has no task to start into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startPickerContextWithOptions(Context context, ActivityOptionsCompat options) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextCompat.startActivity(context, intent, options.toBundle());
    }

}
