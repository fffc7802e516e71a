/*
 * Background pipeline run by saveSplashAsync: it stamps the refresh time, saves the response,
 * works out which cached images to delete and which entities need images, then downloads those.
 * clearStaleImages must run before preDownloadImages because it produces the download list.
 */
package com.peltelin.driver.splash;

import com.peltelin.driver.splash.model.SplashResponse;
import com.peltelin.driver.splash.model.SplashResponse.Entity;

import java.util.List;

class SplashSaveTask implements Runnable {

    final SplashResponse      response;
    final SplashManager manager;

    SplashSaveTask(SplashManager manager, SplashResponse response) {
        this.manager = manager;
        this.response = response;
    }

    @Override
    public void run() {
        manager.updateRefreshTime();
        manager.saveSplashData(response);
        List<Entity> downloadList = manager.clearStaleImages(response);
        manager.preDownloadImages(downloadList);
    }
}
