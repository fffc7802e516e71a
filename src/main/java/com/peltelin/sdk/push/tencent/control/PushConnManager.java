/*
 * Runs the long-lived push connection. PushService receives intents carrying a PushConnParam, and
 * the param's action decides what happens. A start stores the param in the static lastConnParam,
 * arms or disarms a PushWatchdog, and launches a PushStarter thread when PushManager is not
 * connected. A stop disarms the watchdog and ends the service, while the two show actions only
 * change the notification state. PushStarter builds PushParams on its own thread and passes them
 * to PushManager, tracking live starters in a shared map so stale ones can be interrupted.
 */
package com.peltelin.sdk.push.tencent.control;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.tpush.ConnectionCallback;
import com.didi.sdk.tpush.impl.PushManager;
import com.didi.sdk.tpush.params.PushParams;
import com.didi.sdk.tpush.params.ServerAddress;
import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.app.NotificationServiceProvider;
import com.peltelin.driver.sdk.app.NotificationServiceProxy;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushMessageReceiver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * tencent推送管理类
 */
public class PushConnManager {
    
    public static int pushMode;
    
    public static int pushStatus = 1;
    
    public static class PushService extends Service {

        public static final String EXTRA_CONN_PARAM = "conn_param";
        public static final String EXTRA_CONN_TOPIC = "conn_topic";
        public static final String EXTRA_CONN_QOS = "conn_qos";
        public static final String EXTRA_PAYLOAD = "extra_payload";
        /**
         * Static so PushWatchdog can restart the service with it. It is set before the offline
         * toggle check, so it changes even when that start is refused.
         */
        public static Serializable lastConnParam;
        private PushWatchdog watchdog = new PushWatchdog();
        private boolean offlineMode;

