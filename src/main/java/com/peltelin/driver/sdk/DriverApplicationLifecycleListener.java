/*
 * Forwards each application callback to every ApplicationLifecycleListener the service loader
 * finds, catching and logging each listener's failure so the rest still run. In the main process,
 * onCreate first starts the SDKs in a fixed order, then forwards the call, then starts the patch
 * manager. The class also registers for activity callbacks: it counts resumed activities in
 * DriverApplication's lifecycleStep and strips images and backgrounds from the views of destroyed
 * activities. It also replaces the default uncaught exception handler, logging a short crash
 * header before handing off to the handler it replaced.
 */
package com.peltelin.driver.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;

import com.bumptech.glide.Glide;
import com.didi.dynamic.manager.DynamicManager;
import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.BusinessApplication;
import com.didi.sdk.business.api.BusinessEventRegistry;
import com.didi.sdk.business.api.BusinessSdkInitializer;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.foundation.swarm.Activator;
import com.didi.sdk.netintegration.basecore.NetIntegration;
import com.didi.sdk.onehotpatch.commonstatic.PatchManager;
import com.didi.sdk.onehotpatch.downloader.HotPatchDownloadListener;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.security.wireless.adapter.SecurityAdapter;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FeedbackConfig;
import com.didichuxing.security.safecollector.SafeCollector;
import com.didichuxing.swarm.launcher.SwarmLauncher;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.a.ScheduleHelper;

import java.util.Stack;

public final class DriverApplicationLifecycleListener extends AbstractApplicationLifecycleListener implements Application.ActivityLifecycleCallbacks, Thread.UncaughtExceptionHandler {
    private static final String TAG = DriverApplicationLifecycleListener.class.getSimpleName();
    /**
     * Providers of ApplicationLifecycleListener found by the service loader; every forwarding
     * method below iterates over all of them once per callback.
     */
    private static final ServiceLoader<ApplicationLifecycleListener> listeners = ServiceLoader.load(ApplicationLifecycleListener.class);

    private static final Thread.UncaughtExceptionHandler previousHandler;

