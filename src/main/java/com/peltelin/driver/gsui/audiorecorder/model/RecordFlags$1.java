/*
 * Receiver that RecordFlags registers for the car online and offline local broadcasts. An intent
 * whose intent_params_is_record_permission extra equals 1 confirms the protocol. Any other value
 * revokes it, including a missing extra, which reads as 0.
 */
package com.peltelin.driver.gsui.audiorecorder.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RecordFlags$1 extends BroadcastReceiver
{
    final RecordFlags recordFlags;

    RecordFlags$1(RecordFlags recordFlags)
    {
        super();
        this.recordFlags = recordFlags;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getIntExtra("intent_params_is_record_permission", 0) == 1){
            recordFlags.confirmProtocol();
            return;
        } else {
            recordFlags.revokeProtocol();
            return;
        }
    }
}
