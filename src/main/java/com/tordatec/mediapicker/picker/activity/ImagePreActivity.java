/*
 * Shows a full-screen, swipeable preview of the media items held by PreviewDataHolder. It is
 * opened either from the picker, where it offers selection and hands deletion back to the caller,
 * or from elsewhere, where delete removes the file through MediaStore. initViews binds the widgets
 * and sets the check label from PickerOptions' max count. initData copies the items without ad
 * placeholders and opens the pager at the item whose Uri came in the intent, and initListeners
 * wires selection, share, delete, video playback and the shared-element transition. Callers learn
 * the outcome from result codes: RESULT_OK for a single pick, 5 with a Uri to delete, and 7 with
 * the current Uri on back.
 */
package com.tordatec.mediapicker.picker.activity;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.picker.PickerOptions;
import app.picker.SelectionManager;

import com.tordatec.baselibrary.baseviews.BaseActivity;
import com.tordatec.mediapicker.R;
import com.tordatec.mediapicker.extension.activityfragments.VideoViewFragment;
import com.tordatec.mediapicker.picker.adapter.ImagePreViewAdapter;
import com.tordatec.mediapicker.picker.view.HackyViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import fileutil.MediaFileUtils;

import model.MediaItem;
import model.PlaceholderAdItem;

import helper.PreviewDataHolder;

import share.SystemShare;

