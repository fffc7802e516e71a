/*
 * Animation callback for one interpolated frame: on finish it clears the animator's waiting flag
 * and notifies waitLock so the loop can issue the next frame, then reports the step to the
 * listener.
 */
package com.didi.hawiinav.camera;

import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.navi.core.auto.MapAutoCameraDescriptor;

class CameraStepCallback implements AnimationOption.AnimationCallback {
	final CameraAnimator owner;
	final MapAutoCameraDescriptor descriptor;

	CameraStepCallback(CameraAnimator owner, MapAutoCameraDescriptor descriptor) {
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
		if (owner.listener != null) {
			owner.listener.onStepFinished(descriptor);
		}
	}
}
