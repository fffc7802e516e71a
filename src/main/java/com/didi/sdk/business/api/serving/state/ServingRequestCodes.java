/*
 * Holds integer request codes: a base of 2011, the same value as ServingFlags.REQUEST_BASE_CODE,
 * and small codes named after their own values.
 */
package com.didi.sdk.business.api.serving.state;

public interface ServingRequestCodes {
    int CODE_BASE = 2011;

    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_FOUR = 4;

    int CODE_FIVE = 5;
    int CODE_SEVEN = 7;
    int CODE_EIGHT = 8;

    int CODE_ELEVEN = 11;
    int CODE_TWELVE = 12;
}
