/*
 * A screen that lays two user-picked photos under a selectable frame image and lets each photo be
 * dragged, pinch-zoomed and rotated before the composed layout is captured to an image. initViews
 * builds the frame adapter from EntityManager's entities, restores the stored selection, loads the
 * matching frame and subscribes to list-change events, while initListeners wires the buttons.
 * Picking a photo for iv1 or iv2 loads it and only then attaches this activity as its touch
 * listener, so gestures edit matrix1 or matrix2. The first touch-down on each image opens a
 * floating tool popup bound to that same image and matrix. Capturing renders ll2 off the main
 * thread, animates the result into imageV and keeps its Uri for previewSelectedImage.
 */
package com.tordatec.xiangkuangzxj.activityfragments;

import android.Manifest;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.baselibrary.livedatabus.LiveDataBus;
import com.tordatec.gg.aop.backorexit.Appback;
import com.tordatec.mediapicker.extension.utils.GlideLoader;
import com.tordatec.xiangkuangzxj.R;
import com.tordatec.xiangkuangzxj.adapter.MaskCheckedMultiListAdapter;
import com.tordatec.xiangkuangzxj.adapter.entity.ConstantsEntityType;
import com.tordatec.xiangkuangzxj.adapter.entity.MaskEntity;
import com.tordatec.xiangkuangzxj.databinding.ActivityXiangkuangzxjBinding;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ads.manager.AdManager;
import album.AlbumLauncher;
import anim.CaptureAnimUtils;
import callbacks.RechoiceCallback;
import capture.ViewCaptureUtils;
import data.EntityManager;
import resources.MaskResources;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import permission.RequirePermission;
import mediapicker.launcher.PickerLauncher;
import mediapicker.launcher.SelectionLauncher;
import listener.ResultCallback;
import app.popup.MenuItem;
import app.popup.MenuItem.ClickListener;
import app.popup.ScreenUtils;
import app.popup.SysPopup;
import app.popup.SysPopup.Builder;
import router.RouterUtils;
import utils.SpUtils;

/**
 * @describe 相框zxj主页
 */
