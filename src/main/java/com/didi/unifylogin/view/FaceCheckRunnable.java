/*
 * Deferred task that starts face verification with the fragment's context and view;
 * PreFaceFragment.initView posts it after a short delay.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.utils.FaceHelper;

class FaceCheckRunnable implements Runnable {
    final PreFaceFragment fragment;

    FaceCheckRunnable(PreFaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FaceHelper.startFace(fragment.context, fragment.view);
    }
}
