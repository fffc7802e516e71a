/*
 * Background load started by setListener: it finds the entity active now, decodes that entity's
 * cached image and notifies the manager, which posts the result to the main thread. A missing
 * image for an active entity is reported with event code 1, and any path that ends without a
 * bitmap calls notifyNoSplash.
 */
package com.peltelin.driver.splash;

import android.graphics.Bitmap;

import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.splash.model.SplashResponse.Entity;
import com.peltelin.driver.util.EventTracker;

class SplashLoadTask implements Runnable {

    final SplashManager  manager;

    SplashLoadTask(SplashManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // 0. 读取有效数据
        Entity entity = manager.getValidEntity();
        if (entity != null && !TextUtil.isEmpty(entity.getImageType())) {
            // 1. 读取闪屏图片
            Bitmap image = manager.loadBitmap(entity.getImageType());

            // 2. 回传数据
            if (image != null) {
                manager.notifySplashReady(entity, image);
                return;
            } else {
                EventTracker.track("d_swan_startpage", 1, entity.logData);
            }
        }

        manager.notifyNoSplash();
    }
}
