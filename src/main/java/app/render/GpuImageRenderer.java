/*
 * Draws camera preview frames or a bitmap through a GPUImageFilter onto a GL surface. Image
 * upload, filter swaps, texture deletion and SurfaceTexture setup are posted with runOnDraw from
 * any thread and drained at the start of each onDrawFrame, before the filter draws textureId.
 * adjustVertices rebuilds the vertex and texture-coordinate buffers from view size, image size,
 * rotation, flips and scale type, and runs again whenever one of these changes. onSurfaceChanged
 * records the view size, resizes the filter and wakes threads waiting on lock.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.LinkedList;
import java.util.Queue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.co.cyberagent.android.gpuimage.GLTextureView;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

/**
 * Draws the current texture through a GPUImageFilter; GL work from other threads is queued and run
 * on the GL thread inside onDrawFrame.
 */
public class GpuImageRenderer implements GLSurfaceView.Renderer, GLTextureView.Renderer, Camera.PreviewCallback {
    /**
     * Two floats per vertex, four vertices covering all of clip space: bottom-left, bottom-right,
     * top-left, top-right.
     */
    public static final float CUBE_VERTICES[] = {
            -1.0F, -1.0F, 1.0F, -1.0F,
            -1.0F, 1.0F, 1.0F, 1.0F,
    };

    // 水平翻转和垂直翻转
    public boolean flipHorizontal;
    public boolean flipVertical;

    //适配
    public GPUImage.ScaleType scaleType = GPUImage.ScaleType.CENTER_CROP;

    //背景 (黑)
    public float backgroundRed = 0;
    public float backgroundGreen = 0;
    public float backgroundBlue = 0;

    //所有的GL 调用必须使用Runnable 在GLThread 运行； 先进先出。
    public final Queue<Runnable> runOnDraw;
    /**
     * Drained after the filter has drawn each frame.
     */
    public final Queue<Runnable> runOnDrawEnd;
    public int imageWidth;
    public int imageHeight;

    public Rotation rotation;
    public int viewWidth;
    public int viewHeight;

    /**
     * Notified at the end of onSurfaceChanged so waiting threads can continue once the view size
     * is known.
     */
    public final Object lock = new Object();

    // buffer
    public final FloatBuffer glCubeBuffer;
    public final FloatBuffer glTextureBuffer;
    /**
     * Sized from the first preview frame at width*height ints and reused for every later frame.
     */
    public IntBuffer pixelBuffer;

    /**
     * Set to 1 when setImage padded an odd-width bitmap, else 0.
     */
    public int paddingWidth;
    /**
     * -1 means no texture; it is passed back to OpenGlUtils.loadTexture, which creates a texture
     * for -1 and updates the existing one otherwise.
     */
    public int textureId = -1;
    public SurfaceTexture surfaceTexture = null;
    public GPUImageFilter filter;

