/*
 * Posted to the main thread by notifyNoSplash; tells the listener, if still set, that no splash is
 * available.
 */
package com.peltelin.driver.splash;

class SplashEmptyTask implements Runnable {

    final SplashManager manager;

    SplashEmptyTask(SplashManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.listener != null) {

            manager.listener.onSplashUnavailable();
        }
    }
}
