/*
 * Receiver for PermissionCheckModule that starts a permission check, passing false, when the
 * intent's flag_confirm_protocol extra is true and the car is online. A missing extra reads as
 * false, so an intent without it does nothing.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.audiorecorder.utils.LogUtil;
import com.peltelin.driver.homepage.manager.CarStatusManager;

class PermisCheckModuleClosure10 extends BroadcastReceiver
{
    final PermissionCheckModule permisCheckModule;

    PermisCheckModuleClosure10(PermissionCheckModule permisCheckModule)
    {
        super();
        this.permisCheckModule = permisCheckModule;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (intent.getBooleanExtra("flag_confirm_protocol", false) && CarStatusManager.getInstance().isOnline())
        {
            LogUtil.log("PermisCheckModule -> ", "receive ProtocolConfirmFlag");
            permisCheckModule.checkPermission(false);
        }
    }
}
