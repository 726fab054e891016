package listener;

import java.util.List;

/** Told when feed ads have loaded and when each one has rendered at its size. */
public interface FeedAdListener<T> {
    void onADLoaded(List<T> list);

    /**
     * Called once for each ad, after onADLoaded, with its rendered size.
     */
    void onRenderSuccess(T ad, float width, float height);
}
