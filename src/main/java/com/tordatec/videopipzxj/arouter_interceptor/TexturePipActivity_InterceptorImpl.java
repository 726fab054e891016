/*
 * Navigation interceptor that sends only the TexturePipActivity route through requirePermission,
 * which carries the CAMERA permission annotation. Every other route continues at once.
 */
package com.tordatec.videopipzxj.arouter_interceptor;

import android.Manifest;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import permission.RequirePermission;

@Interceptor(
        name = "TexturePipActivity",
        priority = 22
)
public class TexturePipActivity_InterceptorImpl implements IInterceptor {
    public TexturePipActivity_InterceptorImpl() {
    }

    // 由权限切面包裹执行
    @RequirePermission(Manifest.permission.CAMERA)
    private void requirePermission(Postcard postcard, final InterceptorCallback callback) {
        // For the matching route, this is the only call that lets navigation go on.
        callback.onContinue(postcard);
    }

    @Override
    public void process(Postcard postcard, final InterceptorCallback callback) {
        String path = postcard.getPath();
        // Exact, case-sensitive match; any other path skips the permission step.
        if (path.equals("/comcayervideopipzxjactivityfragments/TexturePipActivity")) {
            this.requirePermission(postcard, callback);
        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {
    }
}
