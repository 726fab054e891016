/*
 * ARouter interceptor that, for navigation to the PhotoPipActivity path only, goes through
 * requirePermission, which carries the storage read and write @RequirePermission annotation before
 * it continues. Every other path continues unchanged.
 */
package com.tordatec.photopipzxj.arouter_interceptor;

import android.Manifest;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

import permission.RequirePermission;

@Interceptor(name = "PhotoPipActivity", priority = 21)
public class PhotoPipActivity_InterceptorImpl implements IInterceptor {

    static final String KEY_PATH = "/comcayerphotopipzxjactivityfragments/PhotoPipActivity";

    // The permission request is woven around this method by the aspect bound to @RequirePermission
    @RequirePermission({
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    private void requirePermission(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        String path = postcard.getPath();
        // The match is exact on the whole path string. Each branch must end in onContinue, since
        // navigation waits on this callback.
        if (path.equals(KEY_PATH) ){
            requirePermission(postcard,callback);
        }else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {

    }

}
