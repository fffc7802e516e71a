/*
 * Background task queued by clearStaleImages that hands its name list to deleteImages, where null
 * entries mark files to keep.
 */
package com.peltelin.driver.splash;

import java.util.List;

class SplashClearTask implements Runnable {

    final List                          staleCacheList;
    final SplashManager manager;

    SplashClearTask(SplashManager manager, List staleCacheList) {
        this.manager = manager;
        this.staleCacheList = staleCacheList;
    }

    @Override
    public void run() {
        manager.deleteImages(staleCacheList);
    }
}
