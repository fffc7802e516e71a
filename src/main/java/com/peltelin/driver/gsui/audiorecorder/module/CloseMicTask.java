/*
 * Runnable that AudioRecordHelper.closeMic queues on the disk-IO scheduler. When it runs, it
 * builds the dCloseMic request from the order id and the helper's thread type, then sends it with
 * a CloseMicCallback to handle the response.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;

class CloseMicTask implements Runnable {

    final AudioRecordHelper helper;
    final String orderId;

    CloseMicTask(AudioRecordHelper audiorecordhelper, String oid) {
        this.helper = audiorecordhelper;
        this.orderId = oid;
    }

    @Override
    public void run() {
        NetRequest request = (new NetRequest.Builder())
                .setApi("dCloseMic")
                .setUrl(WebUrlProvider.getInstance().getApiUrl())
                .addParam("oid", orderId)
                .setThreadType(helper.threadType).build();
        NetClient.getInstance().send(request, new CloseMicCallback(this));
    }
}
