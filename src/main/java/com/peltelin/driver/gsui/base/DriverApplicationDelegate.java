/*
 * Application lifecycle listener that wires up global components when the application is created.
 * onCreate runs a fixed sequence of initializations on the calling thread and hands the
 * log-listener, base SDK and TTS setup to a DelegateInitTask on a background scheduler, which
 * calls back into this class. The TTS listener speaks a one-time prompt when the foreground
 * monitor reports state 2 while the driver is online; the static ttsPending flag keeps it to once
 * per process.
 */
package com.peltelin.driver.gsui.base;

import android.app.Application;
import android.content.Context;

import com.analytics.sdk.core.AnalyticsConfig;
import com.analytics.sdk.core.AnalyticsManager;
import com.didi.safety.god.manager.SafetyGodManager;
import com.didi.sdk.business.api.AppEnvironment;

import com.didi.sdk.business.api.BusinessSdkInitializer;
import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.LifecycleContext;
import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.TtsPlayer;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.LogConfig;
import com.peltelin.driver.gsui.main.ForegroundMonitor;
import com.peltelin.driver.gsui.orderflow.common.component.safetycard.GuardIconAttachHelper;
import com.peltelin.driver.login.LoginManager;
import com.peltelin.driver.orderflow.StatusBroadcaster;
import com.peltelin.driver.push2.PushManager;
import com.peltelin.driver.sdk.AbstractApplicationLifecycleListener;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.ValueProviderProxy;
import com.peltelin.driver.sdk.a.ScheduleHelper;
import com.peltelin.driver.sdk.util.ActivityHelper;
import com.peltelin.driver.sdk.util.SystemUtil2;
import com.dalterio.sdk.safetyguard.api.SafetyGuardMgr;

/**
 * 司机端应用生命周期委托类，负责全局组件初始化与生命周期监听
 */
@SuppressWarnings("all")
@ProviderName(value = ApplicationLifecycleListener.class)
public class DriverApplicationDelegate extends AbstractApplicationLifecycleListener {

    /**
     * 550MB（字节）
     */
    private static final long LOG_SPACE_LIMIT = 550 * 1024 * 1024;

    /**
     * 5MB（字节）
     */
    private static final long LOG_FILE_SIZE_LIMIT = 5 * 1024 * 1024;

    private static final String hlExtension = ".HL";

    private static final String hlcExtension = ".HLC";

    private static final String hlogExtension = ".HLOG";

    /**
     * Cleared after the first background prompt, so later state-2 reports stay silent for the rest
     * of the process.
     */
    private static boolean ttsPending = true;

    public static boolean isInitialized;

    /**
     * Built with this delegate and handed to ActivityHelper in registerLogListener; it supplies
     * the back-navigation view for route type 1.
     */
    private ActivityHelper.RouteRequester logCallback = new NavBackViewProvider(this);

    @Override
    public void onCreate(LifecycleContext lifecycle) {
        Application app = lifecycle.getApplication();
        // Key-value storage is initialized first, before the managers below are set up.
        com.didi.sdk.foundation.storage.KVStorageFactory.init(lifecycle.getApplication());
        ForegroundMonitor.getInstance().registerCallbacks(app);
        PushManager.getInstance().register();
        LoginManager.getInstance().initialize(app);
        GuardIconAttachHelper.getInstance();
        // Runs registerLogListener, initBaseSdk and, in the main process, registerTtsListener off
        // the calling thread, so onCreate continues without waiting and the later steps may run
        // before that task finishes.
        ScheduleHelper.getInstance().executeBackground(new DelegateInitTask(this, app));
        StatusBroadcaster.register(app);
        // The safety guard needs the cached device id and the current environment; see
        // initSafetyGuard.
        initSafetyGuard(app);
        BusinessSdkInitializer.getInstance().init(app);
        initSafetyGod(app);
        // Logger configuration and analytics come last in the sequence.
        LogConfig.INSTANCE.initLoggerConfig(DriverApplication.getInstance());
        initAnalytics();
    }

    private void initAnalytics() {
        AnalyticsConfig mConfig = new AnalyticsConfig();
        mConfig.setApplication(DriverApplication.getInstance());
        // The config carries only the application instance when passed to init.
        AnalyticsManager.getInstance().init(mConfig);
    }

    final void initBaseSdk() {
        SystemUtil2.submitStartupTask();
    }

    void registerLogListener(Application app) {
        ActivityHelper.getInstance().registerRouteRequester(app, logCallback);
    }

    void registerTtsListener(Context context) {
        // The lambda captures the given context and forwards every state change to
        // speakBackgroundTts.
        ForegroundMonitor.getInstance().addListener(state -> speakBackgroundTts(context, state));
    }

    private static void speakBackgroundTts(Context context, int appState) {
        // All three conditions must hold; for example, state 2 while offline leaves ttsPending
        // true, so a later state-2 report while online still speaks.
        if (appState == 2 && ttsPending && OnlineStateDispatcher.getInstance().isOnline()) {
            ttsPending = false;
            // The string resource is formatted with a fixed text argument, and 0 is passed as the
            // second speak argument.
            TtsPlayer.getInstance().speak(context.getResources().getString(R.string.background_tts_for_android_q, "畅行"), 0);
        }
    }

    private void initSafetyGuard(Application app) {
        int operationPlatformType = 1;
        String deviceId = SystemUtil2.getCachedDeviceId(app);
        // The platform type is fixed at 1 and passed with the device id cached for this app.
        SafetyGuardMgr.init(app, operationPlatformType, deviceId, AppEnvironment.getInstance().getEnvironment());
        // The host is set only after init has run.
        SafetyGuardMgr.setHost(ValueProviderProxy.getInstance().getHost());
    }

    private void initSafetyGod(Context context) {
        // Location comes from SafetyLocationProvider and events go to SafetyCallbackAdapter; the
        // callback also keeps the context it uses to cancel orders.
        SafetyGodManager.init(context, new SafetyLocationProvider(this));
        SafetyGodManager.setCallback(new SafetyCallbackAdapter(this, context));
    }
}