@Route(path = "/comcayerxiangkuangzxjactivityfragments/XiangkuangActivity")
public class XiangkuangActivity extends BaseActivity_VB<ActivityXiangkuangzxjBinding> implements
    View.OnTouchListener {

  public static final String TAG = XiangkuangActivity.class.getSimpleName();

  /**
   * Transform applied to iv1; savedMatrix1 holds its value at gesture start so each move is
   * recomputed from that base instead of compounding small increments.
   */
  public Matrix matrix1 = new Matrix();
  public Matrix savedMatrix1 = new Matrix();
  /**
   * Same pair for iv2, kept apart so each photo keeps its own position, scale and rotation.
   */
  public Matrix matrix2 = new Matrix();
  public Matrix savedMatrix2 = new Matrix();

  // 动作标志
  private static final int NONE = 0;
  private static final int DRAG = 1;
  private static final int ZOOM = 2;
  /**
   * Shared by the iv1 and iv2 handling, as are startPoint, midPoint and oldDist; set by a down or
   * second-finger down, cleared by any finger lift.
   */
  public int touchMode = NONE;

  // 记录开始位置
  public PointF startPoint = new PointF();
  // 记录缩放中心
  public PointF midPoint = new PointF();
  /**
   * Finger distance when the second finger lands; zoom scale is newDist / oldDist, so 100 px
   * growing to 150 px gives 1.5.
   */
  public float oldDist = 1f;

  /**
   * Created lazily on the first touch of their image and then reused; the close button and later
   * touches only toggle the content view's visibility.
   */
  public SysPopup popupIv2;
  public SysPopup popupIv1;

  /**
   * Index into the adapter's list, persisted under "curXiangkuangAdapterPosition" so the frame
   * survives a restart.
   */
  public int selectedPosition = 0;

  public MaskCheckedMultiListAdapter adapter;
  /**
   * Stays null until a capture succeeds; previewSelectedImage does nothing while it is null.
   */
  public Uri selectedUri = null;

  @Override
  public void initViews() {
    // The saved position may no longer be valid if the entity list shrank since it was stored; then
    // the first frame is shown instead.
    selectedPosition = (Integer) SpUtils.get("curXiangkuangAdapterPosition", 0);
    // Must run before the checks below, which read adapter.getData().
    initAdapter();
    if (EntityManager.getInstance().getEntities().isEmpty()) {
      Glide.with(this).load(MaskResources.frameResIds[0]).into(binding.xiangkuangImg);
    } else {
      if (selectedPosition >= adapter.getData().size()) {
        selectedPosition = 0;
      }
      // The entity id, not the position, indexes MaskResources.frameResIds.
      int resId = ((MaskEntity) adapter.getItem(selectedPosition)).getEntityId();
      Glide.with(this).load(MaskResources.frameResIds[resId]).into(binding.xiangkuangImg);
    }
    // Registered with this activity as lifecycle owner, so LiveData delivers updates only while
    // the screen is active and drops the observer on destroy.
    observeListChange();
  }

  public void observeListChange() {
    // The posted Boolean is ignored; any post on this key reloads the list from EntityManager.
    LiveDataBus.get().with("key_XiangkuangListChange", Boolean.class).observe(this, changed -> {
      adapter.setList(EntityManager.getInstance().getEntities());
      // This reuses selectedPosition against the refreshed list; a list that shrank past it falls
      // back to the first frame, and an empty list shows the first resource as initViews does.
      if (selectedPosition >= adapter.getData().size()) {
        selectedPosition = 0;
      }
      int resId = adapter.getData().isEmpty() ? 0 : ((MaskEntity) adapter.getItem(selectedPosition)).getEntityId();
      Glide.with(this).load(MaskResources.frameResIds[resId]).into(binding.xiangkuangImg);
    });
  }

  @Override
  public void initData() {
  }

  /**
   * Averages the first two pointers, e.g. (100,200) and (300,400) give (200,300); needs at least
   * two pointers, so it is only called on a second-finger down.
   */
  public final void setMidPoint(PointF point, MotionEvent event) {
    float x = event.getX(0) + event.getX(1);
    float y = event.getY(0) + event.getY(1);
    point.set(x / 2, y / 2);
  }

  @Override
  public void initListeners() {
    binding.iv1.setOnClickListener(view -> pickImageForIv1());
    binding.iv2.setOnClickListener(view -> pickImageForIv2());
    binding.xiangkuangBack.setOnClickListener(view -> onBackPressed());
    binding.xiangkuangAlbum.setOnClickListener(view -> openAlbum());
    binding.imageV.setOnClickListener(view -> previewSelectedImage());
    binding.btPhoto.setOnClickListener(view -> _captureSave());
    binding.btnOther.setOnClickListener(view -> showMoreMenu());
  }

  /**
   * The storage permissions must be granted before the capture runs; the view is rendered on an io
   * thread and the result handled on the main thread.
   */
  @RequirePermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE})
  public void _captureSave() {
    // imageV is shown before the capture starts because it is the target the capture animation
    // plays into.
    binding.imageV.setVisibility(View.VISIBLE);
    Observable.just(binding.ll2)
        .map(rl -> {
          // 此操作在 subscribeOn 指定的线程中执行
          return ViewCaptureUtils.saveView(this, rl);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(uri -> {
          if (uri != null) {
            selectedUri = uri;
            // Animates the saved image from ll2 into imageV over 1500 ms.
            CaptureAnimUtils.playCaptureAnim(selectedUri, binding.ll2, binding.imageV, 1500L);
          }
        }, error -> { });  // RxJava 2 carries no null: a failed capture (null Uri) arrives here
  }

  public void previewSelectedImage() {
    if (selectedUri == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // imageView 设置唯一标识
      ViewCompat.setTransitionName(binding.imageV, "any");
      ActivityOptionsCompat options = ActivityOptionsCompat
          .makeSceneTransitionAnimation(this, binding.imageV, binding.imageV.getTransitionName());
      SelectionLauncher.from(this)
          .previewImageWithOptions(selectedUri, options);
    } else {
      SelectionLauncher.from(this)
          .previewImage(selectedUri);
    }
  }

  public void openAlbum() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // On API 21 and above the album opens with a transition from the album button.
      AlbumLauncher.openWithTransition(this, binding.xiangkuangAlbum);
    } else {
      AlbumLauncher.open(this);
    }
  }

  // 返回逻辑由 Appback 切面处理
  @Override
  @Appback
  public void onBackPressed() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the native ad that showMoreMenu loads.
    AdManager.Companion.getInstance().destroyNativeAd();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // The cast holds because this listener is attached only to iv1 and iv2, in the pick callbacks.
    ImageView view = (ImageView) v;
    if (view == binding.iv1) {
      // Masking drops the pointer index bits so a second finger's down or up matches the POINTER
      // cases.
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
          savedMatrix1.set(matrix1);
          startPoint.set(event.getX(), event.getY());
          if (popupIv1 == null) {
            // The popup's image and matrix are fixed at creation, so this popup always acts on iv1
            // and matrix1.
            popupIv1 = createPopup(binding.iv1, matrix1);
            int screenX = ScreenUtils.getScreenSize(this)[0];
            // Passes the screen width as x and 0 as y to move the popup after showAtLocation
            // placed it at 0,0.
            popupIv1.getPopupWindow().update(screenX, 0, -1, -1);
          }
          popupIv1.getPopupWindow().getContentView().setVisibility(View.VISIBLE);
          touchMode = DRAG;
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          oldDist = spacing(event);
          // Only spreads above 10 px start a zoom, so nearly touching fingers cannot make huge
          // ratios from a tiny denominator.
          if (oldDist > 10f) {
            savedMatrix1.set(matrix1);
            setMidPoint(midPoint, event);
            touchMode = ZOOM;
          }
          break;
        case MotionEvent.ACTION_UP:
        // Any finger lift ends the gesture; a remaining finger does nothing until a new
        // first-finger down.
        case MotionEvent.ACTION_POINTER_UP:
          touchMode = NONE;
          break;
        case MotionEvent.ACTION_MOVE:
          if (touchMode == DRAG) {
            // Resets to the base and applies the whole offset since the down, e.g. start (50,50)
            // and current (80,40) translate by (30,-10).
            matrix1.set(savedMatrix1);
            float dx = event.getX() - startPoint.x;
            float dy = event.getY() - startPoint.y;
            matrix1.postTranslate(dx, dy);
          } else if (touchMode == ZOOM) {
            float newDist = spacing(event);
            if (newDist > 10f) {
              matrix1.set(savedMatrix1);
              float scale = newDist / oldDist;
              // Scales about the midpoint fixed when the pinch began, keeping that spot under the
              // fingers.
              matrix1.postScale(scale, scale, midPoint.x, midPoint.y);
            }
          }
          break;
      }
      view.setImageMatrix(matrix1);
    }

    // Mirrors the iv1 branch with matrix2, popupIv2 and a popup y of half the screen height.
    if (view == binding.iv2) {
      switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
          savedMatrix2.set(matrix2);
          startPoint.set(event.getX(), event.getY());
          if (popupIv2 == null) {
            popupIv2 = createPopup(binding.iv2, matrix2);
            int screenX = ScreenUtils.getScreenSize(this)[0];
            int screenY = ScreenUtils.getScreenSize(this)[1];
            popupIv2.getPopupWindow().update(screenX, screenY / 2, -1, -1);
          }
          popupIv2.getPopupWindow().getContentView().setVisibility(View.VISIBLE);
          touchMode = DRAG;
          break;
        case MotionEvent.ACTION_POINTER_DOWN:
          oldDist = spacing(event);
          if (oldDist > 10f) {
            savedMatrix2.set(matrix2);
            setMidPoint(midPoint, event);
            touchMode = ZOOM;
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_POINTER_UP:
          touchMode = NONE;
          break;
        case MotionEvent.ACTION_MOVE:
          if (touchMode == DRAG) {
            matrix2.set(savedMatrix2);
            float dx = event.getX() - startPoint.x;
            float dy = event.getY() - startPoint.y;
            matrix2.postTranslate(dx, dy);
          } else if (touchMode == ZOOM) {
            float newDist = spacing(event);
            if (newDist > 10f) {
              matrix2.set(savedMatrix2);
              float scale = newDist / oldDist;
              matrix2.postScale(scale, scale, midPoint.x, midPoint.y);
            }
          }
          break;
      }
      view.setImageMatrix(matrix2);
    }
    // Consuming every event keeps move and up events coming to this view.
    return true;
  }

  /**
   * Euclidean distance of the first two pointers, e.g. offsets 30 and 40 give 50.
   */
  public final float spacing(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x * x + y * y);
  }

  /**
   * Builds a draggable, 75% opaque tool popup for one image and shows it at once anchored to
   * btnOther's window; onTouch then moves it.
   */
  public final SysPopup createPopup(ImageView iv, Matrix matrix) {
    // 引入窗口配置文件
    View popupView = LayoutInflater.from(this)
        .inflate(R.layout.xiangkuang_pop_layout, null);
    bindPopupListeners(popupView, iv, matrix);
    Builder builder = new Builder(this);
    builder.addView2(popupView);
    // Outside taps do not dismiss it, so it stays open while the user drags the photo underneath.
    builder.setDismissOnOutside(false);
    builder.setDraggable(true);
    // 创建并显示popWindow
    SysPopup popup = builder.create();
    // 设置不透明度
    popupView.setAlpha(0.75f);
    popup.showAtLocation(binding.btnOther, Gravity.NO_GRAVITY, 0, 0);
    return popup;
  }

  /**
   * One listener dispatches on view id; iv and matrix are captured so each popup edits only its
   * own photo.
   */
  public final void bindPopupListeners(View popupView, ImageView iv, Matrix matrix) {
    View.OnClickListener clickListener = v -> {
      int id = v.getId();
      if (id == R.id.xiangkuang_glide) {
        new Builder(this)
            .addText("注意：")
            .addDivider()
            .addText("  双指可缩放图片  ")
            .addText("  单点按钮可旋转  ")
            .setRelativeSize(0.5f, 0.5f)
            .setDimBackground(true)
            .setDimAmount(0.5f)
            .create()
            .showAtCenter();
      } else if (id == R.id.xiangkuang_rechoice) {
        PickerLauncher.from(this)
            .setTitle("请选择图片")
            .setRotateEnabled(true)
            .setCameraEntry(true)
            .setImageLoader(new GlideLoader())
            .startForResult(new RechoiceCallback(this, iv));

      } else if (id == R.id.xiangkuang_left) {
        // Rotates 12 degrees about the view's centre (integer halves, e.g. 301 px wide gives 150);
        // the rotation stays in the matrix and is copied into the saved matrix at the next touch,
        // so later drags keep it.
        matrix.postRotate(-12, iv.getMeasuredWidth() / 2,
            iv.getMeasuredHeight() / 2);
        iv.setImageMatrix(matrix);
      } else if (id == R.id.xiangkuang_right) {
        matrix.postRotate(12, iv.getMeasuredWidth() / 2,
            iv.getMeasuredHeight() / 2);
        iv.setImageMatrix(matrix);
      } else if (id == R.id.xiangkuang_close) {
        // Hides the content without dismissing, so the next touch-down shows this same popup
        // instead of building another.
        if (iv == binding.iv1 && popupIv1 != null) {
          popupIv1.getPopupWindow().getContentView().setVisibility(View.INVISIBLE);
        }
        if (iv == binding.iv2 && popupIv2 != null) {
          popupIv2.getPopupWindow().getContentView().setVisibility(View.INVISIBLE);
        }
      }
    };
    // glide hint
    popupView.findViewById(R.id.xiangkuang_glide).setOnClickListener(clickListener);
    // 重新选择
    popupView.findViewById(R.id.xiangkuang_rechoice).setOnClickListener(clickListener);
    // 左旋转、右旋转
    popupView.findViewById(R.id.xiangkuang_left).setOnClickListener(clickListener);
    popupView.findViewById(R.id.xiangkuang_right).setOnClickListener(clickListener);
    // 关闭弹窗
    popupView.findViewById(R.id.xiangkuang_close).setOnClickListener(clickListener);
  }

  // 初始化选择图片adapter
  public final void initAdapter() {
    // The adapter is backed by EntityManager's entity list; showMoreMenu reuses this same
    // instance.
    adapter = new MaskCheckedMultiListAdapter(EntityManager.getInstance().getEntities());
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      // Only mask items select a frame; taps on other item types are ignored.
      if (((MultiItemEntity) adapter1.getItem(position)).getItemType() == ConstantsEntityType.ITEM_TYPE_MASK) {
        selectedPosition = position;
        SpUtils.put("curXiangkuangAdapterPosition", position);
        // The frame drawn is chosen by the entity's id used as an index into MaskResources.frameResIds, not by
        // the list position.
        int resId = ((MaskEntity) adapter1.getItem(selectedPosition)).getEntityId();
        Glide.with(this).load(MaskResources.frameResIds[resId]).into(binding.xiangkuangImg);
      }
    });
  }

  public void pickImageForIv1() {
    SelectionLauncher.from(this)
        .startToCameraAlbumForResult(
            new ResultCallback<Uri>() {
              @Override
              public void onResult(List<Uri> result) {
                // Only the first returned Uri is used; attaching the touch listener here means iv1
                // ignores gestures until it holds a photo.
                loadImage(binding.iv1, result.get(0));
                binding.iv1.setOnTouchListener(XiangkuangActivity.this);
              }

              @Override
              public void onCancel() {
              }
            });
  }

  public void pickImageForIv2() {
    SelectionLauncher.from(this)
        .startToCameraAlbumForResult(
            new ResultCallback<Uri>() {
              @Override
              public void onResult(List<Uri> result) {
                // Same as for iv1: first Uri only, and gestures start working once a photo is
                // picked.
                loadImage(binding.iv2, result.get(0));
                binding.iv2.setOnTouchListener(XiangkuangActivity.this);
              }

              @Override
              public void onCancel() {
              }
            }
        );
  }

  public final void loadImage(ImageView imageView, Uri uri) {
    // A null Uri leaves the current image untouched.
    if (uri == null) {
      return;
    }
    RequestOptions options = new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(com.tordatec.baselibrary.R.mipmap.huanghl)
        .placeholder(com.tordatec.baselibrary.R.mipmap.huanghl);
    // The same mipmap shows while loading and on failure; ALL caches both source and transformed
    // data on disk.
    Glide.with(this).asBitmap().load(uri).apply(options).into(imageView);
  }

  public final void showMoreMenu() {
    //创建弹出式菜单布局对象
    RecyclerView rvMenu = new RecyclerView(this);
    //设置RecyclerView背景色
    rvMenu.setBackgroundColor(Color.rgb(211, 211, 211));
    // Sharing the frame adapter means a tap in this menu switches the frame through the listener
    // set in initAdapter.
    rvMenu.setAdapter(adapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    rvMenu.setLayoutManager(layoutManager);
    // Refreshes the shared adapter before it is shown in the new RecyclerView.
    adapter.notifyDataSetChanged();

    // An empty full-width layout is added to the popup ahead of the RecyclerView.
    LinearLayout layout = new LinearLayout(this);
    layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));

    Builder builder = new Builder(this);
    builder.addView2(layout);
    builder.addView2(rvMenu);
    // 添加菜单项
    builder.addItem(new MenuItem("视频画中画", new ClickListener() {
      @Override
      public void onClick() {
        openTexturePip();
      }
    }));
    builder.addItem(new MenuItem("图片画中画", new ClickListener() {
      @Override
      public void onClick() {
        openPhotoPip();
      }
    }));
    builder.setDimBackground(true).setDimAmount(0.5f).setSize(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    SysPopup menu = builder.create();

    // A native ad is requested each time the menu opens, tied to this activity's lifecycle.
    AdManager.Companion.getInstance().loadNativeAd(this, getLifecycle(), 1.0F, true);

    menu.showAtBottom();
  }

  public final void openPhotoPip() {
    // This activity finishes from the navigation callback, so it does not stay under the
    // picture-in-picture screen.
    RouterUtils.navigate("/comcayerphotopipzxjactivityfragments/PhotoPipActivity", (Postcard postCard) -> {
      finish();
    });
  }

  public final void openTexturePip() {
    // Same as openPhotoPip, for the video screen.
    RouterUtils.navigate("/comcayervideopipzxjactivityfragments/TexturePipActivity", (Postcard postCard) -> {
      finish();
    });
  }
}
