/*
 * Runs a grid screen for picking photos and videos from device storage, with ad placeholders mixed
 * into the list. The picker options are read first, then the views and adapter are set up. A
 * background scan fills the folder list, and FolderListCallback moves the results onto the UI
 * thread. Taps change the shared SelectionManager or open a preview or video screen. The result
 * goes back either to the options' result listener or through an Intent. Deleting items removes
 * the files and starts a new scan, and shared-element callbacks return the preview transition to
 * the tapped cell.
 */
package com.tordatec.mediapicker.picker.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.app.SharedElementCallback;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.baselibrary.baseviews.BaseActivity_VB;
import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.databinding.ActivityImagepickerBinding;
import com.tordatec.mediapicker.extension.activityfragments.VideoViewFragment;
import com.tordatec.mediapicker.picker.adapter.ImageFoldersAdapter;
import com.tordatec.mediapicker.picker.adapter.ImagePickerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.ScanResultCallback;

import model.MediaFolder;
import model.MediaItem;
import model.PlaceholderAdItem;

import executor.TaskExecutor;

import fileutil.MediaFileUtils;

import helper.PreviewDataHolder;
import helper.TimeFormatter;

import app.picker.PickerOptions;
import app.picker.SelectionManager;

import permission.PermissionDenied;
import permission.RequirePermission;

import popup.ImageFolderPopup;

import task.ScanAllMediaTask;
import task.ScanImagesTask;
import task.ScanVideosTask;

/**
 * 概述：图片选择器的列表
 */
public class ImagePickerActivity extends BaseActivity_VB<ActivityImagepickerBinding> implements ImagePickerAdapter.OnItemActionListener, ImageFoldersAdapter.OnImageFolderChangeListener {

    public static final String TAG = ImagePickerActivity.class.getSimpleName();

    /**
     * Shows the selected count and deletes the checked items; it is hidden when getSelectMode()
     * returns 0.
     */
    public TextView deleteButton;
    public TextView folderButton;
    public RecyclerView imageRecyclerView;
    public TextView titleView;
    public TextView timeView;
    /**
     * Tracks whether the time label is faded in, so showTimeView and hideTimeView start an
     * animation only when the state actually changes.
     */
    public boolean timeViewShowing;
    /**
     * Holds the same displayedItems list instance, so any change to that list must be followed by
     * a notify call on this adapter.
     */
    public ImagePickerAdapter imageAdapter;
    /**
     * Rebuilt after every scan, so it is null until the first scan finishes; the folder button
     * ignores taps until then.
     */
    public ImageFolderPopup folderPopup;
    public GridLayoutManager layoutManager;
    /**
     * Set just before the camera is launched and read back in onActivityResult when request code 2
     * returns.
     */
    public Uri cameraImageUri;

    /**
     * Reentry guard for insertAdItems, reset by initFirstAdPosition before each list rebuild.
     */
    public Boolean isLoadingMore = false;
    /**
     * Index where insertAdItems puts the next ad; it restarts at 16 and grows by 33 after each
     * insertion.
     */
    public int adPosition;

    //筛选后的  所有图片
    public List<Object> displayedItems;
    //文件夹列表
    public List<MediaFolder> folderList;
    //当前选中的文件夹"图片"文件夹
    public String currentFolderName;
    //图片选择……
    public String actionBarTitle;
    //进度对话框
    public ProgressDialog scanProgressDialog;
    //是否现在打开相机
    public boolean openCameraFirst;
    /**
     * Copied from getSingle(); when true, items of view type 4 take a whole grid row.
     */
    public boolean enableFullSpanHeader;
    public boolean scanImages;
    public boolean scanVideos;
    public int spanCount;

    /**
     * When true, adapter position 0 is the camera cell, and item and check clicks there open the
     * camera.
     */
    public boolean hasCameraEntry;
    /**
     * Limit on the selection, passed to SelectionManager and used in the limit toast and the
     * delete button label.
     */
    public int maxSelectCount;

    public List<MediaItem> preSelectedItems;
    public RelativeLayout bottomBar;

