/*
 * Holds the media picker's configuration as one shared, lazily created instance. Callers set
 * options through the setters, readers get them through the getters, and reset returns every field
 * to its default. Options persist from one use to the next until reset is called, so a caller that
 * skips reset inherits the earlier settings. The image loader has no default and must be set
 * before getImageLoader is called.
 */
package app.picker;

import com.tordatec.mediapicker.picker.utils.ImageLoader;

import java.util.ArrayList;

import listener.ResultCallback;
import model.MediaItem;

public class PickerOptions {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully constructed
     * object to other threads.
     */
    public static volatile PickerOptions instance;
    public ResultCallback onResultListener;
    public ArrayList<MediaItem> selectedList;
    public ImageLoader imageLoader;
    public String title;
    public String directory;
    public boolean openCameraFirst = false;
    public boolean previewEnabled = false;
    public boolean compress = false;
    public boolean rotateEnabled = false;
    public String savePath;
    /**
     * Default grid width of four columns, which reset restores.
     */
    public int columnCount = 4;
    public boolean single = false;
    public boolean cameraEntry;
    public boolean imageEnabled = true;
    public boolean videoEnabled = true;
    /**
     * Defaults to 0, single pick.
     */
    public int selectMode = 0;
    public int maxCount = 1;

    public static PickerOptions getInstance() {
        if (instance == null) {
            // The lock is SelectionManager's class object, the same monitor that
            // SelectionManager.getInstance uses, so creating either singleton briefly blocks the
            // other.
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new PickerOptions();
                }
            }
        }
        return instance;
    }

    public void setOpenCameraFirst(boolean openCameraFirst) {
        this.openCameraFirst = openCameraFirst;
    }

    public ImageLoader getImageLoader() throws Exception {
        // Throws a checked Exception instead of returning null, so every caller must handle the
        // unset case. After reset the loader is unset again until setImageLoader runs.
        if (imageLoader == null) {
            throw new Exception("imageLoader is null");
        }
        return imageLoader;
    }

    public boolean getSingle() {
        return single;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public ArrayList<MediaItem> getSelectedList() {
        return selectedList;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public ResultCallback getOnResultListener() {
        return onResultListener;
    }

    public int getSelectMode() {
        return selectMode;
    }

    public String getTitle() {
        return title;
    }

    public String getDirectory() {
        return directory;
    }

    public boolean hasCameraEntry() {
        return cameraEntry;
    }

    public boolean getImageEnabled() {
        return imageEnabled;
    }

    public boolean getVideoEnabled() {
        return videoEnabled;
    }

    public boolean getOpenCameraFirst() {
        return openCameraFirst;
    }

    public boolean getPreviewEnabled() {
        return previewEnabled;
    }

    public boolean getCompress() {
        return compress;
    }

    /**
     * These values match the field initializers, so a reset instance behaves like a new one.
     */
    public void reset() {
        onResultListener = null;
        title = null;
        openCameraFirst = false;
        previewEnabled = false;
        compress = false;
        rotateEnabled = false;
        savePath = null;
        columnCount = 4;
        single = false;
        directory = null;
        cameraEntry = false;
        imageEnabled = true;
        videoEnabled = true;
        selectMode = 0;
        maxCount = 1;
        // The list is emptied before the reference is dropped, so any other holder of the same
        // list also sees it empty.
        if (selectedList != null) {
            selectedList.clear();
            selectedList = null;
        }
        this.imageLoader = null;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }


    public void setOnResultListener(ResultCallback onResultListener) {
        this.onResultListener = onResultListener;
    }


    /**
     * Any value above 1 switches to multiple selection (select mode 1), overwriting an earlier
     * setSelectMode. Call setSelectMode afterwards to keep a different mode.
     */
    public void setMaxCount(int maxCount) {
        // Example: setMaxCount(1) leaves selectMode alone, while setMaxCount(9) sets it to 1
        // before storing 9. Values of 0 or below are stored as given.
        if (maxCount > 1) {
            setSelectMode(1);
        }
        this.maxCount = maxCount;
    }

    /** 0 picks one item and returns at once, 1 checks several. */
    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCameraEntry(boolean cameraEntry) {
        this.cameraEntry = cameraEntry;
    }

    public void setImageEnabled(boolean imageEnabled) {
        this.imageEnabled = imageEnabled;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }
    public void setDirectory(String directory){
        this.directory=directory;
    }

    public void setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
    }

    public void setCompressEnabled(boolean compress) {
        this.compress = compress;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
