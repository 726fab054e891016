/*
 * Registers this class with ARouter under the given path as an IARouter implementation typed to
 * Uri; its init hook does nothing.
 */
package mediapicker.launcher;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tordatec.baselibrary.interfaces.IARouter;

/**
 * mediapicker 的 ARouter 路由实现
 */

@Route(path = "/comcayermediapicker/MediapickerIARouterImpl")
public class MediaPickerRouter implements IARouter<Uri> {

    @Override
    public void init(Context context) {

    }
}
