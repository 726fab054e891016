/*
 * Opens the photo screens and shows or previews images, passing the result listener and camera
 * path through the SelectionManager singleton, which each new launcher resets.
 * startToCameraAlbumForResult launches SelectPhotoActivity, and startForFolderResult opens
 * FolderPicker. previewImage chains a folder pick into ImagePreActivity and saves the picked list
 * in PreviewDataHolder. Images shown inside the caller's own layout go through showFragment with a
 * tagged ImageViewFragment. Context and activity are held weakly, and each entry point is guarded
 * by ClickUtil.isFastClick.
 */
package mediapicker.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.tordatec.mediapicker.extension.activityfragments.ImageViewFragment;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;
import com.tordatec.mediapicker.extension.utils.GlideLoader;
import com.tordatec.mediapicker.picker.activity.ImagePreActivity;

import app.picker.PickerOptions;
import helper.PreviewDataHolder;
import folder.FolderPicker;
import listener.ResultCallback;
import listener.ResultListener;
import model.MediaItem;
import selection.SelectionManager;
import util.ClickUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class SelectionLauncher {

    public final WeakReference<Context> context;
    public final WeakReference<Activity> activity;
    /**
     * Set by the preview methods just before they call startForFolderResult, so that call's
     * fast-click check cannot stop the nested launch; startForFolderResult clears it again.
     */
    public boolean folderPending = false;

    public static SelectionLauncher from(Activity activity) {
        return new SelectionLauncher(activity);
    }

    public SelectionLauncher(Activity activity) {
        this(null, activity, null);
    }

    /**
     * The fragment argument is not stored. Only SelectionManager is reset here; PickerOptions
     * values such as the image loader keep whatever an earlier caller set.
     */
    public SelectionLauncher(Context context, Activity activity, Fragment fragment) {
        this.context = new WeakReference<>(context);
        this.activity = new WeakReference<>(activity);
        SelectionManager.getInstance().reset();
    }

    /**
     * 新增结果回调监听
     *
     * @param listener 结果回调监听
     */
    public void startToCameraAlbumForResult(ResultListener listener) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Context context = this.context.get();
        Activity activity = this.getActivity();
        // Context is preferred over activity; the listener is registered only when one of them is
        // still reachable, so with both gone neither the registration nor the launch happens.
        if (context != null) {
            SelectionManager.getInstance().setOnResultListener(listener);
            startSelectPhotoActivityFromContext(context);
        } else if (activity != null) {
            SelectionManager.getInstance().setOnResultListener(listener);
            startSelectPhotoActivity(activity);
        }
    }

    /**
     * 新增结果回调监听
     *
     * @param listener 结果回调监听
     */
    public void startToCameraAlbumForResult(ResultCallback listener) {
        // Same flow as the ResultListener overload, but the callback goes to SelectionManager's
        // separate setOnResultCallbackListener slot.
        if (ClickUtil.isFastClick()) {
            return;
        }
        Context context = this.context.get();
        Activity activity = this.getActivity();
        if (context != null) {
            SelectionManager.getInstance().setOnResultCallbackListener(listener);
            startSelectPhotoActivityFromContext(context);
        } else if (activity != null) {
            SelectionManager.getInstance().setOnResultCallbackListener(listener);
            startSelectPhotoActivity(activity);
        }
    }

    public void startSelectPhotoActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectPhotoActivity.class);
        activity.startActivity(intent);
    }

    public void startSelectPhotoActivityFromContext(Context context) {
        Intent intent = new Intent(context, SelectPhotoActivity.class);
        // Needed because a context that is not an activity has no task to launch into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startForFolderResult(ResultCallback listener) {
        // A fast click is ignored unless folderPending is set; previewImage sets it to true, so
        // this check lets the nested call through even when isFastClick reports a repeat.
        if (ClickUtil.isFastClick() && !folderPending){
            return;
        }
        folderPending = false;
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        // Uses the same SelectionManager slot as the ResultCallback overload of
        // startToCameraAlbumForResult.
        SelectionManager.getInstance().setOnResultCallbackListener(listener);
        FolderPicker.from(activity).start();
    }

    /**
     * 设置拍照保存地址
     *
     * @param path 保存地址
     */
    public SelectionLauncher setCameraPath(String path) {
        // Writes to SelectionManager, so it must be called after construction, which resets that
        // singleton.
        SelectionManager.getInstance().setCameraPath(path);
        return this;
    }

    /**
     * 显示一个图片文件
     *
     * @param uri 图片地址
     */
    public void showImageFragment(int fragmentId, Uri uri) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Bundle bundle = new Bundle();
        // Passed to ImageViewFragment under the key showUri.
        bundle.putParcelable("showUri", uri);
        ImageViewFragment imageViewFragment = new ImageViewFragment();
        imageViewFragment.setArguments(bundle);
        // The cast requires the held activity to be a FragmentActivity; any other Activity throws
        // ClassCastException here.
        showFragment((FragmentActivity) activity, fragmentId, imageViewFragment, "ImageViewFragment");
    }

    /**
     * 在容器中预览一组媒体文件（显示第一个）
     */
    public void showPreview(int fragmentId, List<MediaItem> medias) {
        // Null or empty lists return early; otherwise only the first item is shown, and the
        // fast-click guard runs inside showImageFragment.
        if (medias == null || medias.isEmpty()) {
            return;
        }
        showImageFragment(fragmentId, medias.get(0).getUri());
    }

    //预览一个图片
    public void previewImage(Uri uri) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        // Set before the nested call so startForFolderResult does not reject it as a repeated
        // click.
        folderPending = true;
        // Read now and captured by the callback below, which keeps strong references to them until
        // the callback itself is released.
        Context context = getContext();
        Activity activity = getActivity();
        // The target uri and the Glide loader are placed in the singletons so they are set before
        // the folder picker starts.
        SelectionManager.getInstance().setTargetUri(uri);
        PickerOptions.getInstance().setImageLoader(new GlideLoader());
        startForFolderResult(new ResultCallback<MediaItem>() {

            // Cancelling the folder pick opens nothing.
            @Override
            public void onCancel() {
            }

            // Stores the whole picked list globally, then opens ImagePreActivity with the original
            // uri as the imageUri extra, choosing context over activity as the launch methods do.
            @Override
            public void onResult(List<MediaItem> result) {
                //存至全局
                PreviewDataHolder.getInstance().setMediaFiles(result);
                //更新本地坐标
                int position = 0;
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getUri().equals(uri)) {
                        position = i;
                        break;
                    }
                }
                if (context != null) {
                    Intent intent = new Intent(context, ImagePreActivity.class);
                    intent.putExtra("imageUri", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (activity != null) {
                    Intent intent = new Intent(activity, ImagePreActivity.class);
                    intent.putExtra("imageUri", uri);
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Same steps as previewImage, except the preview activity starts with the given options
     * bundle; optionsCompat is read only inside the result callback.
     */
    public void previewImageWithOptions(Uri uri, ActivityOptionsCompat optionsCompat) {
        if (ClickUtil.isFastClick()) {
            return;
        }
        folderPending = true;
        Context context = getContext();
        Activity activity = getActivity();
        SelectionManager.getInstance().setTargetUri(uri);
        PickerOptions.getInstance().setImageLoader(new GlideLoader());
        startForFolderResult(new ResultCallback<MediaItem>() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(List<MediaItem> result) {
                //存至全局
                PreviewDataHolder.getInstance().setMediaFiles(result);
                //更新本地坐标
                int position = 0;
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getUri().equals(uri)) {
                        position = i;
                        break;
                    }
                }
                if (context != null) {
                    Intent intent = new Intent(context, ImagePreActivity.class);
                    intent.putExtra("imageUri", uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ContextCompat.startActivity(context, intent, optionsCompat.toBundle());
                } else if (activity != null) {
                    Intent intent = new Intent(activity, ImagePreActivity.class);
                    intent.putExtra("imageUri", uri);
                    ContextCompat.startActivity(activity, intent, optionsCompat.toBundle());
                }
            }
        });
    }


    public final void showFragment(FragmentActivity activity, int fragmentId, Fragment fragment, String tag) {
        // The tag lookup decides between adding and returning: with no fragment under the tag, the
        // new one replaces the container's content and is pushed on the back stack under that tag
        // name.
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(fragmentId, fragment, tag);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.addToBackStack(tag);
            // Allows committing after the activity's state is saved, at the cost that this
            // transaction may be lost if the activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // With flags 0, this pops every back-stack entry above the one named by tag and keeps
            // that entry itself; the newly built fragment passed in is discarded.
            activity.getSupportFragmentManager().popBackStack(tag, 0);
        }
    }

    @Nullable
    public Context getContext() {
        return context.get();
    }

    @Nullable
    public Activity getActivity() {
        return activity.get();
    }

}