    @Override
    public void initData() {
        // Asks GetNativeCSJ for three ads, tied to this activity's lifecycle; loading runs on the
        // io scheduler and the emitted list is ignored here.
        GetNativeCSJ nativeAd = GetNativeCSJ.getInstance(this);
        nativeAd.bindLifecycle(getLifecycle());
        nativeAd.setAdCount(3);
        nativeAd.loadAds().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
        });

        // In camera-first mode no scan starts here; if the camera is cancelled, onActivityResult
        // finishes the picker.
        if (openCameraFirst) {
            showCamera();
        } else {
            startScannerTask();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //预睹后恢复
            binding.rvMainImages.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean onPreDraw() {
                    // Removed on the first call so the transition is started only once.
                    binding.rvMainImages.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    @Override
    public void onViewBound() {
        // Reads every picker option into fields before initViews and initListeners use them.
        openCameraFirst = PickerOptions.getInstance().getOpenCameraFirst();
        PickerOptions.getInstance().getPreviewEnabled();
        PickerOptions.getInstance().getCompress();

        spanCount = PickerOptions.getInstance().getColumnCount();
        enableFullSpanHeader = PickerOptions.getInstance().getSingle();
        actionBarTitle = PickerOptions.getInstance().getTitle();
        hasCameraEntry = PickerOptions.getInstance().hasCameraEntry();
        scanImages = PickerOptions.getInstance().getImageEnabled();
        scanVideos = PickerOptions.getInstance().getVideoEnabled();


        maxSelectCount = PickerOptions.getInstance().getMaxCount();
        // The limit is set and old picks are cleared first, so selections left from an earlier
        // picker session never carry over.
        SelectionManager.getInstance().setMaxCount(maxSelectCount);
        SelectionManager.getInstance().clear();
        // Preselected items are restored only when getSelectMode() returns 1. In every other case the
        // picker starts with an empty selection.
        if (PickerOptions.getInstance().getSelectMode() == 1) {
            preSelectedItems = PickerOptions.getInstance().getSelectedList();
            if (preSelectedItems != null && !preSelectedItems.isEmpty()) {

                SelectionManager.getInstance().addAll(preSelectedItems);

            }
        }
    }

    @Override
    public void finishAfterTransition() {
        // Result code 7 marks a return from this picker; it is the same code that
        // onActivityReenter checks on the way back from the preview.
        Intent intent = new Intent();
        intent.putExtra("from", "ImagePickerActivity");
        setResult(7, intent);
        super.finishAfterTransition();
    }

    @Override
    public void initViews() {
        // Shown at once and cancelled by FolderListCallback when the scan finishes, or in
        // onDestroy.
        scanProgressDialog = ProgressDialog.show(this, null, getString(R.string.scanner_image));
        titleView = binding.layoutActionBar.tvActionBarTitle;
        if (TextUtils.isEmpty(actionBarTitle)) {
            titleView.setText(getString(R.string.image_picker));
        } else {
            titleView.setText(actionBarTitle);
        }
        deleteButton = binding.tvCommonDel;
        if (PickerOptions.getInstance().getSelectMode() == 0) {
            deleteButton.setVisibility(View.GONE);
        }
        timeView = binding.tvImageTime;
        bottomBar = binding.rlMainBottom;
        folderButton = binding.tvMainImageFolders;
        imageRecyclerView = binding.rvMainImages;
        layoutManager = new GridLayoutManager(this, spanCount);
        // Must follow creation of layoutManager, because the span lookup reads its span count.
        configureSpanSize(enableFullSpanHeader);
        // Name of the folder to show first; FolderListCallback falls back to the first folder when
        // nothing matches it.
        currentFolderName = PickerOptions.getInstance().getDirectory();


        imageRecyclerView.setLayoutManager(layoutManager);
        imageRecyclerView.setHasFixedSize(true);
        // A cache of 60 bound views keeps recent cells ready while scrolling back and forth.
        imageRecyclerView.setItemViewCacheSize(60);
        displayedItems = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(ImagePickerActivity.this, displayedItems);
        imageAdapter.setOnItemClickListener(ImagePickerActivity.this);

        imageRecyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void initListeners() {
        //SharedElementCallback定制sharedElement的transition行为的父类
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On return from the preview, this swaps the default mapping for the cell at
            // reenterPosition, so the image flies back to the item last shown rather than the one
            // first tapped.
            setExitSharedElementCallback(new SharedElementCallback() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    if (reenterPending) {
                        sharedElements.clear();
                        names.clear();
                        // reenterPosition comes from onActivityReenter, which scrolls to it before
                        // the pre-draw pass so the view has been laid out here.
                        View view = layoutManager.findViewByPosition(reenterPosition);
                        //分享元素添加"any"的TransitionName
                        ViewCompat.setTransitionName(view, "any");
                        //注意是transition动画,transitionName必须与之匹配,sharedElements--单个键名，可用于查找视图
                        sharedElements.put(view.getTransitionName(), view);
                        // Cleared so later shared-element mapping, such as launching a new
                        // preview, is not overridden.
                        reenterPending = false;
                    }
                }
            });
        }

        //SharedElementCallback定制sharedElement的transition行为的父类
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //等待视图准备好
            postponeEnterTransition();
            // Maps the whole grid under the name "album" as the shared element for this screen's
            // enter transition.
            setEnterSharedElementCallback(new SharedElementCallback() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    //分享元素添加"album"的TransitionName
                    ViewCompat.setTransitionName(binding.rvMainImages, "album");
                    names.clear();
                    sharedElements.clear();
                    //注意是transition动画,transitionName必须与之匹配,names--共享元素名称
                    names.add(binding.rvMainImages.getTransitionName());
                    //注意是transition动画,transitionName必须与之匹配,sharedElements--单个键名，可用于查找视图
                    sharedElements.put(binding.rvMainImages.getTransitionName(), binding.rvMainImages);
                }
            });
        }

        // The back arrow sets a cancelled result and leaves through the transition exit.
        binding.layoutActionBar.ivActionBarBack.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finishAfterTransition();
        });
        deleteButton.setOnClickListener(v -> deleteSelectedItems());
        // The popup opens below the bottom bar and the window is dimmed to 0.7; the dismiss
        // listener set in FolderListCallback restores full opacity.
        folderButton.setOnClickListener(v -> {
            if (folderPopup != null) {
                setBackgroundAlpha(0);
                //相对某个控件的位置
                folderPopup.showAsDropDown(bottomBar, 0, 0);
            }
        });

        // Both the scroll-state and the scroll callbacks refresh the date label, so it updates
        // during a drag and after a fling stops.
        imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                refreshTimeView();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshTimeView();
            }
        });

    }

    @PermissionDenied
    public void on_showCamera() {
        finish();
    }

    @PermissionDenied
    public void on_startScannerTask() {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Only result code 7 carries the "currenturi" extra used to find the cell to return to.
        if (resultCode == 7) {
            postponeEnterTransition();
            Uri currenturi = data.getParcelableExtra("currenturi");
            // Turns the Uri shown last in the preview back into an adapter position for the exit
            // callback.
            reenterPosition = imageAdapter.positionOf(currenturi);
            //将RecyclerView定位到该item
            imageRecyclerView.scrollToPosition(reenterPosition);
            //预演后恢复
            reenterPending = true;
            // The grid is laid out again after the scroll, and only then is the postponed
            // transition started, so findViewByPosition can find the target view.
            imageRecyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    imageRecyclerView
                            .getViewTreeObserver()
                            .removeOnPreDrawListener(this);
                    imageRecyclerView.requestLayout();
                    startPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    @RequirePermission(Manifest.permission.CAMERA)
    private void showCamera() {
        /**
         * 调用系统相机获取图片
         */
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraImageUri = MediaFileUtils.getUriForFile(this, MediaFileUtils.createMediaFile(".jpg"));
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intentCamera, 2);

    }


    @RequirePermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void startScannerTask() {
        Runnable scanTask = null;
        if (scanImages && scanVideos) {
            scanTask = new ScanAllMediaTask(this, new FolderListCallback());
        }
        if (!scanImages && scanVideos) {
            scanTask = new ScanVideosTask(this, new FolderListCallback());
        }
        if (scanImages && !scanVideos) {
            scanTask = new ScanImagesTask(this, new FolderListCallback());
        }
        if (scanTask == null) {
            scanTask = new ScanAllMediaTask(this, new FolderListCallback());
        }
        TaskExecutor.getInstance().execute(scanTask);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        //在媒体选取器中（拍照状态）  点击了向上返回按钮
        if (requestCode == 2 && resultCode == RESULT_CANCELED) {
            finish();
        } else {
            //不是在媒体选取器中（拍照状态）  点击了向上返回按钮
            //从播放界面 带回来的   position
            if (resultCode == 5) {
                Uri currenturi = data.getParcelableExtra("currenturi");
                int delPosition = imageAdapter.positionOf(currenturi);
                deleteSelectionAt(delPosition);
                return;
            }

            if (resultCode == RESULT_OK) {
                if (requestCode == 2) {
                    //数据刷新。。。。。。。。。。。。。。。。。。。。。。。
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, cameraImageUri));
                    MediaItem mediaItem = new MediaItem();
                    mediaItem.setUri(cameraImageUri);
                    // The new photo is toggled into the selection, so it is returned together with
                    // anything picked earlier.
                    SelectionManager.getInstance().toggle(mediaItem);
                    ArrayList<Uri> selectItems = new ArrayList<>(SelectionManager.getInstance().getSelectedUris());
                    //选择照片结束
                    if (PickerOptions.getInstance().getOnResultListener() != null) {
                        PickerOptions.getInstance().getOnResultListener().onResult(selectItems);
                    } else {
                        Intent retIntent = new Intent();
                        // This path puts the Uri objects under "output", while finishWithSelection
                        // puts their strings under "selectItems".
                        retIntent.putParcelableArrayListExtra("output", selectItems);
                        setResult(RESULT_OK, retIntent);
                    }
                    finish();
                }
                // Request code 1 is the preview screen; returning with RESULT_OK ends the picking.
                if (requestCode == 1) {
                    //选择照片结束
                    finishWithSelection();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        // The result listener, if set, hears about the cancel, because it gets no Intent result.
        if (PickerOptions.getInstance().getOnResultListener() != null) {
            PickerOptions.getInstance().getOnResultListener().onCancel();
        }
        finishAfterTransition();
    }

    /**
     * Copies the selected Uris. It hands them to the result listener or, without one, returns
     * their string forms under "selectItems" with RESULT_OK. It clears the shared selection only
     * afterwards, because the copy has already been taken.
     */
    public final void finishWithSelection() {
        ArrayList<Uri> selectItems = new ArrayList<>(SelectionManager.getInstance().getSelectedUris());

        if (PickerOptions.getInstance().getOnResultListener() != null) {
            PickerOptions.getInstance().getOnResultListener().onResult(selectItems);
        } else {
            Intent intent = new Intent();
            ArrayList<String> selectPaths = new ArrayList<>();
            for (Uri uri : selectItems) {
                selectPaths.add(uri.toString());
            }
            intent.putStringArrayListExtra("selectItems", selectPaths);
            setResult(RESULT_OK, intent);
        }

        SelectionManager.getInstance().clear();
        finish();
    }


    public final void deleteSelectedItems() {
        // Iterates over a copy, so the loop does not depend on the manager's own list while files
        // are removed.
        List<MediaItem> checkedFiles = new ArrayList<>(SelectionManager.getInstance().getSelected());
        for (MediaItem file : checkedFiles) {
            // Type 2 is deleted from the image store and type 3 from the video store; items of any
            // other type are only dropped from the list.
            if (file.getType() == 2) {
                MediaFileUtils.deleteMedia(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, file.getUri());
            } else if (file.getType() == 3) {
                MediaFileUtils.deleteMedia(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, file.getUri());
            }
            displayedItems.remove(file);
        }
        if (!displayedItems.isEmpty()) {
            imageAdapter.notifyDataSetChanged();
        }
        // The folder list is emptied and a new scan started, so folder contents and counts are
        // rebuilt from storage; FolderListCallback then replaces displayedItems.
        folderList.clear();
        startScannerTask();
        SelectionManager.getInstance().clear();
    }

    /**
     * Deletes the item at one adapter position, as chosen from the preview, with the same type
     * rule and rescan as deleteSelectedItems, but it leaves the selection untouched.
     */
    public final void deleteSelectionAt(int position) {
        MediaItem mediaFile = imageAdapter.getMediaItem(position);
        if (mediaFile.getType() == 2) {
            MediaFileUtils.deleteMedia(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaFile.getUri());
        } else if (mediaFile.getType() == 3) {
            MediaFileUtils.deleteMedia(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaFile.getUri());
        }

        displayedItems.remove(mediaFile);
        if (!displayedItems.isEmpty()) {
            imageAdapter.notifyDataSetChanged();
        }
        folderList.clear();
        startScannerTask();
    }

    /**
     * Code 0 dims the window to alpha 0.7 and code 1 restores 1.0; any other code writes back the
     * attributes unchanged.
     */
    public final void setBackgroundAlpha(int bgAlpha) {
        WindowManager.LayoutParams lp = getWindow()
                .getAttributes();
        switch (bgAlpha) {
            case 0:
                lp.alpha = 0.7f;
                break;
            case 1:
                lp.alpha = 1f;
                break;
            default:
                break;
        }
        getWindow().setAttributes(lp);
    }

    /**
     * Items of view type 4 fill a whole row when fullSpan is set; every other cell takes one
     * column. For example, with 4 columns a type-4 item returns span 4.
     */
    public final void configureSpanSize(final boolean fullSpan) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (imageAdapter.getItemViewType(position) == 4 && fullSpan) {
                    return layoutManager.getSpanCount();
                }
                return 1;
            }
        });
    }

    @Override
    public void onFolderClick(View view, int position) {

        initFirstAdPosition();
        MediaFolder folder = folderList.get(position);
        currentFolderName = folder.getName();
        if (!TextUtils.isEmpty(currentFolderName)) {
            folderButton.setText(currentFolderName);
        }
        displayedItems.clear();
        displayedItems.addAll(folder.getMedias());
        imageAdapter.notifyDataSetChanged();
        insertAdItems();
        folderPopup.dismiss();
    }

    @Override
    public void onItemClick(View view, MediaItem mediaFile, int position) {
        // Position 0 is the camera cell only when hasCameraEntry is set; it refuses to open the
        // camera once the selection is full.
        if (hasCameraEntry && position == 0) {
            if (!SelectionManager.getInstance().canSelectMore()) {
                Toast.makeText(ImagePickerActivity.this, String.format(ImagePickerActivity.this.getString(R.string.select_image_max), maxSelectCount), Toast.LENGTH_SHORT).show();
            } else {

                showCamera();
            }
        } else {
            if (mediaFile != null) {

                // Videos of type 3 play in a fragment added over the root layout and get the Uri
                // under "currentUri"; every other type opens the preview screen.
                if (mediaFile.getType() == 3) {
                    Bundle args = new Bundle();
                    args.putParcelable("currentUri", mediaFile.getUri());

                    Fragment fragment = new VideoViewFragment();
                    fragment.setArguments(args);
                    addFragment(R.id.imagepicker_rl_root, fragment);

                } else {

                    Intent intent = new Intent(ImagePickerActivity.this, ImagePreActivity.class);
                    // The preview gets the full list through the PreviewDataHolder singleton
                    // rather than the Intent, so the list can include ad placeholders.
                    PreviewDataHolder.getInstance().setMediaFiles(displayedItems);
                    intent.putExtra("FROM_ImagePickerActivity", true);
                    intent.putExtra("imageUri", mediaFile.getUri());
                    //接收第二个页面返回的数据
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        //注意是transition动画,transitionName必须与之匹配,ViewCompat.setTransitionName--设置动画名称
                        ViewCompat.setTransitionName(view, "any");

                        //开启activity
                        ActivityCompat.startActivityForResult(ImagePickerActivity.this, intent, 1, ActivityOptionsCompat.makeSceneTransitionAnimation(ImagePickerActivity.this, view, view.getTransitionName()).toBundle());
                    } else {
                        startActivityForResult(intent, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onCheckClick(View view, MediaItem mediaFile, int position) {
        if (hasCameraEntry && position == 0) {
            if (!SelectionManager.getInstance().canSelectMore()) {
                Toast.makeText(ImagePickerActivity.this, String.format(ImagePickerActivity.this.getString(R.string.select_image_max), maxSelectCount), Toast.LENGTH_SHORT).show();
            } else {
                showCamera();
            }
        } else {
            if (mediaFile != null) {
                // toggle returns false when adding would go over the limit, and in that case the
                // limit toast is shown instead.
                boolean success = SelectionManager.getInstance().toggle(mediaFile);
                if (success) {
                    imageAdapter.notifyItemChanged(position);
                } else {
                    Toast.makeText(ImagePickerActivity.this, String.format(ImagePickerActivity.this.getString(R.string.select_image_max), maxSelectCount), Toast.LENGTH_SHORT).show();
                }
            }
            // When getSelectMode() returns 0, the picker returns after the first tap, so the delete
            // button hidden in initViews is never needed.
            if (PickerOptions.getInstance().getSelectMode() == 0) {
                //选择照片结束
                finishWithSelection();
            } else if (PickerOptions.getInstance().getOnResultListener() != null && !SelectionManager.getInstance().canSelectMore()) {
                // A caller waiting for several picks gets them once the last one is checked.
                finishWithSelection();
            } else {
                // In multi-select mode the delete button label follows the new count.
                updateDeleteButton();
            }
        }
    }

    /**
     * Built during construction of the activity, so it posts to the thread that creates it and
     * runs the hide callback there.
     */
    public Handler handler = new Handler();
    public Runnable hideTimeRunnable = new Runnable() {
        @Override
        public void run() {
            hideTimeView();
        }
    };

    public final void showTimeView() {
        if (!timeViewShowing) {
            timeViewShowing = true;
            ObjectAnimator.ofFloat(timeView, "alpha", 0f, 1f)
                    .setDuration(300)
                    .start();
        }
    }


    public final void hideTimeView() {
        if (timeViewShowing) {
            timeViewShowing = false;
            ObjectAnimator.ofFloat(timeView, "alpha", 1f, 0f)
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * Shows the date of the first visible item in the overlay label. The token is multiplied by
     * 1000 as a long, so the product cannot overflow int. Each call cancels the pending hide and
     * posts it again, so the label fades out 1.5 seconds after scrolling stops.
     */
    public final void refreshTimeView() {
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        MediaItem firstItem =
                imageAdapter.getMediaItem(firstVisibleItem);

        // Positions that give no MediaItem, such as a non-media cell, leave the label as it is.
        if (firstItem != null) {
            if (timeView.getVisibility() != View.VISIBLE) {
                timeView.setVisibility(View.VISIBLE);
            }

            String time =
                    TimeFormatter.formatTime(firstItem.getDateToken() * 1000L);

            timeView.setText(time);
            showTimeView();

            handler.removeCallbacks(hideTimeRunnable);
            handler.postDelayed(hideTimeRunnable, 1500);
        }
    }


    /**
     * Set by onActivityReenter and used once by the exit shared-element callback, which then
     * clears it.
     */
    public boolean reenterPending = false;
    public int reenterPosition = 0;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog may still be showing if the activity is destroyed before the scan finishes.
        scanProgressDialog.cancel();
        try {
            // Any exception from clearing the loader's memory cache is only printed, so teardown
            // still completes.
            PickerOptions.getInstance().getImageLoader().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //刷新数据
        imageAdapter.notifyDataSetChanged();
        updateDeleteButton();
    }

    /**
     * A count of 0 disables the button. Any count up to the limit enables it and shows count and
     * limit, for example 2 and 9. Counts above the limit leave the button as it was.
     */
    public final void updateDeleteButton() {
        int count = SelectionManager.getInstance().getSelected().size();
        if (count == 0) {
            deleteButton.setEnabled(false);
            deleteButton.setText(getString(R.string.del));
        } else if (count < maxSelectCount) {
            deleteButton.setEnabled(true);
            deleteButton.setText(String.format(getString(R.string.del_msg), count, maxSelectCount));
        } else if (count == maxSelectCount) {
            deleteButton.setEnabled(true);
            deleteButton.setText(String.format(getString(R.string.del_msg), count, maxSelectCount));
        }
    }

    /**
     * Receives the scan results on the scanning thread and does all list, adapter and popup work
     * inside runOnUiThread.
     */
    public class FolderListCallback implements ScanResultCallback {
        @Override
        public void onScanFinished(final List<MediaFolder> folders) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initFirstAdPosition();
                    displayedItems.clear();
                    List<MediaItem> files = new ArrayList<>();
                    for (MediaFolder folder : folders) {
                        // If several folders share the current name, the last one wins.
                        if (folder.getName().equals(currentFolderName)) {
                            files = folder.getMedias();
                        }
                    }
                    // With no match, or an empty match, the first folder's media is shown, so the
                    // scan must return at least one folder.
                    if (files.isEmpty()) {
                        displayedItems.addAll(folders.get(0).getMedias());
                    } else {
                        displayedItems.addAll(files);
                    }
                    imageAdapter.notifyDataSetChanged();
                    folderList = new ArrayList<>(folders);
                    // A new popup is built for every scan, so it always lists the latest folders;
                    // its dismiss listener undoes the dimming set when it opens.
                    folderPopup = new ImageFolderPopup(ImagePickerActivity.this, folderList);
                    folderPopup.setAnimationStyle(R.style.imageFolderAnimator);
                    folderPopup.getAdapter().setOnImageFolderChangeListener(ImagePickerActivity.this);
                    folderPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setBackgroundAlpha(1);
                        }
                    });
                    updateDeleteButton();
                    scanProgressDialog.cancel();

                    insertAdItems();
                }
            });
        }
    }


    /**
     * Called before each list rebuild, so ads restart at index 16 and the guard is cleared.
     */
    public final void initFirstAdPosition() {
        isLoadingMore = false;
        adPosition = 16;
    }


    /**
     * Inserts the same PlaceholderAdItem instance at intervals. When the adapter has no more items
     * than the first slot (15 with a camera cell, 16 without), one ad is put at the end. For
     * example, with 10 items it goes at index 10. Otherwise ads go at 16, 49, 82 and so on, while
     * each index is below the current count. With 100 items that gives ads at 16, 49 and 82; the
     * next index, 115, reaches past the 103 items, so the loop stops.
     */
    public final void insertAdItems() {
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        PlaceholderAdItem adItem = new PlaceholderAdItem();
        int firstAdPosition = PickerOptions.getInstance().hasCameraEntry() ? 15 : 16;

        while (true) {
            // Only the first pass can take this branch, because each insertion raises the item
            // count.
            if (firstAdPosition >= imageAdapter.getItemCount()) {
                //条目太少时，把广告放在末尾
                int itemCount = imageAdapter.getItemCount();
                imageAdapter.addAdItem(itemCount, adItem);
                imageAdapter.notifyItemInserted(itemCount);
                break;
            }
            if (adPosition >= imageAdapter.getItemCount()) {
                //给个默认值……
                adPosition = adPosition < imageAdapter.getItemCount()
                        ? adPosition
                        : imageAdapter.getItemCount();
                break;
            }
            imageAdapter.addAdItem(adPosition, adItem);
            imageAdapter.notifyItemInserted(adPosition);
            // The step is 33, that is, 32 media cells between ads plus the ad just inserted.
            adPosition = adPosition + 16 * 2 + 1;
        }
        isLoadingMore = false;
    }
}