    static {
        // Captured during class initialization, which runs before the constructor installs this
        // class as default handler, so it holds whatever handler was set before the first
        // instance, or null if none was.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Keep
    public DriverApplicationLifecycleListener() {
        // Each new instance replaces the process-wide default handler again, while previousHandler
        // keeps pointing at the one captured at class load.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void onAttachBaseContext(BusinessApplication application, Context base) {
        // Each listener runs in its own try, so a throw from one is logged with its stack trace
        // and the remaining listeners are still called; the other forwarding callbacks below
        // follow the same pattern.
        for (ApplicationLifecycleListener listener : listeners) {
            try {
                listener.onAttachBaseContext(application, base);
            } catch (Throwable throwable) {
                AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
            }
        }
    }

    @Override
    public void onCreate(BusinessApplication application) {
        // Activity callbacks and the AsyncTask warmup on old platforms happen in every process;
        // what follows depends on which process this is.
        registerLifecycleCallbacks(application);
        runAsyncWarmup(application);
        if (application.isMainProcess()) {
            // SDKs are started before listeners receive onCreate, and the patch manager starts
            // only after all listeners have run.
            DriverApplicationLifecycleListener.initSdks(application);
            for (ApplicationLifecycleListener listener : listeners) {
                try {
                    listener.onCreate(application);
                } catch (Throwable throwable) {
                    AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
                }
            }
            initPatch(application);
            return;
        }
        // Outside the main process, only a process whose name ends with ":didi_recorder" gets the
        // business SDK, event registry and security setup; listeners never receive onCreate there,
        // and other processes get nothing more.
        android.app.ActivityManager.RunningAppProcessInfo info = application.getProcessInfo();
        if (info != null && info.processName != null && info.processName.endsWith(":didi_recorder")) {
            BusinessSdkInitializer.getInstance().init(application.getApplication());
            BusinessEventRegistry.getInstance().init(application.getApplication());
            initSecurity(application);
        }
    }

    private void initPatch(BusinessApplication application) {
        // The host is set on DynamicManager before the instance is fetched, and init, listener
        // registration and start then follow in that order.
        DynamicManager.setHost(PatchManager.getHost(application.getApplication()));
        DynamicManager manager = DynamicManager.getInstance(application.getApplication());
        // A null or non-numeric city id such as "abc" makes parseInt throw NumberFormatException
        // and leaves 0, while "110" gives 110.
        int cityId = 0;
        try {
            cityId = Integer.parseInt(com.didi.sdk.business.api.LocationService.getInstance().getCityId());
        } catch (NumberFormatException e) {
            // keep the default city id
        }
        manager.init(PatchManager.getAppKey(application.getApplication()), DriverConfigStore.applyOrCommit().getDriverPhone(),
                cityId, LocationService.getInstance().getLongitude(), LocationService.getInstance().getLatitude(), "");
        manager.addListener(1, new HotPatchDownloadListener(application.getApplication()));
        manager.start();
    }

    @Override
    public void onConfigurationChanged(BusinessApplication application, Configuration newConfig) {
        for (ApplicationLifecycleListener listener : listeners) {
            try {
                listener.onConfigurationChanged(application, newConfig);
            } catch (Throwable throwable) {
                AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
            }
        }
    }

    @Override
    public void onLowMemory(BusinessApplication application) {
        for (ApplicationLifecycleListener listener : listeners) {
            try {
                listener.onLowMemory(application);
            } catch (Throwable throwable) {
                AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
            }
        }
    }

    @Override
    public void onTrimMemory(BusinessApplication application, int level) {
        for (ApplicationLifecycleListener listener : listeners) {
            try {
                listener.onTrimMemory(application, level);
            } catch (Throwable throwable) {
                AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
            }
        }
    }

    @Override
    public void onTerminate(BusinessApplication application) {
        for (ApplicationLifecycleListener listener : listeners) {
            try {
                listener.onTerminate(application);
            } catch (Throwable throwable) {
                AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
            }
        }
    }

    @Override
    public void onProcessExit(BusinessApplication application) {
        for (ApplicationLifecycleListener listener : listeners) {
            try {
                listener.onProcessExit(application);
            } catch (Throwable throwable) {
                AppLogger.getInstance().logStackTrace(android.util.Log.getStackTraceString(throwable));
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Incremented on every resume and decremented on every pause, so lifecycleStep counts the
        // activities currently resumed: one resumed activity gives 1, and its pause brings it back
        // to 0.
        DriverApplication.getInstance().lifecycleStep++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        DriverApplication.getInstance().lifecycleStep--;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The walk starts at the content view; if the window has none, nothing is released.
        View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view == null) {
            return;
        }
        // Walk the view tree and release backgrounds and images
        Stack<View> views = new Stack<>();
        views.push(view);
        // The explicit stack walks the tree depth first without recursion, so a deep hierarchy
        // cannot overflow the call stack.
        while (!views.isEmpty()) {
            view = views.pop();
            Drawable background = view.getBackground();
            if (background != null) {
                // The drawable's callback is cleared before the drawable is detached, so it no
                // longer refers back to this view.
                background.setCallback(null);
                // setBackground exists from API 16; older versions fall back to the deprecated
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16) {
                    view.setBackground(null);
                } else {
                    view.setBackgroundDrawable(null);
                }
            }
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                // The bitmap, the drawable and resource 0 are each cleared in turn; any throw is
                // logged and the walk goes on with the remaining views.
                try {
                    imageView.setImageBitmap(null);
                    imageView.setImageDrawable(null);
                    imageView.setImageResource(0);
                } catch (Throwable throwable) {
                    AppLogger.getInstance().logThrowable(throwable);
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0, count = group.getChildCount(); i < count; ++i) {
                    views.push(group.getChildAt(i));
                }
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // reportCrash itself hands off to previousHandler or kills the process. If the logging or
        // that hand-off throws, the original throwable goes to previousHandler here. With no
        // previous handler, the throwable is dropped.
        try {
            reportCrash(thread, throwable);
        } catch (Throwable t) {
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        }
    }

    private void registerLifecycleCallbacks(BusinessApplication application) {
        Application application1 = application.getApplication();
        // This registration is what makes the onActivityResumed, onActivityPaused and
        // onActivityDestroyed methods above run.
        application1.registerActivityLifecycleCallbacks(this);
    }

    private static void runAsyncWarmup(BusinessApplication application) {
        // An empty AsyncTask is executed only below API 22; it does no work, but running it loads
        // and uses AsyncTask from the calling thread.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            new EmptyAsyncTask().execute();
        }
    }

    private static void initSdks(BusinessApplication application) {

        // Safe Collector SDK
        initSafeCollector(application);
        // The order is: safe collector, then business SDK and event registry, then swarm, network
        // and security, and last a Glide warmup handed to ScheduleHelper's background execution.
        BusinessSdkInitializer.getInstance().init(application.getApplication());
        BusinessEventRegistry.getInstance().init(application.getApplication());
        // Swarm
        initSwarm(application);
        // Network
        initNetwork(application);
        // security
        initSecurity(application);

        ScheduleHelper.getInstance().executeBackground(new GlideWarmupTask(application));
    }

    private static void initSecurity(BusinessApplication application) {
        // A security init failure is only logged; the Glide and feedback step is scheduled on the
        // disk IO scheduler either way.
        try {
            SecurityAdapter.init(application.getApplication(), new SecurityInfoProvider());
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG, "Initialize security SDK error", e);
        }
        Schedulers.executeOnDiskIO(() -> DriverApplicationLifecycleListener.initGlide(application));
    }

