/*
 * Static helpers for the recorder code. They log through RecorderLog and skip empty input. They
 * give access to the application context. They register, unregister and send global and local
 * broadcasts, logging and swallowing exceptions from registration and unregistration. They also
 * read the driver's current status and order from their shared singletons.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.audiorecorder.utils.RecorderLog;
import com.didi.sdk.business.api.DriverStatusApi;
import com.didi.sdk.business.view.BaseRawActivity;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.DriverApplication;

public final class AppHelper {
    private AppHelper() {
    }

    public static void logInfo(String message) {
        if (!TextUtils.isEmpty(message)) {
            RecorderLog.log(message);
        }
    }

    /**
     * Joins the parts with no separator, and a null part is appended as the text "null". A null or
     * empty array logs nothing.
     */
    public static void logMessage(String... parts) {
        if (parts == null || parts.length <= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        RecorderLog.log(sb.toString());
    }

    public static void logException(Throwable th) {
        if (th != null) {
            // Logs with an empty message, because logError below would drop it: logError needs a
            // non-empty message.
            RecorderLog.error("", th);
        }
    }

    /**
     * Logs only when both the message and the throwable are present. If either is missing, nothing
     * is logged.
     */
    public static void logError(String message, Throwable th) {
        if (!TextUtils.isEmpty(message) && th != null) {
            RecorderLog.error(message, th);
        }
    }

    public static Context getAppContext() {
        return DriverApplication.getInstance().getApplicationContext();
    }

    /**
     * A failed registration is logged and swallowed, so the caller gets no signal that the
     * receiver is not registered.
     */
    public static void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            getAppContext().registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            logError("regReceiver exception.", e);
        }
    }

    /**
     * Context.unregisterReceiver throws for a receiver that was never registered. Here that is
     * only logged.
     */
    public static void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        try {
            getAppContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            logError("unregReceiver exception.", e);
        }
    }

    /**
     * Unlike the register and unregister helpers, the send methods let any exception reach the
     * caller.
     */
    public static void sendBroadcast(Intent intent) {
        getAppContext().sendBroadcast(intent);
    }

    public static void registerLocalReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            logError("regLocalReceiver exception.", e);
        }
    }

    public static void unregisterLocalReceiver(BroadcastReceiver broadcastReceiver) {
        try {
            LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            logError("unregLocalReceiver exception.", e);
        }
    }

    public static void sendLocalBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    public static int getCurrentStatus() {
        return DriverStatusApi.getInstance().getStatus();
    }

    public static NOrderInfo getCurrentOrder() {
        return OrderCache.getInstance().getCurrentOrder();
    }

    /**
     * Returns null when no order is cached.
     */
    public static String getCurrentOrderId() {
        NOrderInfo currentOrder = getCurrentOrder();
        if (currentOrder != null) {
            return currentOrder.mOrderId;
        }
        return null;
    }

    /**
     * Returns true when an order is cached. Otherwise it returns true only if BaseRawActivity
     * reports a top activity, and an exception from that lookup counts as no page.
     */
    public static boolean hasActiveOrderOrPage() {
        if (getCurrentOrder() != null) {
            return true;
        }
        boolean active = false;
        try {
            if (BaseRawActivity.getTopActivity() != null) {
                active = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return active;
    }
}
