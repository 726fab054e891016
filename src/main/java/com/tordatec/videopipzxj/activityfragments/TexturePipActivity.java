/*
 * Runs a live camera preview with a selectable mask, takes photos from it and saves them. onResume
 * opens the camera first and then adds a new CameraTextureView; that view's surface-texture
 * callback attaches the open camera and starts the preview. onPause releases the camera and
 * removes the view. The mask strip is filled from EntityManager, and a click stores the chosen
 * position in SpUtils and sends the mask's entity id to the live view. A capture draws the view
 * into a bitmap, saves it on an IO thread, and records the resulting Uri on the main thread.
 * Switching cameras flips a flag, animates the view away, and then repeats the release-and-open
 * sequence.
 */
package com.tordatec.videopipzxj.activityfragments;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.aop.backorexit.Appback;
import com.tordatec.videopipzxj.R;
import com.tordatec.videopipzxj.adapter.MaskCheckedMultiListAdapter;
import com.tordatec.videopipzxj.adapter.entity.ConstantsEntityType;
import com.tordatec.videopipzxj.adapter.entity.MaskEntity;
import com.tordatec.videopipzxj.camera.CameraTextureView;
import com.tordatec.videopipzxj.databinding.FragmentTexturepipBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chillingvan.canvasgl.glview.texture.GLSurfaceTextureProducerView;

import album.AlbumLauncher;

import app.popup.SysPopup;

import bitmapstore.BitmapStore;

import cameraconfig.CameraConfig;

import entitystore.EntityManager;

import filters.PreviewFilter;

import anim.CaptureAnimUtils;

import java.io.IOException;

import app.gl.Logger;

import mediapicker.launcher.SelectionLauncher;


import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import router.RouterUtils;
import utils.SpUtils;

import s7.i;

import permission.RequirePermission;

