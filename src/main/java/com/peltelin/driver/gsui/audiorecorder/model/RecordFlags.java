/*
 * Keeps the recorder's state as bits in one int. Only the protocol-confirmed bit is persisted, in
 * a PreferenceStore, and a change to it is announced with a local broadcast. The constructor
 * restores that bit, then hooks a receiver for the car online/offline broadcasts, an application
 * lifecycle callback and a car status listener, each of which can confirm the protocol again. All
 * other bits live only in memory.
 */
package com.peltelin.driver.gsui.audiorecorder.model;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.prefs.PreferenceStore;

public class RecordFlags {
    private static final String MODULE_TAG = "audio_record_control_module";
    /**
     * Field initializers run before the constructor body, so the store is ready when the
     * constructor reads the saved flag.
     */
    private PreferenceStore preferences = PreferenceStore.create(MODULE_TAG);

    private static final int FLAG_BIT_1 = 0x00000001;
    private static final int FLAG_BIT_2 = 0x00000002;
    private static final int FLAG_BIT_4 = 0x00000004;
    private static final int FLAG_BIT_8 = 0x00000008;
    private static final int FLAG_BIT_16 = 0x00000010;
    private static final int FLAG_BIT_32 = 0x00000020;
    private static final int FLAG_BIT_128 = 0x00000080;

    public static final String CONFIRM_PROTOCOL_FLAG = "flag_confirm_protocol";

    /**
     * Starts at 0, so every bit reads as unset until a setter runs.
     */
    private int flags;
    private CarStatusManager.StatusListener carStatusListener;
    public static final String RECORD_PERMISSION_EXTRA = "intent_params_is_record_permission";

    public static final String PROTOCOL_FLAG_CHANGE_ACTION = "protocol_confirm_flag_change";

    public RecordFlags() {
        // Restoring goes through confirmProtocol, so construction also rewrites the preference and
        // sends PROTOCOL_FLAG_CHANGE_ACTION once.
        if (preferences.getBoolean(CONFIRM_PROTOCOL_FLAG, false)) {
            confirmProtocol();
        }
        registerCarStatusReceiver();
        registerActivityLifecycle();
        registerCarStatusListener();
    }

    public void setRecordAllowed() {
        setFlags(FLAG_BIT_2);
    }


    public boolean isRecordAllowed() {
        return hasFlags(FLAG_BIT_2);
    }

    public void confirmProtocol() {
        // The guard makes repeated calls harmless: a second confirm writes nothing and broadcasts
        // nothing, so receivers see one broadcast per actual change.
        if (!isProtocolConfirmed()) {
            setFlags(FLAG_BIT_4);
            preferences.putBoolean2(CONFIRM_PROTOCOL_FLAG, true);
            AppHelper.sendLocalBroadcast(new Intent(PROTOCOL_FLAG_CHANGE_ACTION));
        }
    }

    public void revokeProtocol() {
        // A revoke is acted on only when the bit is set, which mirrors confirmProtocol: the
        // preference is written and the broadcast sent once per change.
        if (isProtocolConfirmed()) {
            clearFlags(FLAG_BIT_4);
            preferences.putBoolean2(CONFIRM_PROTOCOL_FLAG, false);
            AppHelper.sendLocalBroadcast(new Intent(PROTOCOL_FLAG_CHANGE_ACTION));
        }
    }

    public boolean isProtocolConfirmed() {
        return hasFlags(FLAG_BIT_4);
    }

    public void setFlag8() {
        setFlags(FLAG_BIT_8);
    }

    public void clearFlag8() {
        clearFlags(FLAG_BIT_8);
    }

    public boolean isFlag8Set() {
        return hasFlags(FLAG_BIT_8);
    }

    public void setFlag16() {
        setFlags(FLAG_BIT_16);
    }

    public void clearFlag16() {
        clearFlags(FLAG_BIT_16);
    }

    public boolean isFlag16Set() {
        return hasFlags(FLAG_BIT_16);
    }

    public void setFlag32() {
        setFlags(FLAG_BIT_32);
    }

    public void clearFlag32() {
        clearFlags(FLAG_BIT_32);
    }

    public boolean isFlag32Set() {
        return hasFlags(FLAG_BIT_32);
    }

    public boolean isFlag128Set() {
        return hasFlags(FLAG_BIT_128);
    }

    public void setFlag128() {
        setFlags(FLAG_BIT_128);
    }

    public void clearFlag128() {
        clearFlags(FLAG_BIT_128);
    }

    /**
     * OR sets the mask's bits; for example, flags 0b0100 with mask 0b1000 becomes 0b1100.
     */
    private void setFlags(int flagMask) {
        flags |= flagMask;
    }

    private void clearFlags(int flagMask) {
        // AND with the complement clears only the mask's bits, so 0b1100 cleared with 0b0100
        // becomes 0b1000.
        flags &= ~flagMask;
    }

    private boolean hasFlags(int flagMask) {
        // True when any bit of the mask is set; with the single-bit masks used here, that means
        // that bit.
        return (flagMask & flags) != 0;
    }

    private void registerCarStatusReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_car_status_offline");
        intentFilter.addAction("action_car_status_online");
        // The receiver keeps a reference to this instance, so these broadcasts reach it for as
        // long as the registration lasts.
        LocalBroadcastManager.getInstance(DriverApplication.getInstance()).registerReceiver(new RecordFlags$1(this), intentFilter);
    }

    private void registerActivityLifecycle() {
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(new MainActivityLifecycleCallback(this));
    }

    /**
     * Package-private so MainActivityLifecycleCallback can call it again. Later calls remove the
     * existing listener and add it back, reusing one listener object instead of creating another.
     */
    final void registerCarStatusListener() {
        if (carStatusListener == null) {
            carStatusListener = new CarStatusListener(this);
        } else {
            CarStatusManager.getInstance().removeListener(carStatusListener);
        }
        CarStatusManager.getInstance().addListener(carStatusListener);
    }
}
