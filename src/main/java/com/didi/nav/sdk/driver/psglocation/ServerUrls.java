/*
 * Base addresses for the navigation API, with the location upload path built on the production
 * base.
 */
package com.didi.nav.sdk.driver.psglocation;

public class ServerUrls {
    public static final String TEST_BASE_URL = "https://testapi.map.example/203.0.113.21:10086";
    public static final String BASE_URL = "https://map-nav-api.example";
    public static final String LOCATION_UPLOAD_URL = BASE_URL + "/navi/v1/userlocation/";

}
