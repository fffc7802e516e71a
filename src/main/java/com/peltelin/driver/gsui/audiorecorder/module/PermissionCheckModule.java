/*
 * Watches record-audio and write-storage permissions for the audio recorder and tells registered
 * listeners when they change. PermissionCheckRunnable reads the permissions on a private handler
 * thread, then handlePermissionState on the UI thread compares them with cached flags, notifies
 * listeners and reports to a pending callback. While delayedCheckActive is set, each check arms
 * the next one 10 seconds later, a loop that activity events, car status responses and broadcasts
 * start and stop. The module also chains runtime permission requests, record first, through small
 * callback classes.
 */
package com.peltelin.driver.gsui.audiorecorder.module;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.business.view.BaseRawActivity;
import com.didi.sdk.util.ThreadUtil;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.AppHelper;
import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;
import com.peltelin.driver.homepage.manager.CarStatusListenerAdapter;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.util.ActivityUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public class PermissionCheckModule {
    private static final String TAG = "PermisCheckModule -> ";
    /**
     * Delay in milliseconds between repeating checks, 10 seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    private BroadcastReceiver carStatusReceiver;
    private CarStatusListenerAdapter carStatusListener;
    /**
     * Set by startCheckPermissionDelay and cleared by stopCheckPermission; read on the handler
     * thread to decide whether a finished check re-arms the timer.
     */
    boolean delayedCheckActive;
    /**
     * Handler on the PermissionCheck-HandlerThread; checks and the delayed timer run on it, off
     * the UI thread.
     */
    private Handler handler;
    private CopyOnWriteArraySet<PermissionChangeListener> permissionListeners;
    /**
     * Last known states, both starting at true; compared with each fresh result so listeners hear
     * only of changes.
     */
    boolean hasRecordPermission = true;
    boolean hasWriteStoragePermission = true;
    /**
     * Starts true, so the first check after construction notifies listeners whatever the cached
     * flags are; it is cleared when a forced check runs.
     */
    boolean forceNotifyFlag = true;
    /**
     * A single shared instance, so removeCallbacks in start and stop can find and cancel the
     * pending delayed check.
     */
    private Runnable checkPermissionRunnable = new PermissionCheckTask(this);
    /**
     * Told the outcome of every check while tracking is true; it stays set after reporting.
     */
    private PermissionUtil.PermissionCallback pendingCallback;
    private boolean tracking;
    boolean recordError;

    public interface ActivityPermissionListener {
        void onRecordAllowed(Activity activity);

        void onRecordDenied(Activity activity);
    }

    public interface PermissionChangeListener {
        void onRecordGranted();

        void onRecordRevoked();

        void onStorageGranted();

        void onStorageRevoked();
    }

    public interface PermissionResultListener {
        void onPermissionGranted(Activity activity);

        void onPermissionDenied(Activity activity, boolean shouldShowRationale);

        void onPermissionRationale(Activity activity, boolean shouldShowRationale);
    }

    /**
     * Starts ProtocolCheckRunnable on a background thread; CarStatusListener calls it after a
     * successful online response.
     */
    static void access$8900(PermissionCheckModule permissionCheckModule, boolean online) {
        permissionCheckModule.checkCarStatusAsync(online);
    }

    /**
     * Called by PermissionCheckRunnable to move a finished check's results to the UI thread.
     */
    static void access$9000(PermissionCheckModule permissionCheckModule, boolean forceNotify,
                            boolean recordGranted, boolean storageGranted) {
        permissionCheckModule.dispatchPermissionCheck(forceNotify, recordGranted, storageGranted);
    }

    /**
     * The handler is built on the thread's looper after the thread starts. Then the lifecycle
     * watcher, the car status receiver, the CarStatusManager listener and the protocol receiver
     * are registered, so a new instance reacts to events at once.
     */
    public PermissionCheckModule() {
        HandlerThread handlerThread = new HandlerThread("PermissionCheck-HandlerThread");
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
        registerActivityLifecycleCallbacks2();
        registerCarStatusReceiver();
        bindCarStatusListener();
        registerProtocolReceiver();
    }

    private void registerActivityLifecycleCallbacks2() {
        DriverApplication.getInstance().registerActivityLifecycleCallbacks(new PermissionActivityWatcher(this));
    }

    public boolean hasRecordPermission() {
        return PermissionUtil.hasRecordAudioPermission();
    }

    /**
     * Unlike hasRecordPermission, this is also false while the record state reports recording
     * disabled, and periodic checks use this value.
     */
    public boolean isRecordAllowed() {
        return !AudioRecordHelper.getInstance().getRecordState().isRecordDisabled() && PermissionUtil.hasRecordAudioPermission();
    }

    /**
     * Requests on the current top activity; if that activity is already destroyed, the callback
     * gets a denial and no dialog is shown.
     */
    public void requestRecordAudio(PermissionUtil.PermissionCallback permissionCallback) {
        BaseRawActivity activity = BaseRawActivity.getTopActivity();
        if (!requestIfActive(activity, "android.permission.RECORD_AUDIO", permissionCallback)) {
            PermissionUtil.requestRecordAudioPermission(activity, permissionCallback);
        }
    }

    /**
     * Same as requestRecordAudio, but through PermissionUtil's guide variant.
     */
    public void requestRecordAudioAlt(PermissionUtil.PermissionCallback permissionCallback) {
        BaseRawActivity activity = BaseRawActivity.getTopActivity();
        if (!requestIfActive(activity, "android.permission.RECORD_AUDIO", permissionCallback)) {
            PermissionUtil.requestRecordAudioPermissionWithGuide(activity, permissionCallback);
        }
    }

    public boolean hasWriteStoragePermission() {
        return PermissionUtil.hasWriteStoragePermission();
    }

    /**
     * Same destroyed-activity guard as requestRecordAudio, for write storage;
     * requestWriteStorageAlt uses the guide variant.
     */
    public void requestWriteStorage(PermissionUtil.PermissionCallback permissionCallback) {
        BaseRawActivity activity = BaseRawActivity.getTopActivity();
        if (!requestIfActive(activity, "android.permission.WRITE_EXTERNAL_STORAGE", permissionCallback)) {
            PermissionUtil.requestWriteStoragePermission(activity, permissionCallback);
        }
    }

    public void requestWriteStorageAlt(PermissionUtil.PermissionCallback permissionCallback) {
        BaseRawActivity activity = BaseRawActivity.getTopActivity();
        if (!requestIfActive(activity, "android.permission.WRITE_EXTERNAL_STORAGE", permissionCallback)) {
            PermissionUtil.requestWriteStoragePermissionWithGuide(activity, permissionCallback);
        }
    }

    public boolean hasAllPermissions() {
        return hasRecordPermission() && hasWriteStoragePermission();
    }

    /**
     * Storage is requested only after record is granted.
     */
    public void requestRecordAudioThenWriteStorage(final PermissionResultListener permissionResultListener) {
        requestRecordAudio(new StorageRequestCallback(this, permissionResultListener));
    }

    /**
     * Chains record and then storage with the guide variants. A record denial reaches
     * onPermissionDenied, a storage denial reaches onPermissionRationale, and onPermissionGranted
     * comes only after both are granted.
     */
    public void requestRecordAudioWithCallback(final PermissionResultListener permissionResultListener) {
        requestRecordAudioAlt(new RecordRequestCallback(this, permissionResultListener));
    }

    // Reports a denial and returns true when the activity is already destroyed.
    private static boolean requestIfActive(Activity activity, String permission, PermissionUtil.PermissionCallback permissionCallback) {
        if (ActivityUtils.isActivityDestroyed(activity)) {
            permissionCallback.onPermissionDenied(activity, permission, false);
            return true;
        }
        return false;
    }

    /**
     * The destroyed check uses RECORD_AUDIO alone, so in that case only a record denial is
     * reported. Otherwise one callback observes both permissions and may be called once for each.
     */
    public void requestAllPermissions(PermissionUtil.PermissionCallback permissionCallback) {
        BaseRawActivity activity = BaseRawActivity.getTopActivity();
        if (!requestIfActive(activity, "android.permission.RECORD_AUDIO", permissionCallback)) {
            PermissionUtil.injectPermissionObserver(activity, "android.permission.RECORD_AUDIO", permissionCallback);
            PermissionUtil.injectPermissionObserver(activity, "android.permission.WRITE_EXTERNAL_STORAGE", permissionCallback);
        }
    }

    public void addPermissionListener(PermissionChangeListener permissionChangeListener) {
        // Created on first use. As a set it ignores a listener added twice, and copy-on-write
        // iteration lets a listener unregister during a notification.
        if (this.permissionListeners == null) {
            this.permissionListeners = new CopyOnWriteArraySet<>();
        }
        this.permissionListeners.add(permissionChangeListener);
    }

    public void removePermissionListener(PermissionChangeListener permissionChangeListener) {
        CopyOnWriteArraySet<PermissionChangeListener> copyOnWriteArraySet = this.permissionListeners;
        if (copyOnWriteArraySet != null && copyOnWriteArraySet.contains(permissionChangeListener)) {
            this.permissionListeners.remove(permissionChangeListener);
        }
    }

    public void setForceNotify() {
        this.forceNotifyFlag = true;
    }

    /**
     * Removing the pending run first keeps at most one delayed check queued, so calling this again
     * restarts the 10 second countdown instead of adding a second timer.
     */
    public void startCheckPermissionDelay() {
        this.delayedCheckActive = true;
        AppHelper.logInfo("PermisCheckModule -> startCheckPermissionDelay");
        this.handler.removeCallbacks(this.checkPermissionRunnable);
        this.handler.postDelayed(this.checkPermissionRunnable, TIMEOUT_MS);
    }

    /**
     * Cancels the pending delayed check and stops a running check from re-arming; a check already
     * executing on the handler thread still finishes and notifies.
     */
    public void stopCheckPermission() {
        AppHelper.logMessage(TAG, "stopCheckPermission");
        this.delayedCheckActive = false;
        this.handler.removeCallbacks(this.checkPermissionRunnable);
    }

    /**
     * Runs only when the protocol is confirmed and either AppHelper.hasActiveOrderOrPage() is true
     * or the car is online. When it returns early, the delayed loop is not re-armed, even though
     * delayedCheckActive stays true.
     */
    public void checkPermission(boolean forceNotify) {
        if (!AudioRecordHelper.getInstance().getRecordState().isProtocolConfirmed()) {
            AppHelper.logMessage(TAG, "checkPermission canceled. protocol false.");
        } else if (AppHelper.hasActiveOrderOrPage() || CarStatusManager.getInstance().isOnline()) {
            postCheckPermission(forceNotify);
        } else {
            AppHelper.logMessage(TAG, "checkPermisIfNeed canceled. is offline");
        }
    }

    private void postCheckPermission(boolean forceNotify) {
        this.handler.post(new PermissionCheckRunnable(this, forceNotify));
    }

    /**
     * Listeners and the pending callback are reached on the UI thread, whatever thread ran the
     * check.
     */
    private void dispatchPermissionCheck(boolean forceNotify, boolean recordGranted, boolean storageGranted) {
        ThreadUtil.runOnUiThread(new PermissionStateRunnable(this, forceNotify, recordGranted, storageGranted));
    }

    /**
     * A forced check sends at most one notification, by priority: record revoked, else storage
     * revoked, else record granted, so a storage grant is not announced on that path. Otherwise
     * record is compared first, and storage only when record matches, so each call notifies at
     * most once. Both caches are then overwritten. Example: cached true/true, fresh false/false,
     * not forced: only onRecordRevoked fires, and the storage cache silently becomes false.
     */
    final void handlePermissionState(boolean forceNotify, boolean recordGranted, boolean storageGranted) {
        if (this.forceNotifyFlag || forceNotify) {
            this.forceNotifyFlag = false;
            if (!recordGranted) {
                this.hasRecordPermission = false;
                notifyRecordPermissionChanged(false);
            } else if (!storageGranted) {
                this.hasWriteStoragePermission = false;
                notifyWriteSdCardPermissionChanged(false);
            } else {
                notifyRecordPermissionChanged(true);
            }
        } else if (this.hasRecordPermission != recordGranted) {
            this.hasRecordPermission = recordGranted;
            notifyRecordPermissionChanged(recordGranted);
        } else if (this.hasWriteStoragePermission != storageGranted) {
            this.hasWriteStoragePermission = storageGranted;
            notifyWriteSdCardPermissionChanged(storageGranted);
        }
        this.hasRecordPermission = recordGranted;
        this.hasWriteStoragePermission = storageGranted;
        deliverPendingCallback(recordGranted, storageGranted);
    }

    /**
     * Keeps the callback of a dialog that sent the driver to the settings page; the next check
     * (on return) reports the result to it while tracking is on.
     */
    public void setPermissionCallback(PermissionUtil.PermissionCallback permissionCallback) {
        this.pendingCallback = permissionCallback;
        this.tracking = permissionCallback != null;
    }

    /**
     * Turning tracking off also drops the pending callback; turning it on keeps whatever callback
     * is set, possibly none.
     */
    public void setTracking(boolean tracking) {
        this.tracking = tracking;
        if (!tracking) {
            this.pendingCallback = null;
        }
    }

    /**
     * A recorder error forces the next check to notify the listeners.
     */
    public void setRecordError(boolean recordError) {
        this.recordError = recordError;
        if (recordError) {
            setForceNotify();
        }
    }

    /**
     * Maps the check result to one callback call: record denied, else storage denied, else
     * granted, reported under RECORD_AUDIO. shouldShowRationale is passed as false in both
     * denials.
     */
    private void deliverPendingCallback(boolean recordGranted, boolean storageGranted) {
        PermissionUtil.PermissionCallback callback = this.pendingCallback;
        if (!this.tracking || callback == null) {
            return;
        }
        Activity activity = BaseRawActivity.getTopActivity();
        if (!recordGranted) {
            callback.onPermissionDenied(activity, "android.permission.RECORD_AUDIO", false);
        } else if (!storageGranted) {
            callback.onPermissionDenied(activity, "android.permission.WRITE_EXTERNAL_STORAGE", false);
        } else {
            callback.onPermissionGranted(activity, "android.permission.RECORD_AUDIO");
        }
    }

    /**
     * Calls onRecordGranted or onRecordRevoked on each non-null listener; if no listener was ever
     * added, the set is null and nothing happens.
     */
    private void notifyRecordPermissionChanged(boolean granted) {
        AppHelper.logMessage(TAG, "notifyRecordPermissionChanged to " + granted);
        if (granted) {
            if (this.permissionListeners != null) {
                Iterator<PermissionChangeListener> iterator = this.permissionListeners.iterator();
                while (iterator.hasNext()) {
                    PermissionChangeListener listener = iterator.next();
                    if (listener != null) {
                        listener.onRecordGranted();
                    }
                }
            }
        } else if (this.permissionListeners != null) {
            Iterator<PermissionChangeListener> iterator = this.permissionListeners.iterator();
            while (iterator.hasNext()) {
                PermissionChangeListener listener = iterator.next();
                if (listener != null) {
                    listener.onRecordRevoked();
                }
            }
        }
    }

    /**
     * Storage counterpart of notifyRecordPermissionChanged, calling onStorageGranted or
     * onStorageRevoked.
     */
    private void notifyWriteSdCardPermissionChanged(boolean granted) {
        AppHelper.logMessage(TAG, "notifyWriteSDCardPermissionChanged to " + granted);
        if (granted) {
            if (this.permissionListeners != null) {
                Iterator<PermissionChangeListener> iterator = this.permissionListeners.iterator();
                while (iterator.hasNext()) {
                    PermissionChangeListener listener = iterator.next();
                    if (listener != null) {
                        listener.onStorageGranted();
                    }
                }
            }
        } else if (this.permissionListeners != null) {
            Iterator<PermissionChangeListener> iterator = this.permissionListeners.iterator();
            while (iterator.hasNext()) {
                PermissionChangeListener listener = iterator.next();
                if (listener != null) {
                    listener.onStorageRevoked();
                }
            }
        }
    }

    private void registerCarStatusReceiver() {
        // The null check keeps this instance from registering a second receiver for the online and
        // offline actions.
        if (this.carStatusReceiver == null) {
            this.carStatusReceiver = new PermisCheckModuleClosure7(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("action_car_status_online");
            intentFilter.addAction("action_car_status_offline");
            LocalBroadcastManager.getInstance(DriverApplication.getInstance()).registerReceiver(this.carStatusReceiver, intentFilter);
        }
    }

    /**
     * The listener object is created once; later calls, such as the one on each MainActivity
     * creation, remove it from CarStatusManager before adding it again.
     */
    final void bindCarStatusListener() {
        if (this.carStatusListener == null) {
            this.carStatusListener = new CarStatusListener(this);
        } else {
            CarStatusManager.getInstance().removeListener(this.carStatusListener);
        }
        CarStatusManager.getInstance().addListener(this.carStatusListener);
    }

    /**
     * ProtocolCheckRunnable reads the permissions off the UI thread and only then posts back to
     * it.
     */
    private void checkCarStatusAsync(boolean online) {
        ScheduleHelper.getInstance().executeBackground(new ProtocolCheckRunnable(this, online));
    }

    private void registerProtocolReceiver() {
        AppHelper.registerLocalReceiver(new PermisCheckModuleClosure10(this),
                new IntentFilter("protocol_confirm_flag_change"));
    }
}
