/*
 * Receiver for PermissionCheckModule that reacts to car status actions. On the online action with
 * the protocol confirmed, it calls a PermissionCheckModule helper with false and then checks
 * permission. On any other action, it stops permission checking, but only when the protocol is
 * confirmed and there is no active order or page.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;

class PermisCheckModuleClosure7 extends BroadcastReceiver
{
    final PermissionCheckModule permisCheckModule;

    PermisCheckModuleClosure7(PermissionCheckModule permisCheckModule)
    {
        super();
        this.permisCheckModule = permisCheckModule;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Calling equals on the constant tolerates a null action, which falls through to the else
        // branch.
        if ("action_car_status_online".equals(intent.getAction())) {
            if (AudioRecordHelper.getInstance().getRecordState().isProtocolConfirmed())
            {
                PermissionCheckModule.access$8900(permisCheckModule, false);
                permisCheckModule.checkPermission(false);
            }
        } else if (AudioRecordHelper.getInstance().getRecordState().isProtocolConfirmed() && !AppHelper.hasActiveOrderOrPage())
        {
            permisCheckModule.stopCheckPermission();
            return;
        }
    }
}
