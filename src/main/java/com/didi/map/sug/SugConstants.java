/*
 * Constants for the suggestion module; SugRequestModel sends PRODUCT_ID as product_id, and
 * PRODUCT_TYPE_A equals PRODUCT_TYPE_C.
 */
package com.didi.map.sug;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SugConstants {
    String PARAMS_POI = "params_poi";
    int PAGE_SIZE = 2;
    int RETRY_COUNT = 6;

    /**
     * SOURCE retention means the compiler drops this marker, so it is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SugMarker {
    }

    int PRODUCT_ID = 260;
    int PRODUCT_TYPE_A = 0x102;
    int PRODUCT_TYPE_B = 0x101;
    int PRODUCT_TYPE_C = 0x102;
    int PRODUCT_TYPE_D = 0x103;
}
