/*
 * Stand-in for the MAS quality SDK's report backend: passes the system's screen on/off broadcasts
 * to a listener (registered on the ReportBackend's context).
 */
package com.didichuxing.mas.sdk.quality.report.backend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ScreenChangeReceiver extends BroadcastReceiver {
    private final ScreenChangeListener listener;

    private ScreenChangeReceiver(ScreenChangeListener listener) {
        this.listener = listener;
    }

    /** False when the backend has no context yet. */
    public static boolean register(ScreenChangeListener listener) {
        Context context = ReportBackend.getInstance().getContext();
        if (context == null) {
            return false;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(new ScreenChangeReceiver(listener), filter, Context.RECEIVER_NOT_EXPORTED);
        return true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            listener.onScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            listener.onScreenOff();
        }
    }
}
