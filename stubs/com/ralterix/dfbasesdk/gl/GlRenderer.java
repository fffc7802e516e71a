/*
 * Stand-in for the renderer that draws the screen texture into the encoder's input surface (EGL,
 * a device): it joins its encoder when built, keeps the shared EGL context and rotation it is
 * given on the GL thread, and hands each frame to the encoder.
 */
package com.ralterix.dfbasesdk.gl;

import android.opengl.EGLContext;

public class GlRenderer implements RendererCallback {
    final RendererCallback.Listener listener;
    private final MediaEncoder encoder;
    private final int width;
    private final int height;
    private EGLContext eglContext;
    private int rotation;

    public GlRenderer(MediaEncoder encoder, RendererCallback.Listener listener, int width, int height) {
        this.encoder = encoder;
        this.listener = listener;
        this.width = width;
        this.height = height;
        encoder.setRenderer(this);
    }

    public void setEglContext(EGLContext context, int rotation) {
        this.eglContext = context;
        this.rotation = rotation;
    }

    public void draw(float[] vertices, float[] texture) {
        encoder.frameAvailable();
    }

    public void onFrameAvailable() {
        encoder.frameAvailable();
    }

    public int getRotation() {
        return rotation;
    }
}
