/*
 * Sends two order-related network requests for the recorder. closeMic queues a dCloseMic request
 * on the disk-IO scheduler through CloseMicTask, while sendCancelRecordRequest sends
 * dProduceServiceList at once. Both requests are built with the thread type given at construction,
 * MAIN by default, and their callbacks only log or ignore the outcome.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

public class AudioRecordHelper {

    public static final int RECORD_TYPE_FIRST = 1;
    public static final int RECORD_TYPE_SECOND = 2;
    
    /**
     * Also read by CloseMicTask when it builds its request; it is final and set once by a
     * constructor.
     */
    final ThreadType threadType;

    public AudioRecordHelper() {
        this(ThreadType.MAIN);
    }

    public AudioRecordHelper(ThreadType threadType) {
        this.threadType = threadType;
    }

    public void closeMic(@NonNull final String oid) {
        AppHelper.logInfo("AudioRecordHelper -- > DenyFullRecordDlg --> doCloseMic()");
        Schedulers.executeOnDiskIO(new CloseMicTask(this, oid));
    }

    /**
     * recordType is sent as cancel_record_type. The oid comes from the singleton AudioRecordHelper
     * in the parent package, not from an argument.
     */
    public void sendCancelRecordRequest(int recordType) {
        NetRequest request = (new NetRequest.Builder())
                .setUrl(WebUrlProvider.getInstance().getApiUrl())
                .setApi("dProduceServiceList")
                .addParam("ticket", UserInfoManager.getInstance().getTicket())
                .addParam("cancel_record_type", recordType)
                .addParam("service_list_type", 4)
                .addParam("oid", com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper.getInstance().getCurrentOrderId())
                .setThreadType(threadType).build();
        NetClient.getInstance().send(request, new ProduceServiceCallback(this));
    }
}