    private static void initGlide(BusinessApplication application) {
        Glide.get(application.getApplication());
        // Feedback starts only when AppEnvironment enables it, and only after Glide has been
        // obtained on this disk IO thread.
        if (AppEnvironment.getInstance().isFeedbackEnabled()) {
            initFeedback(application.getApplication());
        }
    }

    private static void initFeedback(Application application) {
        // The feedback SDK reads the business id and the language through these method references
        // whenever it asks; the language is always "zh-CN".
        FeedbackConfig.setGetBusinessId(DriverApplicationLifecycleListener::getBusinessId);
        FeedbackConfig.setGetLanguage(DriverApplicationLifecycleListener::getLanguage);
        FeedbackActivator.start(application);
    }

    private static String getBusinessId() {
        return String.valueOf(UserInfoManager.getInstance().getBusinessId());
    }

    private static String getLanguage() {
        return "zh-CN";
    }

    private static void initSafeCollector(BusinessApplication application) {
        SafeCollector.init(application.getApplication());
    }

    private void reportCrash(Thread thread, Throwable throwable) {
        // The header lines are separated by CR LF: "FATAL EXCEPTION:" plus the current thread's
        // name, "Process: " plus the package name, the exception's class name, and its message,
        // where a null message appears as the text "null".
        StringBuffer sb = new StringBuffer();
        sb.append("FATAL EXCEPTION:").append(Thread.currentThread().getName()).append("\r\n");
        sb.append("Process: ").append(DriverApplication.getInstance().getPackageName()).append("\r\n");
        sb.append(throwable.getClass().getName()).append("\r\n");
        sb.append(throwable.getMessage()).append("\r\n");
        AppLogger.getInstance().log("log", sb.toString());
        // Without a previous handler the process is killed right away; otherwise the previous
        // handler decides what happens next.
        if (previousHandler == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    private static void initNetwork(BusinessApplication application) {
        WebUrlProvider config = WebUrlProvider.getInstance();
        // Five hosts come from WebUrlProvider and twelve are fixed, 17 in all; HttpDnsConfig hands
        // this array out as its host list.
        String[] hosts = {
                config.getApiHost(), config.getStaticHost(), config.getMessageHost(), config.getWebHost(), config.getTrackHost(),
                "trainapi.host-a.example",
                "res.host-a.example",
                "catchdata.host-a.example",
                "map.host-b.example",
                "conf.host-b.example",
                "locstorage.map.host-a.example",
                "as.host-a.example",
                "msggate.host-a.example",
                "lion.host-c.example",
                "lifecircle.am.host-a.example",
                "mpx.host-a.example",
                "security.host-a.example"
        };
        HttpDnsConfig httpDns = new HttpDnsConfig(config, hosts);
        NetIntegration.getInstance().setMode(2);
        NetIntegration.getInstance().init(application.getApplication(), httpDns);
    }

    private static void initSwarm(BusinessApplication application) {
        // The bundle names in Activator.BUNDLES are copied into an array sized to the list and
        // passed to the launcher as the bundles to start.
        SwarmLauncher.getInstance().launch(application.getApplication(), new Activator(application), Activator.BUNDLES.toArray(new String[Activator.BUNDLES.size()]));
    }
}
