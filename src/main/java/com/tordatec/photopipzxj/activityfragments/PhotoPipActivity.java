/*
 * Picture-in-picture photo screen. It shows a photo in three layers: the plain image, a blurred
 * copy cut to a mask shape, and a centre icon. The mask comes from a horizontal list of checked
 * masks, and the chosen index is stored in SpUtils so the next launch restores it. A LiveDataBus
 * key reloads that list. A looping flipper list fills with media folders once a folder query
 * answers. Drag and pinch gestures move or scale the main photo through a shared matrix. A capture
 * button saves the composed view off the main thread and animates the result into a thumbnail.
 */
package com.tordatec.photopipzxj.activityfragments;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.flipperrecyclerview.LayoutManager.LooperLayoutManager;
import com.tordatec.flipperrecyclerview.adapter.FlipperMultiListAdapter;
import com.tordatec.flipperrecyclerview.view.FlipperRecyclerView;
import com.tordatec.gg.aop.backorexit.Appback;
import com.tordatec.photopipzxj.R;
import com.tordatec.photopipzxj.adapter.MaskCheckedMultiListAdapter;
import com.tordatec.photopipzxj.adapter.entity.ConstantsEntityType;
import com.tordatec.photopipzxj.adapter.entity.MaskEntity;
import com.tordatec.photopipzxj.databinding.FragmentPhotopipBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.MaskTransformation;

import album.AlbumLauncher;

import anim.CaptureAnimUtils;

import listener.ResultCallback;

import capture.ViewCaptureUtils;

import model.MediaFolder;

import icons.PipIcons;

import item.FolderItem;

import mediapicker.launcher.SelectionLauncher;

import manager.EntityManager;

import app.popup.MenuItem;
import app.popup.SysPopup;

import result.CameraAlbumResultCallback;

import router.RouterUtils;
import utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/comcayerphotopipzxjactivityfragments/PhotoPipActivity")
public class PhotoPipActivity extends BaseActivity_VB<FragmentPhotopipBinding> {

    public static final String TAG = PhotoPipActivity.class.getSimpleName();

    /**
     * Passed to every updateViews call, so all three layers are always loaded from the same source
     * image.
     */
    public Uri sourceUri;  //源图片Uri

    /**
     * Assigned only when a capture returns a non-null uri; the thumbnail click previews whatever
     * this holds.
     */
    public Uri savedUri;  //合成后的图片Uri

    /**
     * Index into maskAdapter's data. Item clicks persist it under "curPhotoPipAdapterPosition",
     * and it is reset to 0 whenever it is past the end of the list.
     */
    public int currentPosition = 0;

    public FlipperRecyclerView flipperRecyclerView;

    public MaskCheckedMultiListAdapter maskAdapter;
    public FlipperMultiListAdapter flipperAdapter;

    // These matrices will be used to scale points of the image
    public Matrix imageMatrix = new Matrix();
    /**
     * Snapshot of imageMatrix taken when a gesture starts; each move rebuilds imageMatrix from it,
     * so offsets and scales replace each other instead of compounding.
     */
    public Matrix savedMatrix = new Matrix();

    // The 3 states (events) which the user is trying to perform
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;
    /**
     * Set to DRAG on the first finger down and to ZOOM on a second finger only when the fingers
     * are far enough apart; any finger lifting sets it back to NONE.
     */
    public int touchMode = NONE;

    // these PointF objects are used to record the point(s) the user is touching
    public PointF startPoint = new PointF();
    /**
     * Pivot for pinch scaling, fixed when the second finger lands.
     */
    public PointF midPoint = new PointF();
    /**
     * Finger spacing when the pinch began and the divisor for every later scale, so it is only
     * taken when above 10 px.
     */
    public float oldDist = 1f;

