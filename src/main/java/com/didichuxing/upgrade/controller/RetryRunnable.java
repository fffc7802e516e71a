/*
 * Performs one scheduled download retry: it restarts the downloader with the task's context,
 * update info and listener. It then tracks a retry event with the task's event parameters, the
 * stored reason and the current retry count.
 */
package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.track.OmegaTracker;

import java.util.HashMap;
import java.util.Map;

class RetryRunnable implements Runnable {

    final UpgradeCallback owner;

    final String retryReason;

    RetryRunnable(UpgradeCallback owner, String retryReason) {
        this.owner = owner;
        this.retryReason = retryReason;
    }

    @Override
    public void run() {
        // Without a context no download restarts, but the retry event below is still sent.
        if (owner.task.context != null) {
            UpdateDownloader.getInstance().start(owner.task.context, owner.task.updateInfo, owner.task.listener);
        }

        Map<String,Object> map = new HashMap<>();
        map.putAll(owner.task.eventParams);
        map.put("retry_reason",retryReason);
        map.put("retry_times",owner.task.retryCount);
        OmegaTracker.getInstance().trackEventWithParams("appupdate_download_retry", map);
    }
}
