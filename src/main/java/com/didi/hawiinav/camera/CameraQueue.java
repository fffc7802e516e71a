/*
 * CameraSource view over AutoCameraManager's steps list and immediate flag, with every method
 * holding manager.lock. Normally nextDescriptor pops the oldest step. In immediate mode it returns
 * the newest step and drops the rest through currentDescriptor, which clears immediate only when
 * that step has a target center.
 */
package com.didi.hawiinav.camera;

import com.didi.navi.core.auto.MapAutoCameraDescriptor;

class CameraQueue implements CameraSource {

    final AutoCameraManager manager;
    CameraQueue(AutoCameraManager cameraManager) {
        this.manager = cameraManager;
    }

    @Override
    public boolean isEnabled(){
        synchronized (manager.lock) {
            return manager.immediate;
        }
    }

    @Override
    public boolean hasUpdate() {
        synchronized (manager.lock) {
            return manager.steps.size() != 0;
        }
    }

    @Override
    public MapAutoCameraDescriptor nextDescriptor() {
        synchronized (manager.lock) {
            if (manager.steps.size() == 0) {
                return null;
            }
            if(manager.immediate) {
                return currentDescriptor();
            }
            // A removed step without a target center yields null, but it is still gone from the
            // list.
            AutoCameraManager.CameraStep sd = manager.steps.remove(0);
            if (sd == null || sd.to == null || sd.to.center == null) return null;
            return sd.to;
        }
    }

    @Override
    public MapAutoCameraDescriptor currentDescriptor() {
        synchronized (manager.lock) {
            if (manager.steps.size() == 0) {
                return null;
            }
            AutoCameraManager.CameraStep sd = manager.steps.remove(manager.steps.size()-1);
            manager.steps.clear();
            if (sd == null || sd.to == null || sd.to.center == null) return null;
            manager.immediate = false;
            return sd.to;
        }
    }
}
