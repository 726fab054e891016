package listener;

import java.util.List;

/**
 * The caller's answer from a picker: the picked items, or a cancel.
 */
public interface ResultCallback<T> {
    void onResult(List<T> result);

    /**
     * The answer when the user leaves the picker without picking.
     */
    void onCancel();
}
