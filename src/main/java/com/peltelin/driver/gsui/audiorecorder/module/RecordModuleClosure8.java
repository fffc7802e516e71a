/*
 * Receiver that stops RecordModule's recording when it fires while AppHelper reports no active
 * order or page. While one is still active, it does nothing.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class RecordModuleClosure8 extends BroadcastReceiver
{
    final RecordModule recordModule;

    RecordModuleClosure8(RecordModule recordModule)
    {
        super();
        this.recordModule = recordModule;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (!AppHelper.hasActiveOrderOrPage())
        {
            recordModule.stopRecord();
            return;
        } else
        {
            return;
        }
    }
}