    @Override
    public void initViews() {
        // Stays hidden until the folder query in chooseFolder delivers a result.
        flipperRecyclerView = findViewById(com.tordatec.flipperrecyclerview.R.id.recyclerview_flipper);
        flipperRecyclerView.setVisibility(View.INVISIBLE);
        // The stored Object is cast to int; 0 is used when nothing was saved yet.
        currentPosition = (int) SpUtils.get("curPhotoPipAdapterPosition", 0);
        // maskAdapter must exist before the lines below read its data, so the list setup runs
        // first.
        initMaskList();
        initFlipperList();
        if (!EntityManager.getInstance().getCheckedList().isEmpty()) {
            // The saved position is used against the current checked list; if that list shrank
            // since it was stored, the first mask is shown instead.
            if (currentPosition >= maskAdapter.getData().size()) {
                currentPosition = 0;
            }
            // The item at currentPosition must be a MaskEntity. Its entity id indexes both
            // PipIcons arrays in parallel.
            int entityId = ((MaskEntity) maskAdapter.getItem(currentPosition)).getEntityId();
            updateViews(sourceUri, PipIcons.photoPipIconIds[entityId], PipIcons.maskIconIds[entityId]);
        } else {
            // With no checked masks, the first entry of each icon array is shown.
            updateViews(sourceUri, PipIcons.photoPipIconIds[0], PipIcons.maskIconIds[0]);
        }
        initLiveData() ;

        // ImageView applies setImageMatrix only in MATRIX scale type, so without this the touch
        // gestures in onTouchEvent would not move the photo.
        binding.imagePhoto.setScaleType(ImageView.ScaleType.MATRIX);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        //返回
        binding.photoopipBack.setOnClickListener(v -> onBackPressed());
        //打开手机相册
        binding.photoopipAlbum.setOnClickListener(v -> {
            // Shared-element transitions need API 21, so older devices open the album without the
            // animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AlbumLauncher.openWithTransition(this, binding.photoopipAlbum);
            } else {
                AlbumLauncher.open(this);
            }
        });
        //切换照片按钮
        binding.photoopipSwitchPhoto.setOnClickListener(v ->
                SelectionLauncher.from(this)
                        .startToCameraAlbumForResult(new CameraAlbumResultCallback(this))
        );

