package com.dalterio.sdk.safetyguard.net;

public class ServerConstants {

    /**
     * Psg Online Url
     */
    public static final String PSG_ONLINE_URL = "http://10.96.107.50:8000/";
    /**
     * Psg Test Url
     */
    public static final String PSG_TEST_URL = "http://10.96.107.50:8000/";


    public static final class ApiPath {

        public static final String API_PSG_GUARD_DASHBOARD_CONFIG = "passenger/pGuard/dashboardConfig";
        public static final String API_DRV_GUARD_DASHBOARD_CONFIG = "driver/dGuard/index";
    }
}
