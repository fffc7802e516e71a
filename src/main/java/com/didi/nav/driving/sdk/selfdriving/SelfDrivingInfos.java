/*
 * Keeps one shared instance that finds service implementations through ServiceLoader. It also
 * takes a channel string, a key and a numeric id from the self-driving provider's app type. The
 * self-driving provider is looked up once, in the constructor. The passenger and
 * address-suggestion providers are looked up on first request, and again on each later request
 * while none is found. Each provider getter logs an error and returns null when nothing was found,
 * and getUserId turns that case into an empty string.
 */
package com.didi.nav.driving.sdk.selfdriving;

import android.annotation.SuppressLint;

import com.didi.nav.driving.sdk.driverapi.DidiPassengerProvider;
import com.didi.nav.driving.sdk.driverapi.DriverInfo;
import com.didi.nav.driving.sdk.driverapi.SelfDrivingProvider;
import com.didi.nav.driving.sdk.driverapi.SugAddressManagerProvider;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.Iterator;

public class SelfDrivingInfos {
    private static SelfDrivingInfos instance;
    private SelfDrivingProvider selfDrivingProvider;
    private SugAddressManagerProvider sugAddressManagerProvider;
    private DriverInfo driverInfo;
    private DidiPassengerProvider didiPassengerProvider;


    /**
     * Checks twice, outside and inside the class lock, so concurrent first calls build one
     * instance between them.
     */
    public static SelfDrivingInfos getInstance() {
        if (null == instance) {
            synchronized (SelfDrivingInfos.class) {
                if (null == instance) {
                    instance = new SelfDrivingInfos();
                }
            }
        }
        return instance;
    }

    /**
     * The provider lookup runs here, once. If it finds nothing, getSelfDrivingProvider returns
     * null for the life of this instance.
     */
    private SelfDrivingInfos() {
        initSelfDrivingProvider();
    }

    public SelfDrivingProvider getSelfDrivingProvider() {
        if (null != selfDrivingProvider) {
            return selfDrivingProvider;
        }
        NavLogger.error(logTag, "getSelfDrivingProvider fail");
        return null;
    }

    /**
     * Unlike the self-driving provider, this one is looked up again on every call while it is
     * still null.
     */
    public DidiPassengerProvider getDidiPassengerProvider() {
        if (didiPassengerProvider == null) {
            initDidiPassengerProvider();
        }

        if (didiPassengerProvider != null) {
            return didiPassengerProvider;
        } else {
            NavLogger.error(logTag, "getDidiPassengerProvider fail");
        }

        return null;
    }

    public SugAddressManagerProvider getSugAddressManagerProvider() {
        if (null == sugAddressManagerProvider) {
            initSugAddressManagerProvider();
        }
        if (null != sugAddressManagerProvider) {
            return sugAddressManagerProvider;
        }
        NavLogger.error(logTag, "getSugAddressManagerProvider fail");
        return null;
    }

    /**
     * Set only by initSelfDrivingProvider for app types 1 and 2; for any other type, or no
     * provider, it stays null.
     */
    public String getChannel() {
        return channel;
    }

    private String channel;

    public String getKey() {
        return key;
    }

    private String key;

    public int getId() {
        return id;
    }


    /**
     * For example, app type 1 gives "30022", and an unset id gives "0".
     */
    public String getIdString() {
        return String.valueOf(id);
    }

    /**
     * Calls getSelfDrivingProvider again for the value; with no provider it returns "" after one
     * error log.
     */
    public String getUserId() {
        if (null == getSelfDrivingProvider()) {
            return "";
        } else {
            return getSelfDrivingProvider().getUserId();
        }
    }

    /**
     * Stays 0 unless the app type is 1 or 2.
     */
    private int id;


    public static final String appKey = "YOUR_APP_KEY";
    private static final String type1Key = "YOUR_LICENSE_KEY_1";
    private static final String type2Key = "YOUR_LICENSE_KEY_2";
    private static final int type1Id = 30022;
    private static final int type2Id = 30023;

    @SuppressLint("DefaultLocale")
    private void initSelfDrivingProvider() {
        ServiceLoader<SelfDrivingProvider> loader = ServiceLoader.load(SelfDrivingProvider.class);
        Iterator<SelfDrivingProvider> iterator = loader.iterator();

        // If ServiceLoader finds several implementations, the last one wins; with none, the field
        // stays null.
        while (iterator.hasNext()) {
            selfDrivingProvider = iterator.next();
        }

        if (null != selfDrivingProvider) {
            // String.format uses the default locale here, which the lint suppression on this
            // method accepts.
            String info = String.format("initSelfDrivingProvider ok, AppType:%d, CityId:%s",
                    selfDrivingProvider.getAppType(), selfDrivingProvider.getCityId());
            NavLogger.info(logTag, info);

            // App type 1 gives channel "2", type1Key and type1Id; app type 2 gives channel "1",
            // type2Key and type2Id. Any other type leaves all three unset.
            switch (selfDrivingProvider.getAppType()) {
                case 1:
                    channel = "2";
                    key = type1Key;
                    id = type1Id;
                    break;

                case 2:
                    channel = "1";
                    key = type2Key;
                    id = type2Id;
                    break;

                default:
                    break;
            }
        } else {
            NavLogger.error(logTag, "initSelfDrivingProvider fail");
        }
    }

    private void initDidiPassengerProvider() {
        ServiceLoader<DidiPassengerProvider> loader = ServiceLoader.load(DidiPassengerProvider.class);
        Iterator<DidiPassengerProvider> iterator = loader.iterator();

        // The same last-one-wins rule as initSelfDrivingProvider.
        while (iterator.hasNext()) {
            didiPassengerProvider = iterator.next();
        }


        if (null != didiPassengerProvider) {
            NavLogger.info(logTag, "initDidiPassengerProvider ok");
        } else {
            // Failure is logged at info level here; the getter adds the error log.
            NavLogger.info(logTag, "initDidiPassengerProvider fail");
        }
    }

    private void initSugAddressManagerProvider() {
        ServiceLoader<SugAddressManagerProvider> loader = ServiceLoader.load(SugAddressManagerProvider.class);
        Iterator<SugAddressManagerProvider> iterator = loader.iterator();

        // The same last-one-wins rule, so with several implementations only the last one is kept.
        while (iterator.hasNext()) {
            sugAddressManagerProvider = iterator.next();
        }


        if (null != sugAddressManagerProvider) {
            NavLogger.info(logTag, "initSugAddressManagerProvider ok");
        } else {
            NavLogger.info(logTag, "initSugAddressManagerProvider fail");
        }
    }


    /**
     * The tag used by every log call in this class.
     */
    private static final String logTag = "sdsdk-SelfDrivingInfos";
}
