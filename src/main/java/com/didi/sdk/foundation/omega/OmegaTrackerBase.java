/*
 * Configures two reporting SDKs and forwards events to them. init sets up MAS with callbacks that
 * supply user, device, city and time data, then configures and initializes OmegaSDK. Each send
 * overload ends in a full-argument overload that posts the work to Schedulers.executeOnDiskIO, so
 * reporting runs off the caller's thread. MAS is launched only after Apollo reports that its
 * toggles are ready or updated. launchMas uses mLaunched so that MASSDK.launch runs at most once,
 * and only while the mas_quality toggle is enabled. Subclasses override initOmega to add their own
 * settings before calling super.
 */
package com.didi.sdk.foundation.omega;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.AppEnvironment;
import com.didi.sdk.business.api.DeviceService;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.OmegaApi;
import com.didi.sdk.business.api.RegionService;
import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.business.api.Tracker;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.TextUtil;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.observer.ToggleReadyListener;
import com.didichuxing.apollo.sdk.observer.ToggleUpdateListener;
import com.didichuxing.mas.sdk.quality.init.MASSDK;
import com.didichuxing.mas.sdk.quality.report.DebugLog;
import com.didichuxing.mas.sdk.quality.report.ReportSettings;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.common.utils.CommonUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.swarm.launcher.Launcher;
import com.didichuxing.swarm.launcher.hotpatch.HotpatchInfo;

