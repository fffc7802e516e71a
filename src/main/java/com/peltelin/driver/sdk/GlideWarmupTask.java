/*
 * Runnable that calls Glide.get with the stored application, so Glide's singleton is built on
 * whichever thread runs it.
 */
package com.peltelin.driver.sdk;

import com.bumptech.glide.Glide;
import com.didi.sdk.business.api.BusinessApplication;

final class GlideWarmupTask implements Runnable {
    final BusinessApplication appContext;

    GlideWarmupTask(BusinessApplication appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        Glide.get(appContext.getApplication());
    }
}
