/*
 * Nothing is set up until onResume has run and the view has a nonzero size. Then start makes the
 * raw texture at that size, calls onGLContextCreated, hands out the SurfaceTexture, renders, and
 * runs any waiting getDrawingBitmap requests. Unlike CanvasGL, which binds its SurfaceTexture to a
 * GL texture on a render thread, this one uses texture name 0, so a producer's frames are never
 * read and a render shows only what the stub filters paint.
 */
package com.chillingvan.canvasgl.glview.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CanvasGL's GLSurfaceTextureProducerView (a GL TextureView that makes a
 * SurfaceTexture for a producer such as the camera and draws it each frame), as a plain View
 * rendering on the main thread into a Bitmap that it shows.
 */
public abstract class GLSurfaceTextureProducerView extends View {

    public interface OnSurfaceTextureSet {
        void onSet(SurfaceTexture producedSurfaceTexture, s7.i producedRawTexture);
    }

    public interface GetDrawingCacheCallback {
        void onFetch(Bitmap bitmap);
    }

    private OnSurfaceTextureSet onSurfaceTextureSet;
    private SurfaceTexture producedSurfaceTexture;
    private s7.i producedRawTexture;
    private boolean opaque = true;
    private boolean resumed;
    private boolean renderPending;
    private Bitmap frame;
    private final List<Runnable> afterStart = new ArrayList<>();

    public GLSurfaceTextureProducerView(Context context) {
        super(context);
    }

    public GLSurfaceTextureProducerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GLSurfaceTextureProducerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Called once the drawing context exists, before the SurfaceTexture is handed out. */
    public void onGLContextCreated() {
    }

    protected abstract void onGLDraw(r7.b canvas, SurfaceTexture producedSurfaceTexture, s7.i producedRawTexture,
                                     SurfaceTexture sharedSurfaceTexture, s7.a sharedTexture);

    public void setOnSurfaceTextureSet(OnSurfaceTextureSet listener) {
        onSurfaceTextureSet = listener;
    }

    /** As TextureView's: whether the view paints its whole area. */
    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void onResume() {
        resumed = true;
        start();
    }

    public void requestRender() {
        if (renderPending) {
            return;
        }
        renderPending = true;
        post(() -> {
            renderPending = false;
            render();
        });
    }

    /** Hands the rect of the next drawn frame to the callback on the main thread. */
    public void getDrawingBitmap(Rect rect, GetDrawingCacheCallback callback) {
        afterStart.add(() -> {
            render();
            callback.onFetch(Bitmap.createBitmap(frame, rect.left, rect.top, rect.width(), rect.height()));
        });
        post(this::start);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        start();
    }

    private void start() {
        if (!resumed || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (producedSurfaceTexture == null) {
            producedRawTexture = new s7.i(getWidth(), getHeight());
            onGLContextCreated();
            producedSurfaceTexture = new SurfaceTexture(0);
            if (onSurfaceTextureSet != null) {
                onSurfaceTextureSet.onSet(producedSurfaceTexture, producedRawTexture);
            }
            requestRender();
        }
        List<Runnable> waiting = new ArrayList<>(afterStart);
        afterStart.clear();
        for (Runnable r : waiting) {
            r.run();
        }
    }

    private void render() {
        if (producedSurfaceTexture == null) {
            return;
        }
        frame = Bitmap.createBitmap(producedRawTexture.getWidth(), producedRawTexture.getHeight(), Bitmap.Config.ARGB_8888);
        onGLDraw(new r7.b(new Canvas(frame)), producedSurfaceTexture, producedRawTexture, null, null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (opaque) {
            canvas.drawColor(Color.BLACK);
        }
        if (frame != null) {
            canvas.drawBitmap(frame, 0, 0, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (producedSurfaceTexture != null) {
            producedSurfaceTexture.release();
            producedSurfaceTexture = null;
        }
        resumed = false;
    }
}
