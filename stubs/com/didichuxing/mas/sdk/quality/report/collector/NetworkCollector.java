/*
 * Stand-in for the MAS quality SDK's collectors: the network type and carrier.
 */
package com.didichuxing.mas.sdk.quality.report.collector;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.didichuxing.mas.sdk.quality.report.backend.ReportBackend;

public final class NetworkCollector {
    private NetworkCollector() {
    }

    public static String getNetworkType() {
        Context context = ReportBackend.getInstance().getContext();
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : String.valueOf(info.getTypeName());
    }

    public static String getCarrier() {
        Context context = ReportBackend.getInstance().getContext();
        TelephonyManager manager = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = manager == null ? null : manager.getNetworkOperatorName();
        return carrier == null ? "" : carrier;
    }
}
