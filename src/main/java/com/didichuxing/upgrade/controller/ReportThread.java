/*
 * Reports a finished download on its own thread. run copies the owner task's event parameters into
 * a new map and adds the phone when a provider is set. It also adds the milliseconds since
 * task.lastShowTime, and the network type and operator when a context exists. It then tracks the
 * map as the download-success event.
 */
package com.didichuxing.upgrade.controller;

import com.didichuxing.upgrade.track.OmegaTracker;
import com.didichuxing.upgrade.util.AppInfo;
import com.didichuxing.upgrade.util.NetworkUtils;

import java.util.HashMap;
import java.util.Map;

class ReportThread extends Thread {

    final UpgradeCallback owner;

    ReportThread(UpgradeCallback owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void run() {
        Map<String,Object> map = new HashMap<>();
        // Copying into a new map leaves task.eventParams itself unchanged for later events.
        map.putAll(owner.task.eventParams);
        if (UpgradeConfig.phoneProvider != null)
            map.put("phone",UpgradeConfig.phoneProvider.getPhone());
        map.put("time_long",System.currentTimeMillis()-owner.task.lastShowTime);
        if (owner.task.context != null) {
            map.put("network",NetworkUtils.getNetworkType(owner.task.context));
            map.put("operator",NetworkUtils.getOperator(owner.task.context.getApplicationContext()));
        }
        map.put("",AppInfo.parseUrl(owner.task.fileUrl));
        OmegaTracker.getInstance().trackEventWithParams("appupdate_download_success", map);
    }
}
