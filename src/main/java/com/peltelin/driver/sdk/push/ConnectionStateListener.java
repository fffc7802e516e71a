/*
 * Turns push connection status changes into an app-internal Android broadcast. It sends the
 * ACTION_CONNECTION_STATE_CHANGE action with the raw status code under EXTRA_CODE, so other
 * components can follow the connection without registering with the push SDK themselves.
 */
package com.peltelin.driver.sdk.push;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.didi.sdk.tpush.ConnectionCallback;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;

class ConnectionStateListener implements ConnectionCallback {
    final ApplicationLifecycleListenerImpl owner;

    ConnectionStateListener(ApplicationLifecycleListenerImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onStatusChanged(int code){
        broadcastState(code);
    }

    private void broadcastState(int code) {

        try {
            Application application = DriverApplication.getInstance();
            // setPackage limits delivery to receivers inside this app's own package.
            application.sendBroadcast(new Intent()
                    .setAction(ApplicationLifecycleListenerImpl.ACTION_CONNECTION_STATE_CHANGE)
                    .setPackage(application.getPackageName())
                    .putExtra(ApplicationLifecycleListenerImpl.EXTRA_CODE, code)
            );
        } catch (Exception e) {
            // A failure while broadcasting is logged and not rethrown, so the push SDK's callback
            // thread never sees it.
            AppLogger.getInstance().logMessage(Log.getStackTraceString(e));
        }
    }
}
