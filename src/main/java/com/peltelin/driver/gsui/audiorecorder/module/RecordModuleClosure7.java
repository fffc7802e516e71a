/*
 * Receiver for order status changes that keeps RecordModule pointed at the current order. It logs
 * the current order's status, or -1 when there is no order, and stops if there is none. When
 * recording is allowed and the order id differs from RecordModule.sourceTag, it cuts the running
 * audio file, stores the new id and passes the order on.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.sdk.util.StringUtils;

class RecordModuleClosure7 extends BroadcastReceiver
{
    final RecordModule recordModule;

    RecordModuleClosure7(RecordModule recordModule)
    {
        super();
        this.recordModule = recordModule;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        NOrderInfo orderInfo = AppHelper.getCurrentOrder();
        // The status is logged before the null check, so a missing order still leaves a log line
        // showing -1.
        AppHelper.logMessage("RecordModule -> ", (new StringBuilder()).append("onReceive ACTION_ORDER_STATUS_CHANGED,  status = ").append(orderInfo != null ? orderInfo.mStatus : -1).toString());
        if (orderInfo == null)
        {
            AppHelper.logMessage("RecordModule -> ", "onReceive ACTION_ORDER_STATUS_CHANGED -> cancel");
            return;
        }
        // When recording is not allowed, the new order is not adopted, and sourceTag keeps the
        // previous id until a later broadcast arrives while recording is allowed.
        if (AudioRecordHelper.getInstance().getRecordState().isRecordAllowed())
        {
            updateRecordParams(orderInfo);
            return;
        } else
        {
            return;
        }
    }

    private void updateRecordParams(@NonNull NOrderInfo order)
    {
        String orderId = order.mOrderId;
        // A repeated broadcast for the same order id changes nothing, so the file is cut at most
        // once per change of order.
        if (!StringUtils.isEqual(recordModule.sourceTag, orderId))
        {
            AppHelper.logMessage("RecordModule -> ", "updateRecordParams oid = ", orderId);
            // The file is cut only while recording is running and a previous id is set. After
            // RecordModuleLifecycleCallback resets sourceTag to null, the next order is adopted
            // without a cut.
            if (recordModule.isRecording() && !TextUtils.isEmpty(recordModule.sourceTag))
            {
                recordModule.sliceAudioFile();
            }
            recordModule.sourceTag = orderId;
            recordModule.updateOrderInfo(order);
        }
    }
}
