package com.didi.hawiinav.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

/**
 * Callbacks arrive from the animation executor's finish events, not from the animator thread.
 */
public interface CameraListener {
	/**
	 * 目标相机执行完成.
	 *
	 * @param descriptor the descriptor
	 */
	void onTargetFinished(MapAutoCameraDescriptor descriptor);
	/**
	 * Step finished.
	 *
	 * @param descriptor the descriptor
	 */
	void onStepFinished(MapAutoCameraDescriptor descriptor);
}
