package com.peltelin.driver.gsui.audiorecorder;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.base.AppContext;

/**
 * The state is stored before acting, so a repeated report of the same state does nothing. Ringing
 * and offhook are acted on 200 ms later, and idle cancels any check still waiting.
 */
final class CallStateListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        if (state != CallStateReceiver.lastCallState) {
            AppHelper.logMessage("CallStateReceiver -> ", "onCallStateChanged: state = " + state,
                    ", old state = " + CallStateReceiver.lastCallState);
            CallStateReceiver.lastCallState = state;

            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:

                    Intent idleIntent = new Intent(CallStateReceiver.idleAction);
                    LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(idleIntent);

                    // Cancels before resuming, so a check left over from ringing cannot pause the
                    // recording again after the call ends.
                    ThreadUtil.removeCallbacks(CallStateReceiver.ringingCheck);
                    ThreadUtil.removeCallbacks(CallStateReceiver.offhookCheck);
                    CallStateReceiver.onIdle();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:

                    Intent ringingIntent = new Intent(CallStateReceiver.ringingAction);
                    LocalBroadcastManager.getInstance(AppContext.getApplication()).sendBroadcast(ringingIntent);

                    ThreadUtil.postDelayed(CallStateReceiver.ringingCheck, 200L);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // No local broadcast is sent for offhook, only the delayed pause.
                    ThreadUtil.postDelayed(CallStateReceiver.offhookCheck, 200L);
                    break;
                // Any unknown state is handled the same way as idle.
                default:
                    ThreadUtil.removeCallbacks(CallStateReceiver.ringingCheck);
                    ThreadUtil.removeCallbacks(CallStateReceiver.offhookCheck);
                    CallStateReceiver.onIdle();
                    break;
            }
        }
    }
}