        binding.imageV.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The transition name must be set before building the options, because
                // makeSceneTransitionAnimation pairs the view with that name.
                ViewCompat.setTransitionName(binding.imageV, "any");
                ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        PhotoPipActivity.this,
                        binding.imageV,
                        binding.imageV.getTransitionName());
                SelectionLauncher.from(PhotoPipActivity.this).previewImageWithOptions(savedUri, optionsCompat);
            } else {
                SelectionLauncher.from(PhotoPipActivity.this).previewImage(savedUri);
            }
        }) ;

        binding.btPhoto.setOnClickListener(v -> {
            _captureSave();
        }) ;

        binding.btnOther.setOnClickListener(v -> {
            //弹出菜单
            showMenu();
        });

    }

    public void _captureSave() {
        // The thumbnail is made visible first so the capture animation has a visible target.
        binding.imageV.setVisibility(View.VISIBLE);
        // saveView runs on an io thread and its uri arrives on the main thread. Only a non-null
        // uri updates savedUri and plays the 1500 ms animation from compressPhoto to imageV.
        Observable.just(binding.compressPhoto)
                .map(v -> ViewCaptureUtils.saveView(PhotoPipActivity.this, v))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> {
                    if (uri != null) {
                        savedUri = uri;
                        CaptureAnimUtils.playCaptureAnim(uri, binding.compressPhoto, binding.imageV, 1500L);
                    }
                }, error -> { });  // RxJava 2 carries no null: a failed save (null uri) arrives here
    }

    @Override
    @Appback
    public void onBackPressed() {
    }

    /**
     * 被选中的Mask添加到画中画队列，点击队列里相应的mask到对应的画中画Photo
     */
    public void initLiveData() {
        // The observer is bound to this activity's lifecycle. Every post reloads the checked list,
        // whatever Boolean it carries.
        LiveDataBus.get().with("key_PhotopipListChange", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable final Boolean needUpdate) {
                        maskAdapter.setList(EntityManager.getInstance().getCheckedList());
                        // Re-reads the item at the stored position after the list is replaced; a
                        // position past the new size falls back to the first mask, and an empty
                        // list shows the first icon pair as initViews does.
                        if (currentPosition >= maskAdapter.getData().size()) {
                            currentPosition = 0;
                        }
                        int entityId = maskAdapter.getData().isEmpty() ? 0 : ((MaskEntity) maskAdapter.getItem(currentPosition)).getEntityId();
                        updateViews(sourceUri, PipIcons.photoPipIconIds[entityId], PipIcons.maskIconIds[entityId]);
                    }
                });
    }


    /**
     * 更新图片信息
     */
    public final void updateViews(@Nullable Uri uri, int photoPipIconId, int maskIconId) {
        // photoPipIconId shapes the blurred background and maskIconId is drawn as the centre icon.
        // Each Glide request is independent, so their order does not matter.
        loadPhoto(binding.imagePhoto, uri);  //主图
        loadBlurImage(binding.imageBlur, uri, photoPipIconId);
        loadIconImage(binding.imageIcon, maskIconId);
    }

    public final void initMaskList() {
        // Built on the same checked list that initLiveData later reloads.
        maskAdapter = new MaskCheckedMultiListAdapter(EntityManager.getInstance().getCheckedList());
        maskAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                // Clicks on other item types leave the selection unchanged. The position is
                // written to SpUtils at once, so initViews restores it next time.
                if (entity.getItemType() == ConstantsEntityType.ITEM_TYPE_MASK) {
                    currentPosition = position;
                    SpUtils.put("curPhotoPipAdapterPosition", currentPosition);
                    int entityId = ((MaskEntity) adapter.getItem(currentPosition)).getEntityId();
                    updateViews(sourceUri, PipIcons.photoPipIconIds[entityId], PipIcons.maskIconIds[entityId]);
                }
            }
        });
        binding.rvMaskCheckedList.setAdapter(maskAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(PhotoPipActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMaskCheckedList.setLayoutManager(layoutManager);
        maskAdapter.notifyDataSetChanged();
    }

    public final void initFlipperList() {
        // Starts empty; chooseFolder fills it when its result arrives.
        flipperAdapter = new FlipperMultiListAdapter(new ArrayList<>());
        flipperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
                // Items of type 2 must be FolderItem instances for the cast below; their media are
                // previewed inside R.id.home_container.
                if (entity.getItemType() == 2) {
                    SelectionLauncher.from(PhotoPipActivity.this)
                            .showPreview(R.id.home_container, ((FolderItem) adapter.getItem(position)).getMedias());
                }
            }

        });
        flipperRecyclerView.setAdapter(flipperAdapter);
        flipperRecyclerView.setLayoutManager(new LooperLayoutManager());
        chooseFolder(flipperAdapter);
    }

    /**
     * 选择文件夹
     */
    public final void chooseFolder(FlipperMultiListAdapter flipperAdapter) {
        SelectionLauncher launcher = SelectionLauncher.from(this);
        // The camera path is configured on the launcher before the folder request starts.
        launcher.setCameraPath("Tordatec");
        launcher.startForFolderResult(new ResultCallback<MediaFolder>() {
            @Override
            public void onResult(List<MediaFolder> folderList) {
                // The whole list is replaced and the flipper is shown. On cancel nothing happens,
                // so the flipper stays invisible.
                flipperAdapter.setList(toAdapterItems(folderList));
                flipperRecyclerView.setVisibility(View.VISIBLE);
                flipperAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * One FolderItem per folder, in input order; an empty folder list gives an empty list.
     */
    public List toAdapterItems(List<MediaFolder> folderList) {
        List<FolderItem> photoItems = new ArrayList<>();
        for (MediaFolder folder : folderList) {
            photoItems.add(new FolderItem(folder.getMedias()));
        }
        return photoItems;
    }

    //加载原图
    public final void loadPhoto(ImageView photo, Uri uri) {
        // Only a placeholder is set, with no error image as loadBlurImage has, and dontAnimate
        // shows the result without a fade.
        RequestOptions options = new RequestOptions()
                .clone()
                .dontAnimate()
                .placeholder(com.tordatec.baselibrary.R.mipmap.huanghl);

        Glide.with(this)
                .load(uri)
                .apply(options)
                .into(photo);
    }

    //加载底部高斯模糊背景
    public final void loadBlurImage(ImageView blur, Uri uri, int backgroundId) {
        RequestOptions options = new RequestOptions()
                .clone()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(com.tordatec.baselibrary.R.mipmap.huanghl)
                .placeholder(com.tordatec.baselibrary.R.mipmap.huanghl)
                .transform(new BlurTransformation(3, 12), new MaskTransformation(backgroundId));  //高斯模糊 + 画中画遮罩

        Glide.with(this)
                .asBitmap()
                .load(uri)  //原图
                .apply(options)
                .into(blur);
    }

    //加载中间的icon图标
    public final void loadIconImage(ImageView icon, int maskId) {
        // The resource id is loaded as a bitmap with default options.
        Glide.with(this)
                .asBitmap()
                .load(maskId)
                .into(icon);
    }

    // Calculate the distance between the two fingers
    public final float spacing(MotionEvent event) {
        // Needs at least two pointers. For fingers at (0,0) and (30,40) it returns 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    //Calculates the midpoint between the two fingers
    public final void computeMidPoint(PointF point, MotionEvent event) {
        // Averages the first two pointers; (0,0) and (100,50) give (50,25).
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Override method to track each step of touch event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Handle touch events here...
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // ACTION_MASK strips the pointer index bits, so POINTER_DOWN and POINTER_UP match for
            // any finger. A first touch snapshots the matrix and starts a drag from this point.
            case MotionEvent.ACTION_DOWN:
                savedMatrix.set(imageMatrix);
                startPoint.set(event.getX(), event.getY());
                touchMode = DRAG;
                break;

            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture; the remaining finger does not drag again until
            // a new ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = NONE;
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Fingers closer than 10 px stay in DRAG. This also keeps oldDist from being near
                // zero when it later divides newDist.
                if (oldDist > 10f) {
                    savedMatrix.set(imageMatrix);
                    computeMidPoint(midPoint, event);
                    touchMode = ZOOM;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    imageMatrix.set(savedMatrix);
                    // The offset is the total distance from startPoint, applied to the snapshot.
                    // Starting at (100,100) and moving to (130,90) translates by (30,-10).
                    imageMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
                    //manipulates the image with previous saved scale and new translate value
                } else if (touchMode == ZOOM) {
                    float newDist = spacing(event);
                    // The scale is the ratio of the spacings around midPoint. An oldDist of 100
                    // and a newDist of 150 give 1.5.
                    if (newDist > 10f) {
                        imageMatrix.set(savedMatrix);
                        float scale = newDist / oldDist; //returns a SCALE value to be multiplied by current image size to get the new size
                        imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
        }

        // Applied on every event, even when the matrix did not change. Events reach this method
        // only when no child view consumed them.
        binding.imagePhoto.setImageMatrix(imageMatrix);
        return super.onTouchEvent(event);
    }

    public final void showMenu() {
        final SysPopup.Builder builder = new SysPopup.Builder(PhotoPipActivity.this);
        // Each menu item navigates by route and passes a callback that finishes this activity.
        builder.addItem(new MenuItem("美美相框", () -> RouterUtils.navigate("/comcayerxiangkuangzxjactivityfragments/XiangkuangActivity", v -> finish())));
        builder.addItem(new MenuItem("视频画中画", () -> openVideoPip()));
        builder.setOutsideTouchable(true);
        builder.setBackgroundAlpha(0.5f);
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.create().show();
    }

    //跳转画中画视频页面
    public final void openVideoPip() {
        // Same pattern as the frame menu item: navigate by route, with a callback that finishes
        // this activity.
        RouterUtils.navigate("/comcayervideopipzxjactivityfragments/TexturePipActivity", v -> finish());
    }

}
