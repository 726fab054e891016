package router;

import com.alibaba.android.arouter.facade.Postcard;

/** Told when a navigation has reached its screen. */
public interface RouteCallback {
    /**
     * Called after ActivityStackManager has recorded the route of the reached screen.
     */
    void onArrival(Postcard postcard);
}