public class ImagePreActivity extends BaseActivity {
    public static final String TAG = ImagePreActivity.class.getSimpleName();
    public TextView titleText;
    public TextView deleteView;
    public HackyViewPager viewPager;
    public ImageView playButton;
    public ImagePreViewAdapter adapter;
    /**
     * Private copy of the previewed items with every PlaceholderAdItem removed, so pager positions
     * equal list indexes and each entry can be cast to MediaItem.
     */
    public List<Object> items;
    public LinearLayout shareLayout;
    public LinearLayout selectLayout;
    public ImageView checkImage;
    public TextView checkText;
    /**
     * True when the intent extra FROM_ImagePickerActivity is set; delete then returns the Uri to
     * the caller with result code 5 instead of removing the file.
     */
    public boolean fromImagePicker = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_image;
    }

    @Override
    public void initData() {
        // checkText, checkImage and deleteView are used here, so initViews must already have bound
        // them.
        fromImagePicker = getIntent().getBooleanExtra("FROM_ImagePickerActivity", false);
        if (fromImagePicker) {
            checkText.setVisibility(View.VISIBLE);
        } else {
            checkText.setVisibility(View.GONE);
            checkImage.setVisibility(View.GONE);
            deleteView.setVisibility(View.GONE);
        }
        List<Object> sourceItems = PreviewDataHolder.getInstance().getItems();
        items = new ArrayList<>();
        items.addAll(sourceItems);
        // Ads are dropped so the adapter and getCurrentItem index real media; a source of [A, ad,
        // B] becomes [A, B], with B at position 1.
        for (Iterator<Object> iterator = items.iterator(); iterator.hasNext(); ) {
            if (iterator.next() instanceof PlaceholderAdItem) {
                iterator.remove();
            }
        }
        int position = 0;
        Uri imageUri = getIntent().getParcelableExtra("imageUri");
        if (imageUri != null) {
            // indexOfUri falls back to 0 when no item carries this Uri, so an unknown Uri opens
            // the first page.
            position = indexOfUri(items, imageUri);
        }
        adapter = new ImagePreViewAdapter(this, items);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        // The title is a one-based counter: opening the third of five items shows 3/5.
        titleText.setText(String.format("%d/%d", position + 1, items.size()));
        // A positive duration marks a video, which gets the play button that opens
        // VideoViewFragment.
        if (((MediaItem) items.get(position)).getDuration() > 0) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }
        updateCheckIcon((MediaItem) items.get(position));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Releases the enter transition postponed in initListeners only when the pager is
            // about to draw, so the shared-element animation runs against laid-out content. The
            // listener removes itself, so this happens once.
            viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public boolean onPreDraw() {
                    viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                    startPostponedEnterTransition();
                    return true;
                }
            });
        }
    }

    @Override
    public void initListeners() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Holds the enter transition until the pre-draw listener registered in initData calls
            // startPostponedEnterTransition.
            postponeEnterTransition();
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    ViewCompat.setTransitionName(viewPager, "any");
                    names.clear();
                    sharedElements.clear();
                    names.add(viewPager.getTransitionName());
                    sharedElements.put(viewPager.getTransitionName(), viewPager);
                }
            });
        }
        // The back arrow goes through finishAfterTransition, so it sets the same result code 7 as
        // the system back key.
        findViewById(R.id.iv_actionBar_back).setOnClickListener(v -> finishAfterTransition());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repeats the setup from initData so the counter, play button and check icon
                // describe the newly selected page.
                titleText.setText(String.format("%d/%d", position + 1, items.size()));
                if (((MediaItem) items.get(position)).getDuration() > 0) {
                    playButton.setVisibility(View.VISIBLE);
                } else {
                    playButton.setVisibility(View.GONE);
                }
                updateCheckIcon((MediaItem) items.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        selectLayout.setOnClickListener(v -> {
            // A false return from toggle shows the max-count toast instead of updating the icon.
            // With a max count of 1, a successful toggle ends the preview with RESULT_OK and an
            // empty Intent; the choice itself lives in SelectionManager.
            if (SelectionManager.getInstance().toggle((MediaItem) items.get(viewPager.getCurrentItem()))) {
                if (PickerOptions.getInstance().getMaxCount() == 1) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                updateCheckIcon((MediaItem) items.get(viewPager.getCurrentItem()));
            } else {
                Toast.makeText(this, String.format(getString(R.string.select_image_max),
                        SelectionManager.getInstance().getMaxCount()), Toast.LENGTH_SHORT).show();
            }
        });
        shareLayout.setOnClickListener(v -> {
            // Shares the current page's item; its type picks the MIME type in shareImage.
            MediaItem item = (MediaItem) items.get(viewPager.getCurrentItem());
            shareImage(item.getUri(), item.getType());
        });
        deleteView.setOnClickListener(v -> {
            int position = viewPager.getCurrentItem();
            MediaItem item = (MediaItem) items.get(viewPager.getCurrentItem());
            // From the picker, deletion is left to the caller: the Uri goes back under currenturi
            // with result code 5, and nothing is removed here.
            if (fromImagePicker) {
                Uri currenturi = ((MediaItem) items.get(position)).getUri();
                Intent intent = new Intent();
                intent.putExtra("currenturi", currenturi);
                setResult(5, intent);
                finish();
            } else {
                // Type 2 is deleted through the image MediaStore collection and type 3 through the
                // video one; other types only close the preview.
                if (item.getType() == 2) {
                    MediaFileUtils.deleteMedia(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getUri());
                } else if (item.getType() == 3) {
                    MediaFileUtils.deleteMedia(this, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, item.getUri());
                }
                items.remove(position);
                finish();
            }
        });
        playButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // VideoViewFragment receives the current item's Uri under the key currentUri.
            bundle.putParcelable("currentUri", ((MediaItem) items.get(viewPager.getCurrentItem())).getUri());
            Fragment fragment = new VideoViewFragment();
            fragment.setArguments(bundle);
            addFragment(fragment, "VideoViewFragment");
        });
    }

    @Override
    public void finishAfterTransition() {
        int position = viewPager.getCurrentItem();
        Uri currenturi = ((MediaItem) items.get(position)).getUri();
        Intent intent = new Intent();
        intent.putExtra("currenturi", currenturi);
        intent.putExtra("from", "ImagePreActivity");
        setResult(7, intent);
        super.finishAfterTransition();
    }

    @Override
    public void initViews() {
        titleText = findViewById(R.id.tv_actionBar_title);
        deleteView = findViewById(R.id.tv_common_del);
        deleteView.setEnabled(true);
        playButton = findViewById(R.id.iv_main_play);
        viewPager = findViewById(R.id.vp_main_preImage);
        shareLayout = findViewById(R.id.ll_pre_share);
        selectLayout = findViewById(R.id.ll_actionBar_select);
        selectLayout.setVisibility(View.VISIBLE);
        checkImage = findViewById(R.id.iv_item_check);
        checkText = findViewById(R.id.tv_item_check);
        // A max count of 1 means single-pick mode: the check icon and the delete view end up
        // hidden, and the label text changes.
        if (PickerOptions.getInstance().getMaxCount() == 1) {
            checkImage.setVisibility(View.GONE);
            checkText.setText("确定");
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.GONE);
        } else {
            checkImage.setVisibility(View.VISIBLE);
            checkText.setText("选择");
            deleteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        finishAfterTransition();
    }

    /**
     * Linear scan that skips entries that are not MediaItem and returns the first index whose Uri
     * is equal. It returns 0 when nothing matches or the list is empty, and uri must be non-null.
     */
    public int indexOfUri(final List<Object> items, final Uri uri) {
        int position = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof MediaItem) {
                MediaItem item = (MediaItem) items.get(i);
                if (item != null && uri.equals(item.getUri())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public final void shareImage(Uri uri, int type) {
        String mimeType = null;
        if (type == 2) {
            mimeType = "image/*";
        } else if (type == 3) {
            mimeType = "video/*";
        }
        SystemShare.Builder shareBuilder = new SystemShare.Builder(this);
        shareBuilder.setMimeType(mimeType);
        shareBuilder.setUri(uri);
        shareBuilder.setTitle("Share Image");
        shareBuilder.build().show();
    }

    /**
     * Picks the checked or unchecked drawable from SelectionManager's current state for this item.
     */
    public final void updateCheckIcon(MediaItem item) {
        if (SelectionManager.getInstance().isSelected(item)) {
            checkImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_checked));
        } else {
            checkImage.setImageDrawable(getResources().getDrawable(R.mipmap.icon_image_check));
        }
    }
}