    public GpuImageRenderer(final GPUImageFilter filter) {
        this.filter = filter;
        runOnDraw = new LinkedList<Runnable>();
        runOnDrawEnd = new LinkedList<Runnable>();

        // Four bytes per float in native order; direct buffers can be handed to GL without
        // copying.
        glCubeBuffer = ByteBuffer.allocateDirect(CUBE_VERTICES.length * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        ((Buffer) glCubeBuffer.put(CUBE_VERTICES)).position(0);

        // Left empty here; setRotationAndFlip fills it through adjustVertices.
        glTextureBuffer = ByteBuffer.allocateDirect(TextureRotationUtil.TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        setRotationAndFlip(Rotation.NORMAL, false, false);
    }


    public void setRotation(final Rotation rotation, final boolean flipHorizontal, final boolean flipVertical) {
        setRotationAndFlip(rotation, flipHorizontal, flipVertical);
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setUpSurfaceTexture(final Camera camera) {
        // Generating a texture needs the GL context, so the whole setup is queued for the GL
        // thread.
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                surfaceTexture = new SurfaceTexture(textures[0]);
                try {
                    camera.setPreviewTexture(surfaceTexture);
                    // Routes each preview frame to onPreviewFrame, which feeds
                    // processPreviewFrame.
                    camera.setPreviewCallback(GpuImageRenderer.this);
                    camera.startPreview();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // Queued work runs first so that a newly uploaded texture or a swapped filter is used by
        // this frame's draw.
        runAll(runOnDraw);
        filter.onDraw(textureId, glCubeBuffer, glTextureBuffer);
        runAll(runOnDrawEnd);
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        // The preview size is read from the camera parameters on every frame.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        processPreviewFrame(data, previewSize.width, previewSize.height);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        GLES20.glUseProgram(filter.getProgram());
        filter.onOutputSizeChanged(width, height);
        adjustVertices();
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The background fields are read only here, so later changes apply only when the surface
        // is recreated.
        GLES20.glClearColor(backgroundRed, backgroundGreen, backgroundBlue, 1);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        filter.ifNeedInit();
    }

    /**
     * 按缩放类型调整顶点和纹理坐标
     */
    public final void adjustVertices() {
        //宽高比例
        float viewW = viewWidth;
        float viewH = viewHeight;
        // At 90 or 270 degrees the image lies sideways, so the view dimensions are swapped before
        // the ratios are compared.
        if (rotation == Rotation.ROTATION_270 || rotation == Rotation.ROTATION_90) {//旋转摄像头
            viewW = viewHeight;
            viewH = viewWidth;
        }
        // Example: view 1080x1920 at ROTATION_90 gives viewW=1920, viewH=1080; image 640x480 gives
        // ratioW=3, ratioH=2.25, ratioMax=3, newW=1920, newH=1440, so w=1.0 and h≈1.333.
        float ratioW = viewW / imageWidth;
        float ratioH = viewH / imageHeight;
        float ratioMax = Math.max(ratioW, ratioH);
        int newW = Math.round(imageWidth * ratioMax);
        int newH = Math.round(imageHeight * ratioMax);
        float w = newW / viewW;
        float h = newH / viewH;


        // Aliases the constant array; it is only read, never written.
        float cube[] = CUBE_VERTICES;

        float textureCords[] = TextureRotationUtil.getRotation(rotation, flipHorizontal, flipVertical);

        if (scaleType == GPUImage.ScaleType.CENTER_CROP) {
            // center-crop
            float distHorizontal = (1 - 1 / w) / 2;
            float distVertical = (1 - 1 / h) / 2;
            textureCords = new float[]{
                    addDistance(textureCords[0], distHorizontal), addDistance(textureCords[1], distVertical),
                    addDistance(textureCords[2], distHorizontal), addDistance(textureCords[3], distVertical),
                    addDistance(textureCords[4], distHorizontal), addDistance(textureCords[5], distVertical),
                    addDistance(textureCords[6], distHorizontal), addDistance(textureCords[7], distVertical),
            };
        } else {
            // Shrinks the quad instead: x is divided by h and y by w, so the example gives x=±0.75
            // and y=±1.
            cube = new float[]{CUBE_VERTICES[0] / h, CUBE_VERTICES[1] / w,
                    CUBE_VERTICES[2] / h, CUBE_VERTICES[3] / w,
                    CUBE_VERTICES[4] / h, CUBE_VERTICES[5] / w,
                    CUBE_VERTICES[6] / h, CUBE_VERTICES[7] / w,
            };
        }

        // 更新 纹理 值
        ((Buffer) glCubeBuffer).clear();
        ((Buffer) glCubeBuffer.put(cube)).position(0);
        ((Buffer) glTextureBuffer).clear();
        ((Buffer) glTextureBuffer.put(textureCords)).position(0);
    }

    public final float addDistance(float coordinate, float distance) {
        // Maps 0 to distance and any other value (1 in the rotation tables) to 1-distance, pulling
        // both ends inward.
        return coordinate == 0.0f ? distance : 1 - distance;
    }

    public void deleteTexture() {
        // glDeleteTextures needs the GL context, hence the queue; textureId is reset so the next
        // upload creates a fresh texture.
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                GLES20.glDeleteTextures(1, new int[]{
                        textureId
                }, 0);
                textureId = -1;
            }
        });
    }


    public int getHeight() {
        return viewHeight;
    }


    public int getWidth() {
        return viewWidth;
    }

    public void processPreviewFrame(final byte[] data, final int width, final int height) {
        if (pixelBuffer == null) {
            pixelBuffer = IntBuffer.allocate(width * height);
        }
        // A frame is queued only when the queue is empty, so frames arriving while work is pending
        // are dropped rather than piling up.
        if (runOnDraw.isEmpty()) {
            runOnDraw(new Runnable() {
                @Override
                public void run() {
                    GPUImageNativeLibrary.YUVtoRBGA(data, width, height, pixelBuffer.array());
                    textureId = OpenGlUtils.loadTexture(pixelBuffer, width, height, textureId);
                    // Only a width change triggers a vertex recompute; a change in height alone
                    // does not.
                    if (imageWidth != width) {
                        imageWidth = width;
                        imageHeight = height;
                        adjustVertices();
                    }
                }
            });
        }
    }

    /**
     * 任务执行
     */
    public final void runAll(Queue<Runnable> queue) {
        // Holds the queue's lock while draining, so runOnDraw callers block until the drain ends.
        // A task that enqueues more work runs in the same drain because the lock is reentrant.
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.poll().run();
            }
        }
    }

    /**
     * 在画布上 执行Runnable   GPU 处理
     */
    public void runOnDraw(final Runnable runnable) {
        synchronized (runOnDraw) {
            runOnDraw.add(runnable);
        }
    }


    /**
     * 设置过滤器
     */
    public void setFilter(final GPUImageFilter filter) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // The old filter is destroyed before the new one is initialised and sized to the
                // current view.
                final GPUImageFilter oldFilter = GpuImageRenderer.this.filter;
                GpuImageRenderer.this.filter = filter;
                if (oldFilter != null) {
                    oldFilter.destroy();
                }
                GpuImageRenderer.this.filter.ifNeedInit();
                GLES20.glUseProgram(GpuImageRenderer.this.filter.getProgram());
                GpuImageRenderer.this.filter.onOutputSizeChanged(viewWidth, viewHeight);
            }
        });
    }


    public void setImage(final Bitmap image, final boolean recycle) {
        if (image == null) {
            return;
        }
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                // 宽为奇数时补成偶数
                Bitmap resizedBitmap = null;
                // An odd width gets one transparent column, e.g. 101 becomes 102, while imageWidth
                // below keeps the original 101.
                if (image.getWidth() % 2 == 1) {
                    resizedBitmap = Bitmap.createBitmap(image.getWidth() + 1, image.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas can = new Canvas(resizedBitmap);
                    can.drawARGB(0x00, 0x00, 0x00, 0x00);
                    can.drawBitmap(image, 0, 0, null);
                    paddingWidth = 1;
                } else {
                    paddingWidth = 0;
                }

                // The recycle flag applies to the caller's bitmap; a padded copy is recycled here
                // once it has been uploaded.
                textureId = OpenGlUtils.loadTexture(resizedBitmap != null ? resizedBitmap : image, textureId, recycle);
                if (resizedBitmap != null) {
                    resizedBitmap.recycle();
                }
                imageWidth = image.getWidth();
                imageHeight = image.getHeight();
                adjustVertices();
            }
        });
    }

    public void applyRotation(final Rotation rotation) {
        // Recomputes the buffers immediately on the calling thread rather than through the queue.
        this.rotation = rotation;
        adjustVertices();
    }

    public void setRotationAndFlip(final Rotation rotation, final boolean flipHorizontal, final boolean flipVertical) {
        // The flips are stored before applyRotation so that adjustVertices sees them.
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        applyRotation(rotation);
    }
}
