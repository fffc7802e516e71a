package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;

/**
 * Sends a tracking event on every broadcast received, whatever its content.
 */
class RecordModuleClosure5 extends BroadcastReceiver
{
    final RecordModule recordModule;

    RecordModuleClosure5(RecordModule recordModule)
    {
        super();
        this.recordModule = recordModule;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        TrackUtil.track();
    }
}
