/*
 * Drives recording of GL frames to an MP4 file through a MediaEncoder and a GlRenderer.
 * startRecording builds both, giving the renderer renderListener; when that listener reports an
 * attach or detach, the change is queued onto the GLSurfaceView's GL thread, where
 * SetRendererRunnable sets the renderer field. draw and renderFrame forward only once a renderer
 * is set. Call stopRecording, then finishRecording to collect the output path.
 */
package com.ralterix.dfbasesdk.gl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class ScreenRecorder {

    private MediaEncoder encoder;
    private int width;
    private int height;
    private final float[] orientationMatrix = new float[16];
    GLSurfaceView surfaceView;
    private boolean landscape;

    /**
     * Static and overwritten by every constructor, so all instances see the most recently
     * constructed recorder's values.
     */
    public static int FRAME_RATE = 20;

    public static float scale = 0.25f;

    int rotation;

    private final RendererCallback.Listener renderListener = new RecorderEventListener(this);

    GlRenderer renderer;

    public RecordErrorListener errorListener;

    private boolean recording = false;

    /**
     * In landscape the dimensions are swapped, so 1080 by 1920 with landscape true gives width
     * 1920 and height 1080.
     */
    public ScreenRecorder(int mediaProjectionWidth, int mediaProjectionHeight, boolean landscape, GLSurfaceView surfaceView,
                          float scale, int frameRate) {
        this.landscape = landscape;
        if (!landscape) {
            width = mediaProjectionWidth;
            height = mediaProjectionHeight;
        } else {
            width = mediaProjectionHeight;
            height = mediaProjectionWidth;
        }
        this.surfaceView = surfaceView;
        Matrix.setIdentityM(orientationMatrix, 0);
        Matrix.rotateM(orientationMatrix, 0, 270.0f, 0f, 0f, 1f);

        ScreenRecorder.scale = scale;
        ScreenRecorder.FRAME_RATE = frameRate;
    }

    public void setSize(int width, int height) {
        if (!landscape) {
            this.width = width;
            this.height = height;
        } else {
            this.width = height;
            this.height = width;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecording(Context context, int rotation) {
        // Stored first because SetRendererRunnable reads rotation when the renderer is attached.
        this.rotation = rotation;
        try {
            encoder = new MediaEncoder(context, ".mp4");
            new GlRenderer(encoder, renderListener, width, height);
            encoder.prepare();
            encoder.startRecording();
            recording = true;
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onStartFailed("startRecording failed , " + Log.getStackTraceString(e));
            }
            // renderListener forwards this to errorListener.onError, so a set error listener
            // receives onStartFailed and then onError for the same failure.
            if (this.renderListener != null) {
                this.renderListener.onRecordError("startRecording failed , " + Log.getStackTraceString(e));
            }
        }
    }

    public void stopRecording() {
        if (encoder != null) {
            // The encoder is kept so finishRecording can still read its output path.
            recording = false;
            encoder.stopRecording();
        }
    }

    void attachRenderer(GlRenderer renderer) {
        // Queued so that EGL14.eglGetCurrentContext in SetRendererRunnable runs on the surface
        // view's GL thread.
        surfaceView.queueEvent(new SetRendererRunnable(this, renderer));
    }

    public void draw(float[] mVertices, float[] mTexture) {
        if (renderer != null) {
            renderer.draw(mVertices, mTexture);
        }
    }


    public void draw(float[] mTexture) {
        if (renderer != null) {
            renderer.draw(mTexture, orientationMatrix);
        }
    }

    public void renderFrame() {
        if (renderer != null) {
            renderer.onFrameAvailable();
        }
    }

    /**
     * Returns null before any start or on a second call, since the encoder reference is dropped
     * once its path is read.
     */
    public String finishRecording() {
        if (encoder != null) {
            final String path = encoder.getOutputPath();
            encoder = null;

            return path;
        }

        return null;
    }

    public RecordErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(RecordErrorListener l) {
        this.errorListener = l;
    }

}