        @Override
        public void onCreate() {
            super.onCreate();
            // Moves the service to the foreground, with notification id 1, as soon as it is
            // created.
            startForeground(1, new Notification());
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Only a plain start (flags 0) or START_FLAG_RETRY (2) is handled. A missing intent, a
            // redelivery (START_FLAG_REDELIVERY, 1) or combined flags such as 3 are dropped.
            if (intent == null || (flags != 0 && flags != 2)) {
                return START_NOT_STICKY;
            }

            final PushConnParam connParam = (PushConnParam) intent.getSerializableExtra(EXTRA_CONN_PARAM);
            if (connParam == null) {
                return START_NOT_STICKY;
            }

            final String action = connParam.getAction();
            // Actions are matched against the PushConnParam constants ignoring case; an unknown
            // action falls through to the return.
            if (PushConnParam.ACTION_START_PUSH.equalsIgnoreCase(action)) {
                lastConnParam = connParam;
                offlineMode = connParam.isOffline();
                if (offlineMode) {
                    // An offline start is refused unless the driver_daemon_toggle switch is on,
                    // and a refused start leaves the watchdog and notification untouched.
                    if (!ConfigFacade.getInstance().isToggleOn("driver_daemon_toggle")) {
                        return START_NOT_STICKY;
                    }
                }

                // Online starts arm the watchdog, whose start first clears any pending check;
                // offline starts disarm it.
                if (!offlineMode) {
                    // 非离线模式时启动看门狗
                    watchdog.start(this);
                } else {
                    watchdog.stop(this);
                }

                // The connect step is skipped when already connected, but CONNECTING is still
                // shown.
                if (!PushStarter.isConnected()) {
                  startPush(connParam);
                }
               
                NotificationServiceProxy.getInstance().notifyState(this, NotificationServiceProvider.State.CONNECTING);
            } else if (PushConnParam.ACTION_STOP_PUSH.equalsIgnoreCase(action)) {
                // Stopped before stopSelf, since a still-armed watchdog would later find the
                // service gone and restart it.
                watchdog.stop(this);
                try {
                    stopForeground(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // 停止service
                stopSelf();
            } else if (PushConnParam.ACTION_SHOW_ONLINE.equalsIgnoreCase(action)) {
                NotificationServiceProxy.getInstance().notifyState(this, NotificationServiceProvider.State.ONLINE);
            } else if (PushConnParam.ACTION_SHOW_RETRY.equalsIgnoreCase(action)) {
                NotificationServiceProxy.getInstance().notifyState(this, NotificationServiceProvider.State.OFFLINE);
            }

            // Every path returns START_NOT_STICKY, so the system does not recreate the service on
            // its own after the service is killed.
            return START_NOT_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            try {
                stopForeground(true);
                // Destroying the service also stops the PushManager connection; any failure is
                // only printed.
                PushManager.getInstance().stopPush();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void startPush(PushConnParam param) {
            AppLogger.getInstance().debug(" PushConnManager :   startPush " + param.getPushUrl());
            if (!LocationService.getInstance().isRunning()) {
                LocationService.getInstance().startLocate();
            }
            // Connection setup runs on a new PushStarter thread instead of the thread that
            // delivers onStartCommand.
            new PushStarter(getApplicationContext(), param).start();
        }
    }

    static final class PushStarter extends Thread {

        /**
         * cleanupStalled treats a starter as stalled once 5000 ms have passed since it was
         * constructed.
         */
        private static final long starterTimeoutMs = 5 * 1000;

        private static final ConcurrentHashMap<PushStarter, Boolean> runningStarters = new ConcurrentHashMap<>();

        final Context context;
        final long startTimeMillis;
        final PushConnParam param;

        PushStarter(Context context, PushConnParam param) {
            super("PushStarter");
            this.context = context;
            this.param = param;
            this.startTimeMillis = System.currentTimeMillis();
        }

        static final String MONITOR_TAG = "PushStarterMonitor";

        @Override
        public void run() {
            // Cleanup runs before this starter adds itself to the map, so it never interrupts
            // itself.
            PushStarter.cleanupStalled();
            try {
                runningStarters.put(this, Boolean.TRUE);
                // A non-numeric port makes Integer.valueOf throw NumberFormatException, which the
                // catch below logs like any other failure.
                PushParams params = new PushParams.PushParamsBuilder()
                        .setContext(this.context)
                        .setAppId(AppEnvironment.getInstance().getAppId())
                        .setRole(this.param.getRole())
                        .setPhone(this.param.getPhone())
                        .setToken(this.param.getToken())
                        .setServer(new ServerAddress(this.param.getPushUrl(),
                                Integer.valueOf(this.param.getPushPort())))
                        .setLatitude(this.param.getLat())
                        .setLongitude(this.param.getLng())
                        .setDeviceInfo(PushParams.DeviceInfo.collect(context))
                        .build();
                PushManager.getInstance().startPush(params);
            } catch (Throwable throwable) {
                AppLogger.getInstance().error(MONITOR_TAG, "Start push failed", throwable);
            } finally {
                // The entry is removed however run ends, so the map holds only starters that are
                // still working.
                runningStarters.remove(this);
            }
        }

        public static boolean isConnected() {
            return PushManager.getInstance().isConnected();
        }

        private static void cleanupStalled() {
            long current = System.currentTimeMillis();
            PushStarter[] crtStarters = runningStarters.keySet().toArray(new PushStarter[0]);
            for (PushStarter starter : crtStarters) {
                // Example: a starter built at 1000 ms and checked at 6500 ms is 5500 ms old, which
                // is at least 5000, so it is interrupted.
                if (current - starter.startTimeMillis >= starterTimeoutMs) {
                    try {
                        starter.interrupt();
                    } catch (Throwable throwable) {
                    }
                }
                // A starter just interrupted is normally removed at once, because its interrupt
                // flag stays set unless it has already been cleared.
                if (!starter.isAlive() || starter.isInterrupted()) {
                    runningStarters.remove(starter);
                }
            }
        }
    }

    /**
     * add and remove ignore null. A listener added twice is held twice, and each remove drops one
     * occurrence.
     */
    private List<ConnectionCallback> connListeners = new ArrayList<>();

    private List<PushMessageReceiver> pushListeners = new ArrayList<>();

    private PushConnManager() {
    }

    private static final class SingletonHolder {

        private static final PushConnManager instance = new PushConnManager();
    }

    public static synchronized PushConnManager getInstance() {
        return SingletonHolder.instance;
    }

    public void addConnListener(ConnectionCallback listener) {
        if (listener != null) {
            connListeners.add(listener);
        }
    }


    public void removeConnListener(ConnectionCallback listener) {
        if (listener != null) {
            connListeners.remove(listener);
        }
    }

    public void addPushListener(PushMessageReceiver receiver) {
        if (receiver != null) {
            pushListeners.add(receiver);
        }
    }

    public void removePushListener(PushMessageReceiver receiver) {
        if (receiver != null) {
            pushListeners.remove(receiver);
        }
    }

    public boolean isConnected() {
        return PushStarter.isConnected();
    }
}
