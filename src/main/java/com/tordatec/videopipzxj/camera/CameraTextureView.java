/*
 * Camera preview view that paints each frame in three layers. First the raw texture goes through
 * textureFilter over an area enlarged past every edge, then the same texture goes through
 * maskFilter at exact size, and the frame bitmap goes on top. The mask and frame bitmaps always
 * come from the same index of maskRes and frameRes. onGLContextCreated loads them for maskIndex
 * and builds maskFilter, and setMask_Frame later swaps them for another index.
 */
package com.tordatec.videopipzxj.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.chillingvan.canvasgl.glview.texture.GLSurfaceTextureProducerView;

import resource.MaskResources;

import s7.i;

import v7.a;
import v7.d;
import v7.e;

public class CameraTextureView extends GLSurfaceTextureProducerView {

    // 模板
    public d maskFilter;
    // 模板
    public Bitmap     maskBitmap;
    //边框
    public Bitmap frameBitmap;
    //滤镜
    public e textureFilter = new a();
    // the entry onGLContextCreated() starts with (the stored choice)
    public int maskIndex;


    public CameraTextureView(Context context) {
        super(context);
    }


    public CameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onGLContextCreated() {
        // Bitmaps and the mask filter start at maskIndex, so setMask_Frame must not be called before
        // this has created maskFilter.
        super.onGLContextCreated();

        // maskIndex must be valid in both maskRes and frameRes.
        maskBitmap = BitmapFactory.decodeResource(getResources(), MaskResources.maskRes[maskIndex]);

        frameBitmap = BitmapFactory.decodeResource(getResources(), MaskResources.frameRes[maskIndex]);

        maskFilter = new d(maskBitmap);
    }


    /**
     * Decodes both bitmaps on the caller's thread and reuses the existing maskFilter. maskIndex
     * stays unchanged, so a new GL context reloads the old choice.
     */
    public void setMask_Frame(int index) {
        maskBitmap = BitmapFactory.decodeResource(getResources(), MaskResources.maskRes[index]);

        frameBitmap = BitmapFactory.decodeResource(getResources(), MaskResources.frameRes[index]);

        maskFilter.g(maskBitmap);
    }


    public void setTextureFilter(e textureFilter) {
        this.textureFilter = textureFilter;
    }

    @Override
    public void onGLDraw(r7.b canvas, SurfaceTexture producedSurfaceTexture, i producedRawTexture,
                         @Nullable SurfaceTexture sharedSurfaceTexture, @Nullable s7.a sharedTexture) {
        // Clears colour and depth at the start of every frame, before the three layers are
        // painted.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        //扩大滤镜的显示范围，可以不显示出边框
        canvas.drawSurfaceTexture(producedRawTexture, producedSurfaceTexture, -100, -100, producedRawTexture.getWidth() + 100, producedRawTexture.getHeight() + 100, textureFilter);
        // For a 720x1280 texture, the first layer spans (-100,-100) to (820,1380) and this one
        // spans (0,0) to (720,1280), painted over it.
        canvas.drawSurfaceTexture(producedRawTexture, producedSurfaceTexture, 0, 0, producedRawTexture.getWidth(), producedRawTexture.getHeight(), maskFilter);
        // Painted last over the same rectangle, so the frame sits above both camera layers.
        canvas.drawBitmap(frameBitmap, 0, 0, producedRawTexture.getWidth(), producedRawTexture.getHeight());
    }


}
