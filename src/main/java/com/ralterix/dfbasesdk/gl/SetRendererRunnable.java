/*
 * Runs on the GL thread to set or clear the recorder's renderer; a non-null renderer first gets
 * the current EGL context and the recorder's rotation, all under a lock on the surface view.
 */
package com.ralterix.dfbasesdk.gl;

import android.opengl.EGL14;

class SetRendererRunnable implements Runnable {

    final ScreenRecorder owner;

    final GlRenderer renderer;

    SetRendererRunnable(ScreenRecorder owner, GlRenderer renderer) {
        this.owner = owner;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        synchronized (owner.surfaceView) {
            if (renderer != null) {
                renderer.setEglContext(EGL14.eglGetCurrentContext(), owner.rotation);
            }
            owner.renderer = renderer;
        }
    }
}
