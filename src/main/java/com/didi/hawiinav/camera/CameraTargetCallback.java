/*
 * Animation callback for a whole target: on finish it releases the animator's frame wait, clears
 * target under cameraLock so the loop pulls a fresh one, then reports the descriptor to the
 * listener.
 */
package com.didi.hawiinav.camera;

import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;

class CameraTargetCallback implements AnimationOption.AnimationCallback {
	final CameraAnimator owner;
	final MapAutoCameraDescriptor descriptor;

	CameraTargetCallback(CameraAnimator owner, MapAutoCameraDescriptor descriptor) {
		this.owner = owner;
		this.descriptor = descriptor;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onFinish() {
		synchronized(owner.waitLock) {
			owner.waiting = false;
			owner.waitLock.notify();
		}
		synchronized (owner.cameraLock) {
			owner.target = null;
		}
		if (owner.listener != null) {
			owner.listener.onTargetFinished(descriptor);
		}
	}
}
