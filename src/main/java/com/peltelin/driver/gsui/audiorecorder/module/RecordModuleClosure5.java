package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.TrackUtil;

/**
 * Hears the serving page close: sends a tracking event and tells the recorder, which ends the
 * trip's recording and starts the prolonged one.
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
        AudioRecordHelper.getInstance().onExitServingPage();
    }
}
