/*
 * Runs from initHomeData on a background executor; TextUtils.isEmpty treats null and an empty
 * string alike as nothing stored.
 */
package com.peltelin.driver.gsui.main.menu.data;

import android.text.TextUtils;

import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Reads the stored index menu; requests it from the server when nothing is stored.
 */
class InitTask implements Runnable {

    final IndexMenuRepository repository;

    InitTask(IndexMenuRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        String value = DriverConfigStore.applyOrCommit().getIndexMenuInfo();
        if (!TextUtils.isEmpty(value)) {
            AppLogger.getInstance().log("initHomeData-from sp");
            AppLogger.getInstance().logEvent("initHomeData-from sp");
            // A stored string that fails to parse yields null, which is still posted and cached,
            // and no server request is made in that case.
            NIndexMenuResponse indexMenuResponse = repository.deserialize(value);
            repository.liveData.postValue(indexMenuResponse);
            IndexMenuCache.getInstance().setResponse(indexMenuResponse);
        } else {
            AppLogger.getInstance().log("initHomeData-from server");
            AppLogger.getInstance().logEvent("initHomeData-from server");
            // The fetch is asynchronous; its result arrives later through ResponseCallback and
            // handleResponse.
            repository.requestFromServer();
        }
    }
}
