/*
 * Reacts to car status responses from CarStatusManager by starting or stopping
 * PermissionCheckModule's repeating permission check.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.homepage.manager.CarStatusListenerAdapter;

class CarStatusListener extends CarStatusListenerAdapter {
    final PermissionCheckModule module;

    CarStatusListener(PermissionCheckModule permissionCheckModule) {
        this.module = permissionCheckModule;
    }

    @Override
    public void onOnlineResponse(BaseNetResponse baseNetResponse) {
        // A null response or a nonzero errno is ignored. On success, the background protocol check
        // runs with online set to false, and then the 10 second repeating check is armed.
        if (baseNetResponse != null && baseNetResponse.errno == 0) {
            PermissionCheckModule.access$8900(module, false);
            module.startCheckPermissionDelay();
        }
    }

    @Override
    public void onListenResponse(BaseNetResponse baseNetResponse) {
        // The loop stops only when the protocol is confirmed and AppHelper.hasActiveOrderOrPage()
        // is false.
        if (baseNetResponse != null && baseNetResponse.errno == 0 && AudioRecordHelper.getInstance().getRecordState().isProtocolConfirmed() && !AppHelper.hasActiveOrderOrPage()) {
            module.stopCheckPermission();
        }
    }
}
