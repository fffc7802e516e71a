/*
 * Sends and receives an app-only process-exit broadcast; on receipt, onProcessExit is invoked
 * through LifecycleHandler with the application.
 */
package com.peltelin.driver.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.BusinessApplication;

public final class ProcessExitReceiver extends BroadcastReceiver {
    private static final String PROCESS_EXIT_ACTION = "com.peltelin.driver.sdk.intent.action.PROCESS_EXIT";

    public static void sendProcessExit(Context context) {
        // setPackage limits delivery to receivers in this app's package.
        context.sendBroadcast(new Intent(PROCESS_EXIT_ACTION).setPackage(context.getPackageName()));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The application context must be a BusinessApplication, or the cast throws
        // ClassCastException.
        LifecycleHandler.getInstance().dispatch("onProcessExit", (BusinessApplication) context.getApplicationContext());
    }
}