@Route(path = "/comcayervideopipzxjactivityfragments/TexturePipActivity")
public class TexturePipActivity extends BaseActivity_VB<FragmentTexturepipBinding> {
    public static final String TAG = TexturePipActivity.class.getSimpleName();
    /**
     * Replaced by a new instance on every resume and after every finished camera switch; the
     * listeners read it through getCameraView, so they always reach the current instance.
     */
    public CameraTextureView cameraView;
    /**
     * Null whenever released; the front-camera fallback in openCamera depends on it being null on
     * entry.
     */
    public Camera camera;
    public boolean frontCamera = true; // 是否为前置摄像头
    /**
     * Adapter position of the selected mask, restored from SpUtils and copied into each new
     * cameraView as maskIndex.
     */
    public int maskPosition = 0; // 初始化为0
    public MaskCheckedMultiListAdapter maskAdapter;
    /**
     * Uri of the last saved capture, null until the first save succeeds; back handling and the
     * thumbnail preview both read it.
     */
    public Uri imageUri;
    /**
     * The popup created most recently; the menu listener dismisses it before navigating.
     */
    public SysPopup popup;

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Reads the same key that each mask click writes, falling back to 0 on first launch.
        // setupMaskList runs before the observer is registered, because the observer uses
        // maskAdapter.
        this.maskPosition = (int) SpUtils.get("curTexturePipAdapterPosition", 0);
        setupMaskList();
        //Live data 设置监听
        observeVideopipListChange();
    }

    @Override
    public void initListeners() {
        // Goes through onBackPressed, so the thumbnail hiding and fragment popping there also
        // apply to the back arrow.
        binding.videopipBack.setOnClickListener(v -> onBackPressed());
        binding.videopipAlbum.setOnClickListener(v -> {
            // Shared-element transitions need API 21; older devices open the album without the
            // animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AlbumLauncher.openWithTransition(TexturePipActivity.this, binding.videopipAlbum);
            } else {
                AlbumLauncher.open(TexturePipActivity.this);
            }
        });
        binding.switchIv.setOnClickListener(v -> toggleCamera());

        binding.imageV.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The transition name is set before the options are built, because
                // makeSceneTransitionAnimation reads it from the view.
                ViewCompat.setTransitionName(binding.imageV, "any");
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(TexturePipActivity.this, binding.imageV, binding.imageV.getTransitionName());
                SelectionLauncher.from(TexturePipActivity.this).previewImageWithOptions(imageUri, activityOptionsCompat);
            } else {
                SelectionLauncher.from(TexturePipActivity.this).previewImage(TexturePipActivity.this.imageUri);
            }
        });
        binding.btPhoto.setOnClickListener(v -> {
            // Captures the whole view: a 1080 by 1440 view gives Rect(0, 0, 1080, 1440). The
            // resulting bitmap is handed to _save in the callback.
            cameraView.getDrawingBitmap(new Rect(0, 0, cameraView.getWidth(), cameraView.getHeight()), bitmap -> _save(bitmap));
        });
        binding.btnOther.setOnClickListener(v -> showPopupMenu());
    }

    //<editor-fold desc="LiveData 为了实时更新maskId（相框id）列表 相关函数">
    public void observeVideopipListChange() {
        // The observer is tied to this activity's lifecycle, so LiveData delivers only while it is
        // started. Each event reloads the whole list, whatever its Boolean value.
        LiveDataBus.get().with("key_VideopipListChange", Boolean.class).observe(this, changed -> {
            maskAdapter.setList(EntityManager.getInstance().getItems());
        });
    }
    //</editor-fold>

    public static int getMaskPosition(TexturePipActivity activity) {
        return activity.maskPosition;
    }

    public static int setMaskPosition(TexturePipActivity activity, int position) {
        activity.maskPosition = position;
        return activity.maskPosition;
    }

    public static CameraTextureView getCameraView(TexturePipActivity activity) {
        return activity.cameraView;
    }

    public static Camera getCamera(TexturePipActivity activity) {
        return activity.camera;
    }

    public static void releaseCameraStatic(TexturePipActivity activity) {
        activity.releaseCamera();
    }

    public static void createCameraViewStatic(TexturePipActivity activity) {
        activity.createCameraView();
    }

    public static void openCameraStatic(TexturePipActivity activity) {
        activity.openCamera();
    }

    //<editor-fold desc="mask 相框 相关方法">
    public final void setupMaskList() {
        // Starts with EntityManager's current items; the list observer later swaps in fresh ones.
        this.maskAdapter = new MaskCheckedMultiListAdapter(EntityManager.getInstance().getItems());
        this.maskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MultiItemEntity itemEntity = (MultiItemEntity) adapter.getItem(position);
                // Only mask-type rows change the selection; clicks on other item types keep the
                // current mask.
                if (itemEntity.getItemType() == ConstantsEntityType.ITEM_TYPE_MASK) {
                    setMaskPosition(TexturePipActivity.this, position);
                    // The position is persisted at once so the next initViews restores it. The
                    // entity id at that position then goes to the live cameraView, which changes
                    // the mask without recreating the view.
                    SpUtils.put("curTexturePipAdapterPosition", TexturePipActivity.getMaskPosition(TexturePipActivity.this));
                    //更新
                    getCameraView(TexturePipActivity.this).setMask_Frame(((MaskEntity)adapter.getItem(TexturePipActivity.getMaskPosition(TexturePipActivity.this))).getEntityId());
                }
            }
        });
        binding.rvMaskCheckedList.setAdapter(maskAdapter);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMaskCheckedList.setLayoutManager(layoutManager);
    }
    //</editor-fold>

    //<editor-fold desc="生命周期">
    @Override
    public void onBackPressed() {
        // Hides the thumbnail if no image has been saved yet, then pops a fragment or goes back
        // through @Appback.
        if (imageUri == null)
            binding.imageV.setVisibility(View.GONE);
        // With no fragment on the back stack the screen itself goes back; otherwise only the top
        // fragment is popped.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            _back();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.debug("TextureCameraActivity", "onPause: ");
        // The camera is released first, then the view is removed, so the next onResume adds a
        // single fresh view instead of stacking two in the container.
        releaseCamera();
        binding.cameraviewContainer.removeView(cameraView);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("TextureCameraActivity", "onResume: ");
        // openCamera must come before createCameraView, because the view's surface callback reads
        // camera to set the preview texture.
        openCamera();
        createCameraView();
        cameraView.onResume();
    }
    //</editor-fold>

    public final void showPopupMenu() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.video_pop_layout, null);
        setPopupClickListeners(popupView);

        // 2.建造对象
        SysPopup.Builder builder = new SysPopup.Builder(this);
        builder.addView2(popupView);    // 添加popup布局
        builder.setDimBackground(true);  // 设置popup的背景是否变暗
        builder.setDimAmount(0.7f);       // 设置变暗之后的背景的透明度
        // The popup is rebuilt on every call. Its y offset is the negative of the button height
        // plus getHeight2(): a 120 px button and a value of 300 give -420, which lifts the
        // drop-down above the button.
        popup = builder.create();         // 创建popup对象
        // 3.显示popup对象
        popup.showAsDropDown(binding.btnOther, 0, -(binding.btnOther.getHeight() + popup.getHeight2()));
    }

    /**
     * 设置popup布局里 点击项目 相关
     * @param popupView
     */
    public final void setPopupClickListeners(View popupView) {
        // 为弹出窗口中的每个按钮设置点击事件监听器
        View.OnClickListener listener = v -> {
            // Both menu items share this listener and are told apart by view id; the popup is
            // closed before either route opens.
            if (popup != null) {
                popup.dismiss();
            }
            int id = v.getId();
            if (id == R.id.to_xiangkuang) {
                // Each route is given a callback that finishes this activity.
                RouterUtils.navigate("/comcayerxiangkuangzxjactivityfragments/XiangkuangActivity", p -> finish());
            } else if (id == R.id.to_photopip) {
                RouterUtils.navigate("/comcayerphotopipzxjactivityfragments/PhotoPipActivity", p->finish());
            }
        };

        popupView.findViewById(R.id.to_xiangkuang).setOnClickListener(listener);
        popupView.findViewById(R.id.to_photopip).setOnClickListener(listener);
    }

    //<editor-fold desc="camera相关">
    public final void createCameraView() {
        // A fresh view takes its mask index from maskPosition, so the selected mask survives
        // resumes and camera switches.
        cameraView = new CameraTextureView(this);
        cameraView.maskIndex = maskPosition;
        binding.cameraviewContainer.addView(cameraView);
        // A non-opaque texture view lets content behind it show through its transparent parts;
        // rotationY 180 mirrors the picture horizontally.
        cameraView.setOpaque(false);
        cameraView.setRotationY(180);  // 水平剧中翻转
        cameraView.setTextureFilter(new PreviewFilter());
        cameraView.setOnSurfaceTextureSet(new GLSurfaceTextureProducerView.OnSurfaceTextureSet() {
            @Override
            public void onSet(SurfaceTexture pSurfaceTexture, i pRawTexture) {
                Logger.debug("TextureCameraActivity", "onSet: ");
                // Every new camera frame asks the current cameraView to render again.
                pSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                    @Override
                    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        getCameraView(TexturePipActivity.this).requestRender();
                    }
                });
                // The preview texture must be attached before startPreview. An IOException is
                // rethrown unchecked, so it ends the callback instead of being ignored.
                try {
                    getCamera(TexturePipActivity.this).setPreviewTexture(pSurfaceTexture);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                getCamera(TexturePipActivity.this).startPreview();
            }
        });
    }

    /**
     * 打开摄像头。
     * <p>
     * 此方法根据 frontCamera 标志位决定是打开前置摄像头还是后置摄像头。
     * 如果 frontCamera 为 true，尝试打开第一个找到的前置摄像头；
     * 如果 frontCamera 为 false，则打开默认的后置摄像头。
     */
    public final void openCamera() {
        // The same info object is reused by both branches; setDisplayOrientation reads its
        // orientation only for the rear camera.
        Camera.CameraInfo info = new Camera.CameraInfo();
        // If no front camera exists, the loop opens nothing and camera keeps its previous value,
        // which is null after releaseCamera; the rear camera is opened instead.
        if (frontCamera) {
            int cameraCount = Camera.getNumberOfCameras();
            for (int i = 0; i < cameraCount; i++) {
                // 获取摄像头信息
                Camera.getCameraInfo(i, info);
                // 检查摄像头是否为前置摄像头
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // 打开前置摄像头
                    camera = Camera.open(i);
                    break;
                }
            }
            // Recurses at most once: the flag is now false, so the nested call takes the
            // rear-camera branch.
            if (camera == null) {
                frontCamera = false;
                openCamera();
                return;
            }
        } else {
            // 打开默认的后置摄像头
            camera = Camera.open();
            // Camera.open takes the first back-facing camera; its sensor orientation is read here.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) break;
            }
        }
        // Get Camera parameters
        Camera.Parameters params = camera.getParameters();
        //设置相机参数
        params.set("orientation", "portrait");
        // The string orientation and CameraConfig's settings reach the camera only through the
        // single setParameters call below.
        CameraConfig.apply(params);

        camera.setParameters(params);
        // The front camera takes a fixed rotation of 270 degrees; the rear one takes its sensor
        // orientation.
        camera.setDisplayOrientation(frontCamera ? 270 : info.orientation);
    }

    /**
     * 释放摄像头资源。
     * <p>
     * 此方法停止摄像头预览，释放摄像头资源，并将 camera 变量设置为 null。
     * 在不再需要使用摄像头时调用此方法，以确保资源被正确释放。
     */
    public final void releaseCamera() {
        // The null check makes repeated calls harmless, for example onPause after an animation end
        // has already released the camera. The preview is stopped before the camera is released.
        if (camera != null) {
            // 停止摄像头预览
            camera.stopPreview();
            // 释放摄像头资源
            camera.release();
            // 将摄像头引用设置为 null
            camera = null;
        }
    }

    /**
     * 切换摄像头。
     * <p>
     * 此方法用于在前置和后置摄像头之间切换。它先翻转 frontCamera 标志位，
     * 然后播放切换动画；动画结束后释放当前摄像头并重新打开摄像头和预览（页面已离开时由 onResume 重新打开）。
     * <p>
     * 此方法在用户触发摄像头切换操作时调用。
     */
    public final void toggleCamera() {
        frontCamera = !frontCamera;
        // The flag changes at once, but the camera is only reopened when the animation ends, about
        // 2000 ms later, or on the next resume if the screen is left before then.
        animateOut(cameraView);
    }

    public final void animateOut(final View view) {
        // 创建旋转动画
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 360f);
        // 创建缩放动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0.01f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.01f);

        // 将动画组合在一起
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(rotateAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(2000);
        animatorSet.start();

        // 监听动画结束，重新打开摄像头预览
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A screen left before the end opens the camera again in onResume.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
                //将当前预览释放
                releaseCameraStatic(TexturePipActivity.this);
                // Repeats the onPause sequence and then the onResume sequence: release, remove,
                // open, create, resume.
                binding.cameraviewContainer.removeView(getCameraView(TexturePipActivity.this));
                //打开新的预览
                openCameraStatic(TexturePipActivity.this);
                createCameraViewStatic(TexturePipActivity.this);
                getCameraView(TexturePipActivity.this).onResume();
            }
        });
    }
    //</editor-fold>

    //<editor-fold desc="注解相关">

    // 返回逻辑由 AppbackAspect 织入
    @Appback
    private void _back() {}

    @RequirePermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void _save(Bitmap pBitmap) {
        // The thumbnail is shown at once, before the save has finished.
        binding.imageV.setVisibility(View.VISIBLE);

        // 使用函数式编程处理图像保存操作
        // 创建一个被观察者，它会发射图像的 Uri 给观察者们
        Observable.just(pBitmap)
                .map(bitmap -> BitmapStore.save(this, bitmap)) // 将 bitmap 保存并转换为 Uri
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        uri -> {
                            // A new Uri means back presses no longer hide the thumbnail, and
                            // tapping it previews this capture; the capture animation then runs
                            // for 1500.
                            if (uri != null) {
                                // 保存成功，处理 UI 更新
                                this.imageUri = uri;
                                //<editor-fold desc="处理图片的展示和动画">
                                CaptureAnimUtils.playCaptureAnim(uri, binding.cameraviewContainer, binding.imageV, 1500);
                                //</editor-fold>
                            }
                        },
                        // RxJava 2 carries no null: a failed save (null Uri) arrives here instead
                        error -> { }
                );
    }
    //</editor-fold>

}
