/*
 * Main-thread task posted by notifySplashReady that passes the chosen entity and decoded bitmap to
 * the listener, skipping delivery if clearListener ran after posting.
 */
package com.peltelin.driver.splash;

import android.graphics.Bitmap;

import com.peltelin.driver.splash.model.SplashResponse;

class SplashShowTask implements Runnable {


    final SplashResponse.Entity entity;
    final Bitmap                image;
    final SplashManager         manager;

    SplashShowTask(SplashManager manager, SplashResponse.Entity entity, Bitmap image) {
        this.manager = manager;
        this.entity = entity;
        this.image = image;
    }

    @Override
    public void run() {
        if (manager.listener != null) {

            manager.listener.onSplashLoaded(entity, image);
        }
    }
}
