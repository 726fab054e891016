/*
 * Drives the media picker screens end to end against a fake media store. Each test inserts rows
 * with FakeMediaStore and starts a picker through one of the launcher builders on a plain
 * FragmentActivity host. It then follows the intent the host was sent and checks what reached the
 * Result callback or what changed in the store. Grid taps go through openPicker and check:
 * openPicker waits for the asynchronous fill and forces a layout, and check taps a cell's check
 * box.
 */
package com.tordatec.mediapicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.gg.AdLoads;
import com.tordatec.mediapicker.extension.activityfragments.SelectPhotoActivity;
import com.tordatec.mediapicker.extension.utils.GlideLoader;
import com.tordatec.mediapicker.picker.activity.ImagePickerActivity;
import com.tordatec.mediapicker.picker.activity.ImagePreActivity;
import com.tordatec.mediapicker.picker.adapter.ImagePickerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import album.AlbumLauncher;
import listener.ResultCallback;
import mediapicker.launcher.PickerLauncher;
import mediapicker.launcher.SelectionLauncher;
import model.MediaFolder;
import test.FakeMediaStore;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /** Keeps what a picker hands back. */
    static class Result<T> implements ResultCallback<T> {
        /**
         * Stays null until onResult runs. Tests that only wait for the callback poll this field
         * for non-null.
         */
        List<T> items;
        boolean cancelled;

        @Override
        public void onResult(List<T> result) {
            items = result;
        }

        @Override
        public void onCancel() {
            cancelled = true;
        }
    }

    FakeMediaStore store;
    Activity host;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh store. The handle is kept so later asserts can ask has and count
        // about rows.
        store = FakeMediaStore.install();
        // Granting camera and storage up front lets the picker's permission checks pass without a
        // request dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // lastClick is a static field of ClickUtil. Reflection is needed to reach it, and the null
        // receiver in setLong sets the static value.
        Field last = util.ClickUtil.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        // Pushing the mark into the past keeps a tap made early in a test from being measured
        // against a recent mark, including one left by an earlier test.
        last.setLong(null, -1000);
    }

    /** Starts the screen the host was sent to, as the system would. */
    <A extends Activity> A follow(Class<A> type) {
        // getNextStartedActivity consumes the recorded intent, so successive follow calls take
        // successive starts. If nothing was started, getComponent throws on null.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built with the very intent the host sent, so the builder's extras reach
        // it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The picker once its scan has filled the grid, laid out so its cells exist. */
    ImagePickerActivity openPicker(int rows) throws InterruptedException {
        ImagePickerActivity picker = follow(ImagePickerActivity.class);
        // The adapter fills asynchronously, so this polls until at least rows items exist. For
        // example, openPicker(3) covers a camera cell plus two images.
        AdLoads.await(() -> picker.imageAdapter.getItemCount() >= rows);
        // RecyclerView creates view holders only during layout. An exact 1080x1920 measure and
        // layout gives the grid room, so the first positions have holders.
        picker.imageRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        picker.imageRecyclerView.layout(0, 0, 1080, 1920);
        return picker;
    }

    void check(ImagePickerActivity picker, int position) {
        // A position that was not laid out gives a null holder, and the field access below then
        // throws.
        RecyclerView.ViewHolder holder = picker.imageRecyclerView.findViewHolderForAdapterPosition(position);
        ((ImagePickerAdapter.MediaHolder) holder).checkImage.performClick();
    }

    @Test
    public void pickOfTwoImagesReturnsTheirUris() throws Exception {
        Uri a = FakeMediaStore.insertImage(host, "Camera", 100);
        Uri b = FakeMediaStore.insertImage(host, "Camera", 200);
        Result<Uri> result = new Result<>();
        // Max count 2 equals the number of inserted images. The test expects the second check to
        // deliver both Uris and finish the picker.
        PickerLauncher.from(host).setTitle("请选择图片").setMaxCount(2).setImageLoader(new GlideLoader())
                .startForResult(result);

        ImagePickerActivity picker = openPicker(2);
        assertEquals("请选择图片", picker.titleView.getText().toString());
        check(picker, 0);
        check(picker, 1);

        // Compared as sets, so the test does not depend on the order in which the grid lists the
        // two rows.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), new HashSet<>(result.items));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void checkPastTheMaxShowsTheToast() throws Exception {
        FakeMediaStore.insertImage(host, "Camera", 100);
        FakeMediaStore.insertImage(host, "Camera", 200);
        FakeMediaStore.insertImage(host, "Camera", 300);
        // Browsing: no caller waits, so the picker stays open while checking.
        PickerLauncher.from(host).setMaxCount(2).setImageLoader(new GlideLoader()).start();
        ImagePickerActivity picker = openPicker(3);
        check(picker, 0);
        check(picker, 1);
        check(picker, 2);

        // The third check would make 3 of a maximum of 2. The toast names the limit, and the
        // selection count stays at 2.
        assertEquals("最多只能选择2个", ShadowToast.getTextOfLatestToast());
        // The selection is read from the SelectionManager singleton, which holds what is checked
        // while browsing.
        assertEquals(2, app.picker.SelectionManager.getInstance().getSelected().size());
    }

    @Test
    public void cameraCaptureReturnsTheNewUri() {
        Result<Uri> result = new Result<>();
        // With the camera first, the picker starts the capture intent at once, so no grid wait is
        // needed before reading it.
        PickerLauncher.from(host).setOpenCameraFirst(true).setImageLoader(new GlideLoader()).startForResult(result);
        ImagePickerActivity picker = follow(ImagePickerActivity.class);

        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Pins the capture target to a content Uri under the picker's provider authority.
        assertEquals("com.tordatec.qupwtzxj.imagepicker.provider", output.getAuthority());
        // Plays the camera app returning RESULT_OK for that same intent. The picker is then
        // expected to hand the output Uri to the callback as a one-item list.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);

        assertEquals(new ArrayList<>(Arrays.asList(output)), result.items);
    }

    @Test
    public void deleteRemovesTheCheckedRow() throws Exception {
        FakeMediaStore.insertImage(host, "Camera", 100);
        Uri newest = FakeMediaStore.insertImage(host, "Camera", 200);
        // This launch registers no callback. The grid is reached through the same follow and
        // openPicker steps.
        AlbumLauncher.open(host);
        ImagePickerActivity picker = openPicker(2);
        check(picker, 0);
        picker.deleteButton.performClick();

        // Position 0 held the newest row, so checking it and pressing delete removes newest and
        // leaves one image in the store.
        assertTrue(!store.has(newest));
        assertEquals(1, store.count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        // Waits until the picker's folder list is non-empty again, so its scan finishes before the
        // test ends.
        AdLoads.await(() -> !picker.folderList.isEmpty());
    }

    @Test
    public void previewDeleteWithTheCameraCellDeletesThatRow() throws Exception {
        Uri older = FakeMediaStore.insertImage(host, "Camera", 100);
        Uri newest = FakeMediaStore.insertImage(host, "Camera", 200);
        PickerLauncher.from(host).setCameraEntry(true).setMaxCount(2).startForResult(new Result<>());
        // The camera entry adds one cell to the grid, so two images need three rows.
        ImagePickerActivity picker = openPicker(3);

        // The preview reports "delete this one" with result code 5.
        picker.onActivityResult(1, 5, new Intent().putExtra("currenturi", newest));

        // The preview names the row by Uri in the currenturi extra. The check confirms that row
        // went and the other stayed, even though the camera cell shifts grid positions by one.
        assertTrue(!store.has(newest));
        assertTrue(store.has(older));
        AdLoads.await(() -> !picker.folderList.isEmpty());
    }

    @Test
    public void folderResultListsTheFolders() throws Exception {
        FakeMediaStore.insertImage(host, "Camera", 100);
        FakeMediaStore.insertImage(host, "Tordatec", 200);
        Result<MediaFolder> result = new Result<>();
        // No screen is followed here. The test waits only for the callback, which receives
        // MediaFolder entries.
        SelectionLauncher.from(host).setCameraPath("Tordatec").startForFolderResult(result);

        AdLoads.await(() -> result.items != null);
        List<String> names = new ArrayList<>();
        for (MediaFolder folder : result.items) {
            names.add(folder.getName());
        }
        // One folder per bucket name is expected, compared as a set because the order is not fixed
        // here.
        assertEquals(new HashSet<>(Arrays.asList("Camera", "Tordatec")), new HashSet<>(names));
    }

    @Test
    public void previewOpensAtTheTappedImage() throws Exception {
        FakeMediaStore.insertImage(host, "Camera", 100);
        Uri tapped = FakeMediaStore.insertImage(host, "Camera", 200);
        FakeMediaStore.insertImage(host, "Camera", 300);
        // The preview is started after background work, hence the poll. peek leaves the intent in
        // place for follow to consume.
        SelectionLauncher.from(host).previewImage(tapped);

        AdLoads.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        ImagePreActivity preview = follow(ImagePreActivity.class);
        // The tapped image is the middle of three, so it sits at index 1 whichever way the rows
        // are sorted. The title shows it one-based, as 2/3.
        assertEquals(1, preview.viewPager.getCurrentItem());
        assertEquals("2/3", preview.titleText.getText().toString());
    }

    @Test
    public void previewsLaunchedFromTheApplicationContextStartInANewTask() throws Exception {
        Uri image = FakeMediaStore.insertImage(host, "Camera", 100);
        // The first argument is the application context. Android needs FLAG_ACTIVITY_NEW_TASK for
        // an activity started from a non-Activity context, which the flag check below confirms.
        new SelectionLauncher(RuntimeEnvironment.getApplication(), host, null).previewImage(image);
        AdLoads.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(ImagePreActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue((preview.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Moves the clock a second so the second launch is spaced well apart from the first.
        SystemClock.sleep(1000);
        // Repeats the same check for the path that also passes ActivityOptions.
        new SelectionLauncher(RuntimeEnvironment.getApplication(), host, null)
                .previewImageWithOptions(image, ActivityOptionsCompat.makeBasic());
        AdLoads.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        preview = shadowOf(host).getNextStartedActivity();
        assertEquals(ImagePreActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue((preview.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void chooserAlbumPickReachesTheCaller() throws Exception {
        Uri image = FakeMediaStore.insertImage(host, "Camera", 100);
        Result<Uri> result = new Result<>();
        // Opens the camera-or-album chooser first, not the grid.
        SelectionLauncher.from(host).startToCameraAlbumForResult(result);
        SelectPhotoActivity chooser = follow(SelectPhotoActivity.class);

        // Reassigning host makes follow and openPicker read the intents the chooser starts, not
        // the original host's.
        host = chooser;
        SystemClock.sleep(1000);
        chooser.findViewById(R.id.mediaselector_btn_album).performClick();
        ImagePickerActivity picker = openPicker(1);
        assertEquals("相册选择图片", picker.titleView.getText().toString());
        check(picker, 0);

        // The Uri reaches the callback given to the launcher across two screens, and the chooser
        // finishes along with the picker.
        assertEquals(Arrays.asList(image), result.items);
        assertTrue(chooser.isFinishing());
    }
}
