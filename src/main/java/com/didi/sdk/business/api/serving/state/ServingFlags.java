/*
 * Holds an error code, a request base code and bit flags for serving state.
 */
package com.didi.sdk.business.api.serving.state;

public interface ServingFlags {
    int ERROR_UNKNOWN = -2;
    int REQUEST_BASE_CODE = 2011;

    int FLAG_PRIMARY = 1;// 0b000000001
    int FLAG_SECONDARY = 2;// 0b000000010
    int FLAG_TERTIARY = 4;// 0b000000100
    /**
     * Sets bit 10 and bit 0, so a mask test against FLAG_PRIMARY also matches this value.
     */
    int FLAG_EXTENDED = 1025;// 0b10000000001
}
