/*
 * Version flags and result-code constants; IS_SNAPSHOT tests the literal "5.0.0", so it is false.
 */
package com.sdk.poibase;

public class SdkVersion {

    /**
     * 是否是快照版本
     */
    public static final boolean IS_SNAPSHOT = "5.0.0".endsWith("-SNAPSHOT");

    public class ResultCodes {
        public static final int CODE_FIRST = 362;
        public static final int CODE_SECOND = 310;

    }


}
