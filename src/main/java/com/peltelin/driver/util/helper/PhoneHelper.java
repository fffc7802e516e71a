/*
 * Singleton that watches phone calls through one PhoneReceiver. Building that receiver, which
 * happens when the singleton is first created, also subscribes a PhoneCallStateListener to
 * call-state changes through TelephonyManager. Call-state tracking therefore starts at the first
 * getInstance call on any device. registerPhoneReceiver and unregisterPhoneReceiver add or remove
 * the broadcast side only on devices whose model name starts with MI. Its onReceive reacts to
 * outgoing-call intents by setting AppStateFlags.isAppForeground and stopping TTS.
 */
package com.peltelin.driver.util.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.gsui.base.AppStateFlags;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * 统一电话监控
 */
public final class PhoneHelper {

    private static PhoneHelper instance;

    private final PhoneReceiver phoneReceiver = new PhoneReceiver();

    /**
     * Created lazily under the class lock, so concurrent first calls build only one instance and
     * make only one TelephonyManager subscription.
     */
    public static synchronized PhoneHelper getInstance() {
        if (instance == null) {
            instance = new PhoneHelper();
        }
        return instance;
    }

    private PhoneHelper() {
    }

    /**
     * 注册一个接收电话来去广播
     */
    public void registerPhoneReceiver() {
        // The model check ignores case: for example "mi 9" becomes "MI 9" and matches.
        if (Build.MODEL.toUpperCase().startsWith("MI")) {
            IntentFilter phoneChangeFilter = new IntentFilter();
            phoneChangeFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            // Integer.MAX_VALUE is the highest filter priority, so this receiver is offered
            // ordered broadcasts ahead of lower-priority ones.
            phoneChangeFilter.setPriority(Integer.MAX_VALUE);
            AppContext.getApplication().registerReceiver(phoneReceiver, phoneChangeFilter);
        }
    }

    /**
     * 卸载电话来去广播
     */
    public void unregisterPhoneReceiver() {
        if (Build.MODEL.toUpperCase().startsWith("MI")) {
            if (null != phoneReceiver) {
                // Unregistering a receiver that was never registered throws, so that failure is
                // only logged.
                try {
                    AppContext.getApplication().unregisterReceiver(phoneReceiver);
                } catch (Exception e) {
                    AppLogger.getInstance().warn("unregisterPhoneReceiver-exception");
                }
            }
        }
    }

    /**
     * 来电监听广播
     */
    public static class PhoneReceiver extends BroadcastReceiver {
        private PhoneStateListener phoneStateListener;

        public PhoneReceiver() {
            phoneStateListener = new PhoneCallStateListener(this);
            TelephonyManager tm = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                // 去电时也放到去电状态中 ，
                AppStateFlags.isAppForeground = true;
                TtsPlayer.getInstance().stopAll();
                AppLogger.getInstance().info("Stop All PlayTask while calling. 1");
            }
        }
    }
}