import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public abstract class OmegaTrackerBase implements OmegaApi {

    /**
     * Set true the first time launchMas launches MAS and never cleared, so later toggle callbacks
     * do nothing.
     */
    private boolean mLaunched = false;

    @Override
    public void init(@NonNull Application application) {
        // MAS is configured first, but it is not launched here; the Apollo listeners registered in
        // initMas do that later.
        initMas(application);

        initOmega(application);
    }

    @Override
    public String getOmegaId() {
        return OmegaSDK.getOmegaId();
    }

    @Override
    public String getOaid() {
        return OmegaSDK.getOAID();
    }

    /**
     * The shorter overloads fill in an empty pingback sequence or a null map, then call the full
     * overload.
     */
    @Override
    public void sendEvent(String eventId) {
        sendEvent(eventId, "", null);
    }

    @Override
    public void sendEvent(final String eventId, final String pingbackSeq) {
        sendEvent(eventId, pingbackSeq, null);
    }

    @Override
    public void sendEvent(final String eventId, final Map<String, Object> map) {
        sendEvent(eventId, "", map);
    }

    @Override
    public void sendEvent(final String eventId, final String pingbackSeq,
                  final Map<String, Object> map) {
        // Returns at once, and OmegaSDK.trackEvent runs later on the disk-IO executor. The map is
        // captured by reference, so changing it after this call can change what is reported.
        Schedulers.executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                trackEvent(eventId, pingbackSeq, map);
            }
        });
    }

    private static void trackEvent(final String eventId, final String pingbackSeq,
                                   final Map map) {
        OmegaSDK.trackEvent(eventId, pingbackSeq, map);
    }

    /**
     * Mirrors sendEvent, but ends in OmegaSDK.trackRealtimeEvent, also on the disk-IO executor.
     */
    @Override
    public void sendRealtimeEvent(String eventId) {
        sendRealtimeEvent(eventId, "", null);
    }

    @Override
    public void sendRealtimeEvent(String eventId, String pingbackSeq) {
        sendRealtimeEvent(eventId, pingbackSeq, null);
    }

    @Override
    public void sendRealtimeEvent(String eventId, Map<String, Object> map) {
        sendRealtimeEvent(eventId, "", map);
    }

    @Override
    public void sendRealtimeEvent(final String eventId, final String pingbackSeq,
                        final Map<String, Object> map) {
        Schedulers.executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                trackRealtimeEvent(eventId, pingbackSeq, map);
            }
        });
    }

    private static void trackRealtimeEvent(final String eventId, final String pingbackSeq,
                                           final Map map) {
        OmegaSDK.trackRealtimeEvent(eventId, pingbackSeq, map);
    }

    @Override
    public void sendError(String eventId, String module, String page) {
        // Overloads without an id pass null, and overloads without a map pass a null map.
        sendError(null, eventId, module, page, null);
    }

    @Override
    public void sendError(String eventId, String module, String page,
                       Map<String, Object> map) {
        sendError(null, eventId, module, page, map);
    }

    @Override
    public void sendError(final String id, final String eventId, final String module,
                  final String page, final Map<String, Object> map) {
        Schedulers.executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                trackError(id, eventId, module, page, map);
            }
        });
    }

    private static void trackError(final String id, final String eventId, final String module,
                                             final String page, final Map map) {
        OmegaSDK.trackError(id, eventId, module, page, map);
    }

    @Override
    public void sendException(String id, Throwable exception) {
        sendException(id, null, exception);
    }

    @Override
    public void sendException(final String id, String pageName, final Throwable exception) {
        // The exception is turned into an error report on the disk-IO thread.
        Schedulers.executeOnDiskIO(new Runnable() {
            @Override
            public void run() {
                trackThrowable(exception, id);
            }
        });
    }

    private void trackThrowable(Throwable exception, String id) {
        // The eventId is the class name followed directly by the localized message: an IOException
        // with message "timeout" gives java.io.IOExceptiontimeout. A null message leaves just the
        // class name.
        String name = exception.getClass().getName();
        String message = exception.getLocalizedMessage();
        // module is the class name and page carries the stack-trace text. Because this calls the
        // public sendError, a second task is posted to the disk-IO executor instead of reporting
        // inline.
        sendError(id, message != null ? name + "" + message : name,
                name, CommonUtil.getTraceInfo(exception), null);
    }

    private static String getUid2() {
        return UserInfoManager.getInstance().getUid();
    }

    protected void initMas(final Application app) {
        // Each MAS getter is a lambda, so uid, phone, city and the other values are read each time
        // MAS asks for them, not captured now.
        MASSDK.setGetUid(() -> getUid2());

        MASSDK.setGetPhone(() -> getPhoneNumber());

        // MAS takes the city only from location, through toCityId, so it gets 0 when that id is
        // not numeric.
        MASSDK.setGetCityId(() -> getDefaultCityId());

        MASSDK.setGetChannel(() -> getChannel());

        MASSDK.setGetUiCid(() -> getUiCid(app));

        MASSDK.setGetDidiDeviceId(() -> getDidiDeviceId());

        MASSDK.setOmegaSDKVersion(OmegaConfig.SDK_VERSION);

        MASSDK.setUploadHost("");

        // Debug logging is turned on regardless of build type, and logError ignores the level, so
        // every MAS log line reaches Tracker as an error.
        ReportSettings.debugLogEnabled = true;
        // route MAS report logging into the app's error logger
        DebugLog.hook = (level, s, th) -> logError(level, s, th);

        MASSDK.setGetTimeOffset(() -> getTimeOffset());

        // A failure while registering the hotpatch getter is swallowed, so setup continues and the
        // Apollo listeners below are still registered.
        try {
            setupHotpatchVersion();
        } catch (Exception ignored) {
        }

        // MAS is launched once the toggle becomes available
        Apollo.addListener((ToggleReadyListener) () -> onApolloReadyA(app));
        // The ready callback and the update callback both try to launch. If the toggle is disabled
        // at first, a later update that enables it still triggers the launch.
        Apollo.addListener((ToggleUpdateListener) () -> onApolloReadyB(app));
    }

    private static String getPhoneNumber() {
        return UserInfoManager.getInstance().getPhone();
    }

    private static int getDefaultCityId() {
        return toCityId(LocationService.getInstance().getCityId());
    }

    private static String getChannel() {
        return AppEnvironment.getInstance().getChannel();
    }

    /**
     * Prefers the value from TrackConstants.getTuiCid and falls back to the user id when that
     * value is empty.
     */
    private static String getUiCid(Application app) {
        String uiCid = TrackConstants.getTuiCid(app);
        if (TextUtil.isEmpty(uiCid)) {
            uiCid = UserInfoManager.getInstance().getUid();
        }
        return uiCid;
    }

    private static String getDidiDeviceId() {
        return DeviceService.getInstance().getDidiDeviceId();
    }

    private static void logError(int severity, String msg, Throwable e) {
        Tracker.getInstance().error("", msg, e);
    }

    private static long getTimeOffset() {
        // Converts the region offset from seconds to milliseconds, so 28800 becomes 28800000. The
        // long literal makes the multiplication use long arithmetic.
        return RegionService.getInstance().getTimeZone().getOffsetSeconds() * 1000l;
    }

    private void onApolloReadyA(Application app) {
        launchMas(app);
    }

    private void onApolloReadyB(Application app) {
        launchMas(app);
    }

    protected void launchMas(Application app) {
        Toggle masConfig = ToggleService.getInstance().getToggle("mas_quality");
        // A disabled toggle leaves mLaunched false, so a later call can still launch once the
        // toggle is enabled.
        if (!mLaunched && masConfig.isEnabled()) {
            mLaunched = true;
            MASSDK.launch(app);
        }
    }

    protected void setupHotpatchVersion() {
        // The hotpatch getter is registered only when the Launcher class can be loaded at runtime;
        // otherwise MAS gets no hotpatch getter.
        try {
            Class.forName("com.didichuxing.swarm.launcher.Launcher");
        } catch (Exception e){
            return;
        }
        MASSDK.setGetHotpatchVersion(() -> getHotpatchVersion());
    }

    private static long getHotpatchVersion() {
        // Stays -1 when the framework has no bundle context, no HotpatchInfo service is
        // registered, or the service object is null.
        long hotpatchVersion = -1;
        BundleContext context = Launcher.getInstance().getFramework().getBundleContext();
        if (context != null) {
            ServiceReference<HotpatchInfo> ref = context.getServiceReference(HotpatchInfo.class);
            if (ref != null) {
                HotpatchInfo info = context.getService(ref);
                if (info != null) {
                    hotpatchVersion = info.getVersion();
                }
            }
        }
        return hotpatchVersion;
    }

    /**
     * Every setting has to be made before OmegaSDK.init at the end, which is why subclasses set
     * their own values first and then call super.
     */
    protected void initOmega(@NonNull Context context) {
        OmegaSDK.setUploadHost("");
        OmegaSDK.setChannel(AppEnvironment.getInstance().getChannel());
        OmegaSDK.setDidiDeviceId(DeviceService.getInstance().getDidiDeviceId());
        // These getters are lambdas, so country code, locale, phone, uid and city are read each
        // time Omega asks for them.
        Omega.setGetDailingCountryCode(() -> getDialingCountryCode());
        Omega.setCustomLocale(() -> getCustomLocale());
        OmegaSDK.setGetPhone(() -> getPhone());

        OmegaSDK.setGetUid(() -> getUid());
        OmegaSDK.setGetCityId(() -> getCityId());
        OmegaSDK.switchFullUIAutoTracker(false);
        // Omega's debug mode follows AppEnvironment.isDebug, and full automatic UI tracking is
        // switched off.
        OmegaSDK.setDebugModel(AppEnvironment.getInstance().isDebug());
        // Omega is given the application context rather than the context passed in.
        OmegaSDK.init(context.getApplicationContext());
    }

    private static String getDialingCountryCode(){
        return RegionService.getInstance().getDialingCountryCode();
    }

    private static String getCustomLocale(){
        return DeviceService.getInstance().getLocale();
    }

    private static String getPhone() {
        return com.didi.sdk.business.api.UserInfoManager.getInstance().getPhone();
    }

    private static String getUid() {
        return com.didi.sdk.business.api.UserInfoManager.getInstance().getUid();
    }

    /** The location's city id as a number; 0 while it is unknown. */
    private static int toCityId(String cityId) {
        // "17" gives 17, while "abc" or null gives 0, because Integer.parseInt throws
        // NumberFormatException for null as well.
        try {
            return Integer.parseInt(cityId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int getCityId() {
        // The stored user city is used when it is positive; 0 or a negative value falls back to
        // the location city, which itself becomes 0 when it is not numeric.
        int cityId = UserInfoManager.getInstance().getCityId();
        if(cityId <= 0){
            cityId = toCityId(LocationService.getInstance().getCityId());
        }
        return cityId;
    }

}
