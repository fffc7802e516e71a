/*
 * Stand-in for the card-collection SDK's UploadResp2: what the upload answers about the photo
 * (the car read from it, the fields it lacks, the failure title and body, help) and the answer
 * codes the result page handles itself.
 */
package com.didi.safety.god.http;

public class UploadResp2 {
    /** Fields missing from the photo. */
    public static final int CODE_NOT_COMPLETED = 100004;
    /** The driver can't register with this car: the video page. */
    public static final int CODE_REGISTER_FAIL = 100005;
    /** The VIN read does not match: check the car again. */
    public static final int CODE_VIN_ERROR = 100006;
    /** The car is bound already. */
    public static final int CODE_CAR_BOUND = 100012;
    /** The car's model has to pass the rule check. */
    public static final int CODE_RULE_CHECK = 100017;

    public String carInfo;
    public String brandId;
    public String seriesId;
    public String vin;
    public String img;
    public String video;
    public boolean showHelp;
    public String helpUrl;
    public String bugFieldTips;
    public String title;
    public String body;

    public static boolean isAcceptedCode(int code) {
        return code == CODE_NOT_COMPLETED || code == CODE_REGISTER_FAIL || code == CODE_VIN_ERROR
                || code == CODE_CAR_BOUND || code == CODE_RULE_CHECK;
    }

    public static boolean isSuccessCode(int code) {
        return isAcceptedCode(code);
    }
}
