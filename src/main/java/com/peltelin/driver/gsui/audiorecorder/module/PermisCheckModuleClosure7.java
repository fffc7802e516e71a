package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordManager;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

/**
 * On online, resets state and checks permission. On any other action, it stops checking if the
 * protocol is confirmed and no order or page is active.
 */
class PermisCheckModuleClosure7 extends BroadcastReceiver
{
    final PermisCheckModule permisCheckModule;

    PermisCheckModuleClosure7(PermisCheckModule permisCheckModule)
    {
        super();
        this.permisCheckModule = permisCheckModule;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if ("action_car_status_online".equals(intent.getAction())) {
            if (AudioRecordManager.getInstance().getRecordState().isProtocolConfirmed())
            {
                // Runs before checkPermission so the check starts from the reset state.
                PermisCheckModule.access$8900(permisCheckModule, false);
                permisCheckModule.checkPermission();
            }
        } else if (AudioRecordManager.getInstance().getRecordState().isProtocolConfirmed() && !AppHelper.hasActiveOrderOrPage())
        {
            permisCheckModule.stopCheck();
            return;
        }
    }
}
