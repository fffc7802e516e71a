package com.peltelin.driver.gsui.audiorecorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.base.AppContext;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Turns phone call state into pausing and resuming the recording. It works both as a registered
 * broadcast receiver and through a static PhoneStateListener.
 */
public class CallStateReceiver extends BroadcastReceiver {

    public static final String ringingAction = "action_call_state_ringing";
    public static final String idleAction = "action_call_state_idle";
    private static final String logTag = "CallStateReceiver -> ";

    /**
     * These are single shared instances, so removeCallbacks can cancel a check that is still
     * waiting to run.
     */
    static final Runnable ringingCheck = new RingingRunnable();
    static final Runnable offhookCheck = new OffhookRunnable();
    private static final long retryDelayMs = 200L;

    private static final int listenNone = 0;
    /**
     * True only when a call paused a recording that was running, so the end of the call resumes
     * only what the call paused.
     */
    private static boolean recording;
    /**
     * Starts as IDLE. The listener reacts only when the state differs from this value, so repeated
     * reports of the same state are ignored.
     */
    static int lastCallState;

    static {
        resetState();
    }

    private static final PhoneStateListener phoneStateListener = new CallStateListener();

    public CallStateReceiver() {

        try {
            TelephonyManager tm = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {

                // Removes the shared listener first. Every new receiver instance registers the
                // same static listener again, so this stops it from being added twice.
                try {
                    // 先取消监听，再重新注册
                    tm.listen(phoneStateListener, listenNone);
                } catch (Exception e) {
                    AppLogger.getInstance().logWarn("TM unReg failed in CallStateReceiver : " + Log.getStackTraceString(e));
                }
            }
            // Registration is tried even when unregistering threw, because that failure is only
            // logged.
            if (tm != null) {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

            }
        } catch (Exception e) {
            AppLogger.getInstance().logError("TM reg failed in CallStateReceiver : " + Log.getStackTraceString(e));
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An outgoing call is only logged here. Any other broadcast reads the current call state
        // and sends it through the listener, so repeated broadcasts are ignored by the
        // state-change check.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            onDial();
        } else {
            TelephonyManager tm = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                phoneStateListener.onCallStateChanged(tm.getCallState(), null);
            }
        }
    }

    /**
     * Sets the state back to idle, clears the paused mark and cancels any pending ringing or
     * offhook checks.
     */
    public static void resetState() {
        recording = false;
        lastCallState = TelephonyManager.CALL_STATE_IDLE;
        ThreadUtil.removeCallbacks(ringingCheck);
        ThreadUtil.removeCallbacks(offhookCheck);
    }

    public static boolean isCalling() {
        TelephonyManager tm = (TelephonyManager) AppContext.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // Falls back to the last known state when TelephonyManager is missing or throws.
        int state = lastCallState;
        try {
            if (tm != null) {
                state = tm.getCallState();
                AppHelper.logMessage(logTag, "isCalling state = " + state);
            }
        } catch (Exception ignore) {

        }
        return state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING;
    }

    private static void onDial() {
        AppHelper.logMessage(logTag,
                "performOnDial: isRecording = " + AudioRecordHelper.getInstance().isRecordingNow(),
                ", sIsRecording = " + recording);
    }

    /**
     * Resumes only if a call had paused the recording. The flag is cleared first, so a second idle
     * report does nothing.
     */
    static void onIdle() {
        AppHelper.logMessage(logTag, "performOnIdle: sIsRecording = " + recording);
        if (recording) {
            recording = false;
            stopRecording();
        }
    }

    static void onOffhook() {
        boolean isRecording = AudioRecordHelper.getInstance().isRecordingNow();
        AppHelper.logMessage(logTag, "performOnOffhook: isRecording = " + isRecording);
        if (isRecording) {
            recording = true;
            pauseRecording();
        }
    }

    /**
     * Unlike onOffhook, this also sets the flag to false when nothing is recording, clearing any
     * earlier mark.
     */
    static void onRinging() {
        boolean isRecording = AudioRecordHelper.getInstance().isRecordingNow();
        AppHelper.logMessage(logTag, "performOnRinging: isRecording = " + isRecording);
        recording = isRecording;
        if (isRecording) {
            pauseRecording();
        }
    }

    private static void pauseRecording() {
        AudioRecordHelper.getInstance().pauseRecording();
    }

    private static void stopRecording() {
        AudioRecordHelper.getInstance().startRecordingWhenReady();
    }


    /**
     * Registers only when the device model, in upper case, starts with "MI". The highest priority
     * makes this receiver get the phone state broadcast before others.
     */
    public static void registerMiuiReceiver() {
        // 仅在 MI 机型上注册电话状态广播
        if (android.os.Build.MODEL.toUpperCase().startsWith("MI")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PHONE_STATE");
            filter.setPriority(Integer.MAX_VALUE);
            AppHelper.registerReceiver(new CallStateReceiver(), filter);
        }

    }
}
