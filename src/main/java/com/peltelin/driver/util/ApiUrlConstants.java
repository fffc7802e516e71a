package com.peltelin.driver.util;

import com.didichuxing.bigdata.dp.locsdk.DIDILocationUpdateOption;
import com.peltelin.driver.sdk.location.MvpLocation;

/**
 * The program's default API addresses (the hosts of provider/HostConfigProvider with its paths)
 * and a few fixed defaults.
 */
public final class ApiUrlConstants {
    /**
     * Each base address ends with a slash, so paths are appended after it.
     */
    public static final String API_URL = "https://api.saasplatform.example/biz-api/v1/driver/";
    public static final String API_V2_URL = "https://api.saasplatform.example/biz-api/v1/hermes/";
    public static final String API_V2_OTHER_URL = "https://api.saasplatform.example/biz-api/v2/other/";
    public static final String API_V2_BACKUP_URL = "https://api.saasplatform.example/biz-api/v2/other/";
    public static final String PASSPORT_URL = "https://epassport.saasplatform.example/passport/login/";

    public static final String CUSTOMER_SERVICE_PHONE = "4000000000";

    /** Location upload rate while no order runs. */
    public static final DIDILocationUpdateOption.IntervalMode DEFAULT_INTERVAL_MODE =
            DIDILocationUpdateOption.IntervalMode.LOW_FREQUENCY;

    /**
     * Positions are in GCJ-02 coordinates, not the WGS-84 that raw GPS gives.
     */
    public static final MvpLocation.CoordinateType COORDINATE_TYPE = MvpLocation.CoordinateType.GCJ_02;

    private ApiUrlConstants() {
    }
}
