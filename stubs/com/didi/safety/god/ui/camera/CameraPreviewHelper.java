/*
 * Stand-in for the card-collection SDK's camera preview (a device): it shows no picture; it
 * keeps that the preview runs, on which view and at what size.
 */
package com.didi.safety.god.ui.camera;

import android.opengl.GLSurfaceView;
import android.view.View;

public final class CameraPreviewHelper {
    private static volatile View previewView;
    private static volatile float width;
    private static volatile float height;

    private CameraPreviewHelper() {
    }

    public static void startPreview(GLSurfaceView surface, View preview, float previewWidth, float previewHeight) {
        previewView = preview;
        width = previewWidth;
        height = previewHeight;
    }

    public static void stopPreview() {
        previewView = null;
    }

    public static boolean isPreviewing() {
        return previewView != null;
    }
}
