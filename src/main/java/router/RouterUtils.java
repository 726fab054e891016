/*
 * Navigates from the current activity, or from the application context when none is tracked. On
 * arrival the route is recorded against the destination class before the optional callback runs,
 * so getLastArouterPath can find it later.
 */
package router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tordatec.baselibrary.applications.BaseApplication;

import stack.ActivityStackManager;

/** Opens a route from the current screen through ARouter. */
public class RouterUtils {

    public static void navigate(String path, RouteCallback callback) {
        Context context = ActivityStackManager.getCurrentActivity();
        ARouter.getInstance().build(path).navigation(context != null ? context : BaseApplication.getContext(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                ActivityStackManager.recordRoute(postcard);
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            }
        });
    }
}
