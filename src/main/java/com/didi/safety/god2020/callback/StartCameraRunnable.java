/*
 * Posted by LayoutListener once layout is done. Starts the camera preview on the root view's
 * detection GL surface, passing the presenter's preview view and the preview width and height from
 * GodTracker's config.
 */
package com.didi.safety.god2020.callback;

import android.opengl.GLSurfaceView;

import com.didi.safety.god.R;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.ui.camera.CameraPreviewHelper;

class StartCameraRunnable implements Runnable {
	
	final LayoutListener layoutListener;
	
	StartCameraRunnable(LayoutListener layoutListener) {
		this.layoutListener = layoutListener;
	}
	
	@Override
	public void run() {
		CameraPreviewHelper.startPreview((GLSurfaceView) layoutListener.presenter.rootView.findViewById(R.id.detection_gl_camera_view), layoutListener.presenter.previewView, GodTracker.getInstance().getConfig().previewWidth, GodTracker.getInstance().getConfig().previewHeight);
	}
}
