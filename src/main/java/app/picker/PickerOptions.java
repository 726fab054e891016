package app.picker;

import com.tordatec.mediapicker.picker.utils.ImageLoader;

import java.util.ArrayList;

import listener.ResultCallback;
import model.MediaItem;

/**
 * Process-wide option holder; reset restores every field to its declared default.
 */
public class PickerOptions {

    public static volatile PickerOptions instance;
    public ResultCallback onResultListener;
    public ArrayList<MediaItem> selectedList;
    public ImageLoader imageLoader;
    public String title;
    public String directory;
    public boolean showCamera = false;
    public boolean previewEnabled = false;
    public boolean compress = false;
    public boolean rotateEnabled = false;
    public String savePath;
    public int columnCount = 4;
    public boolean single = false;
    public boolean cropEnabled;
    public boolean gifEnabled = true;
    public boolean videoEnabled = true;
    public int spacing = 0;
    public int maxCount = 1;

    public static PickerOptions getInstance() {
        if (instance == null) {
            // Locks on SelectionManager.class, the same monitor SelectionManager.getInstance uses.
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new PickerOptions();
                }
            }
        }
        return instance;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public ImageLoader getImageLoader() throws Exception {
        if (imageLoader == null) {
            // Thrown until setImageLoader is called, and again after reset clears the loader.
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

    /**
     * Returns the live list, or null when none was set or after reset.
     */
    public ArrayList<MediaItem> getSelectedList() {
        return selectedList;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public ResultCallback getOnResultListener() {
        return onResultListener;
    }

    public int getSpacing() {
        return spacing;
    }

    public String getTitle() {
        return title;
    }

    public String getDirectory() {
        return directory;
    }

    public boolean isCropEnabled() {
        return cropEnabled;
    }

    public boolean getGifEnabled() {
        return gifEnabled;
    }

    public boolean getVideoEnabled() {
        return videoEnabled;
    }

    public boolean getShowCamera() {
        return showCamera;
    }

    public boolean getPreviewEnabled() {
        return previewEnabled;
    }

    public boolean getCompress() {
        return compress;
    }

    public void reset() {
        onResultListener = null;
        title = null;
        showCamera = false;
        previewEnabled = false;
        compress = false;
        rotateEnabled = false;
        savePath = null;
        columnCount = 4;
        single = false;
        directory = null;
        cropEnabled = false;
        gifEnabled = true;
        videoEnabled = true;
        spacing = 0;
        maxCount = 1;
        // Clearing first also empties the list for any caller still holding it.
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
     * Any value above 1 forces spacing to 1, overwriting an earlier setSpacing; setSpacing(3) then
     * setMaxCount(9) leaves spacing 1. Call setSpacing afterwards to keep a different gap.
     */
    public void setMaxCount(int maxCount) {
        if (maxCount > 1) {
            setSpacing(1);
        }
        this.maxCount = maxCount;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setGifEnabled(boolean gifEnabled) {
        this.gifEnabled = gifEnabled;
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
