/*
 * String constants shared by this package. They hold the log tag used by SdkLog, a file-provider
 * authority suffix, a directory name, a file name, and short keys for request, device, app and
 * user fields.
 */
package com.didichuxing.afanty.util;

public class Constants {
    public static final String logTag = "omegasdk";
    /**
     * Begins with a dot, so on its own it is not a complete authority.
     */
    public static final String fileProviderAuthority = ".mas.feedback.fileProvider";
    public static final String debugKey = "isDebug";
    public static final String customInfo = "custom_info";
    public static final String businessId = "businessId";
    public static final String cityId = "cityId";
    public static final String language = "lang";
    public static final String countryCode = "ccc";
    public static final String phoneCountryCode = "pcc";
    public static final String feedbackSeq = "f_seq";
    public static final String charsetUtf8 = "UTF-8";
    /**
     * orderIdParam and orderId below both hold "oid", so either name gives the same key.
     */
    public static final String orderIdParam = "oid";

    /**
     * The keys from here to the screenshot entries are cut to one to three letters, so they must
     * be matched exactly wherever they are read.
     */
    public static final String platform = "pt";
    public static final String modelInfo = "mi";
    public static final String systemModelInfo = "smi";
    public static final String networkType = "nt";
    public static final String appName = "an";
    public static final String appVersion = "av";
    public static final String appVersionName = "avn";
    public static final String navVersion = "nav";
    public static final String osType = "ot";
    public static final String osVersionName = "ovn";
    public static final String osVersion = "ov";
    public static final String manufacturer = "m";
    public static final String brand = "b";
    public static final String screenshotSize = "ss";
    public static final String screenInfo = "si";
    /**
     * These two are a directory name and a file name rather than request keys.
     */
    public static final String SCREENSHOTS_DIR = "screenshots";
    public static final String LOGCAT_NAME = "logcat";

    /**
     * Keys for request, sequence, order, user, carrier and message identifiers.
     */
    public static final String requestId = "rid";
    public static final String sequence = "seq";
    public static final String orderId = "oid";
    public static final String userId = "uid";
    public static final String imsi = "imsi";
    public static final String carrierName = "carrier";
    public static final String huiDuid = "huiduid";
    public static final String messageId = "msgid";

}
