/*
 * Last step of the mic-control countdown, posted by startMicControlTask at the first configured
 * time. It closes the microphone for the current order through the module-level AudioRecordHelper,
 * or only logs when there is no order id.
 */
package com.peltelin.driver.gsui.audiorecorder.intercept;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;

import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 第三节点 关闭麦克风
 */
class OrderUploadTask implements Runnable {
    final InterceptDialogHelper helper;

    OrderUploadTask(InterceptDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        String orderId = AudioRecordHelper.getInstance().getCurrentOrderId();
        if (!StringUtils.isEmpty(orderId)) {
            com.peltelin.driver.gsui.audiorecorder.module.AudioRecordHelper zhMicroOne = new com.peltelin.driver.gsui.audiorecorder.module.AudioRecordHelper();
            zhMicroOne.closeMic(orderId);
        } else {
            AppLogger.getInstance().i("InterceptDialogHelper orderId is null");
        }

    }
}
