/*
 * Handles telephony call-state changes for a PhoneReceiver. While a call rings or is off-hook, it
 * sets AppStateFlags.isAppForeground and stops all TTS playback; on idle or any other state, it
 * clears that flag.
 */
package com.peltelin.driver.util.helper;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.didi.sdk.business.api.TtsPlayer;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.gsui.base.AppStateFlags;
import com.peltelin.driver.sdk.log.AppLogger;

class PhoneCallStateListener extends PhoneStateListener {

    final PhoneHelper.PhoneReceiver receiver;

    PhoneCallStateListener(PhoneHelper.PhoneReceiver phoneReceiver) {
        receiver = phoneReceiver;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        // The raw state is logged only when the driver config log switch equals 1.
        if (DriverConfigStore.applyOrCommit().getLogEnable() == 1) {
            AppLogger.getInstance().info("----------phonestate--------------" + state);
        }
        switch (state) {
            // 电话状态
            case TelephonyManager.CALL_STATE_RINGING:
            // Ringing falls through to off-hook, so incoming and active calls are handled the same
            // way.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // 来电时也放到去电状态中 ，
                AppStateFlags.isAppForeground = true;
                // 停止播报
                TtsPlayer.getInstance().stopAll();
                AppLogger.getInstance().info("Stop All PlayTask while calling. 2");
                break;
            case TelephonyManager.CALL_STATE_IDLE:
            // Unknown states are treated like idle and clear the flag.
            default:
                AppStateFlags.isAppForeground = false;
                break;
        }
    }

}
