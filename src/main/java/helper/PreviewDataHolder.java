package helper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the list to preview from the screen that opens the preview to ImagePreActivity.
 */
public class PreviewDataHolder {
    private static final PreviewDataHolder INSTANCE = new PreviewDataHolder();
    private List<Object> items = new ArrayList<>();

    public static PreviewDataHolder getInstance() {
        return INSTANCE;
    }

    public void setMediaFiles(List<?> files) {
        // A copy, so the caller's later changes to its list do not reach the preview.
        items = new ArrayList<>(files);
    }

    public List<Object> getItems() {
        // The holder's own list; it stays until the next setMediaFiles.
        return items;
    }
}
