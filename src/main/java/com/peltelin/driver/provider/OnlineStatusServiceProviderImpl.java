/*
 * Bridges the car's online and listen-mode state to SDK status listeners. Changes arrive two ways:
 * local online/offline broadcasts, and direct CarStatusManager callbacks. The CarStatusManager
 * hookup is made at construction when a user is already logged in, or else on the next login
 * broadcast. Going online raises location frequency, marks collection online and plays a spoken
 * prompt. Going offline clears window flags, marks collection offline, and lowers location
 * frequency when no order is current. Queries and commands are forwarded to CarStatusManager.
 */
package com.peltelin.driver.provider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.business.api.TtsPlayer;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.R;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.gsui.main.homepage.component.controlpanelcomp.util.ControlPanelUtils;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.homepage.model.NSetOnlineStatusResponse;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.push2.PushNotificationHelper;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.util.StringUtils;
import com.peltelin.driver.upload.LocationUpdateHelper;

import java.util.concurrent.CopyOnWriteArraySet;

@ProviderName(value = OnlineStateServiceProvider.class)
public class OnlineStatusServiceProviderImpl extends BroadcastReceiver implements OnlineStateServiceProvider, CarStatusManager.StatusListener {
    /**
     * A copy-on-write set: duplicate registrations are ignored, and notification loops run over a
     * snapshot.
     */
    private final CopyOnWriteArraySet<StatusListener> stateListeners = new CopyOnWriteArraySet<>();
    /**
     * getOnlineStateSwitch always returns this instance, whose setEnabled does nothing and whose
     * isEnabled reports false.
     */
    private final OnlineStateSwitch defaultCallback = new NoOpOnlineStateCallback();

    public static class NoOpOnlineStateCallback implements OnlineStateSwitch {
        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public boolean isEnabled() {
            return false;
        }
    }

    public OnlineStatusServiceProviderImpl() {
        // Because registration happens in the constructor, broadcasts are received from the moment
        // the provider exists. When nobody is logged in yet, the CarStatusManager hookup waits for
        // the login_success case below.
        BroadcastUtil.registerLocal(this, "action_car_status_online", "action_car_status_offline", "didi.intent.action.login_success");
        if (UserInfoManager.getInstance().isLoggedIn()) {
            CarStatusManager.getInstance().addListener(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "action_car_status_offline":
                // Broadcast paths pass pending as false and forward the intent's extras to the
                // listeners.
                notifyOffline(false, intent.getExtras());
                break;
            case "action_car_status_online":
                notifyOnline(false, intent.getExtras());
                break;
            case "didi.intent.action.login_success":
                CarStatusManager.getInstance().addListener(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOnlineStateChanged(boolean online) {
        // Online true runs the full online path. False only calls onPermissionChanged(true) on
        // extended listeners, with none of the offline side effects.
        if (online) {
            notifyOnline(false, null);
        } else {
            notifyPendingOnlineStatus();
        }
    }

    @Override
    public void onListenModeChanged(boolean listenMode) {
        // Listen mode true runs the full offline path. False only signals onRecordingChanged(true)
        // to extended listeners.
        if (listenMode) {
            notifyOffline(false, null);
        } else {
            notifyPendingOfflineStatus();
        }
    }

    private void notifyOnline(boolean pending, @Nullable Bundle extra) {
        // The notification is shown only while the push client reports a connection.
        if (PushClient2.getInstance().isConnected()) {
            PushNotificationHelper.showOnlineNotification();
        }
        LocationUpdateHelper.setIntervalMode(DIDILocationUpdateOption.IntervalMode.HIGH_FREQUENCY);
        CollectLocationInfoManager.getInstance().onStatusChanged(CollectLocationInfoManager.STATUS_ONLINE);
        TtsPlayer.getInstance().play(StringUtils.getString(DriverApplication.getInstance(), R.string.start_order), 0);
        for (StatusListener listener : stateListeners) {
            listener.onStateChanged(pending, extra);
        }
    }

    private void notifyPendingOnlineStatus() {
        for (StatusListener listener : stateListeners) {
            if (listener instanceof ExtendedStatusListener) {
                ((ExtendedStatusListener) listener).onPermissionChanged(true);
            }
        }
    }

    private void notifyOffline(boolean pending, @Nullable Bundle extra) {
        ControlPanelUtils.clearWindowFlags();
        if (PushClient2.getInstance().isConnected()) {
            PushNotificationHelper.showOnlineNotification();
        }
        CollectLocationInfoManager.getInstance().onStatusChanged(CollectLocationInfoManager.STATUS_OFFLINE);
        // Battery-save location frequency is applied only when there is no current order, so an
        // order in progress keeps its update rate.
        if (OrderCache.getInstance().getCurrentOrder() == null) {
            LocationService.getInstance().updateLocateFrequency(DIDILocationUpdateOption.IntervalMode.BATTERY_SAVE);
        }
        for (StatusListener listener : stateListeners) {
            // Listeners learn of the offline state through onStateFailed, the same callback
            // addListener uses to replay an offline state.
            listener.onStateFailed(pending, extra);
        }
    }

    private void notifyPendingOfflineStatus() {
        for (StatusListener listener : stateListeners) {
            if (listener instanceof ExtendedStatusListener) {
                ((ExtendedStatusListener) listener).onRecordingChanged(true);
            }
        }
    }

    @Override
    public boolean isOnline() {
        return CarStatusManager.getInstance().isOnline();
    }

    @Override
    public boolean isRecording() {
        // Reported as the inverse of isOnline, e.g. online true gives false.
        return !isOnline();
    }

    @Override
    public boolean isProtocolAccepted() {
        return CarStatusManager.getInstance().isEndingOffline();
    }

    @Override
    public void clearState() {
        CarStatusManager.getInstance().fetchOnlineStatus();
    }

    @Override
    public boolean isRecordPermission() {
        // Starts the online flow as a side effect and always returns true.
        CarStatusManager.getInstance().startOnline();
        return true;
    }

    @Override
    public boolean checkOptions(StatusOptions statusOptions) {
        // Triggers CarStatusManager.goOnline and always returns true; the options argument is not
        // read.
        CarStatusManager.getInstance().goOnline();
        return true;
    }

    @Override
    public void addListener(StatusListener listener) {
        stateListeners.add(listener);
        // Only SimpleStatusListener instances get an immediate replay of the current state, with
        // pending set to true; other listeners wait for the next change.
        if (listener instanceof SimpleStatusListener) {
            if (isOnline()) {
                listener.onStateChanged(true, null);
            } else {
                listener.onStateFailed(true, null);
            }
        }
    }

    @Override
    public void removeListener(StatusListener listener) {
        stateListeners.remove(listener);
    }

    @Nullable
    @Override
    public StatusOptions getStatusOptions() {
        return null;
    }

    @NonNull
    @Override
    public OnlineStateSwitch getOnlineStateSwitch() {
        return defaultCallback;
    }

    @Override
    public boolean matchesRequest(@NonNull Object object) {
        if (object instanceof NSetOnlineStatusResponse) {
            // Requests call handleSetOnlineIntercept with true and responses call it with false;
            // objects of any other type are never matched.
            return CarStatusManager.getInstance().handleSetOnlineIntercept(true, (NSetOnlineStatusResponse) object);
        }
        return false;
    }

    @Override
    public boolean matchesResponse(@NonNull Object object) {
        if (object instanceof NSetOnlineStatusResponse) {
            return CarStatusManager.getInstance().handleSetOnlineIntercept(false, (NSetOnlineStatusResponse) object);
        }
        return false;
    }
}
