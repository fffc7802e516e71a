/*
 * Carries one report item's configuration together with the user's input for it. The constructor
 * turns three string codes into final flags. Title, selection index, description, media paths and
 * report id are public mutable fields for callers to set. Also inherits the shared parameters and
 * is Serializable.
 */
package com.didi.sdk.keyreport.reportparameter.model;

/**
 * 投诉配置信息
 */

public class ItemExtraInfo extends BaseReportParam implements java.io.Serializable {

    public static final int STATUS_NONE   = 0;
    public static final int STATUS_UNSET  = -1;     //未设定

    public String title;


    /**
     * Starts at -1, the same value as STATUS_UNSET, meaning no option has been chosen yet.
     */
    public int selectedIndex = -1;
    //用户输入描述
    public String    description;
    //截图地址
    public String    screenShotImagePath;
    //相册地址
    public String    galleryImagePath;
    //语音录制地址
    public String    recordAudioPath;

    //ItemId
    public String    reportId;


    public final boolean mustScreenShot;//是否必须截图
    public final boolean driverNeedUpdateToast;
    public final boolean needMoreInfo;
    public final boolean needSelectOption;
    public final boolean mustWriteMessage; //用户是否必写投诉内容

    /**
     * "1".equals(x) is false for null, so a null code yields false. jumpOpt "1", "0" or "2" sets
     * exactly one of the three jump flags; any other value leaves all three false.
     */
    public ItemExtraInfo(String hasImg, String jumpOpt, String hasMsg) {
        mustScreenShot = "1".equals(hasImg);
        driverNeedUpdateToast = "1".equals(jumpOpt);
        needMoreInfo = "0".equals(jumpOpt);
        needSelectOption = "2".equals(jumpOpt);
        mustWriteMessage = "1".equals(hasMsg);
    }

    @Override
    public String toString() {
        return "ItemExtraInfo{" +
                "mDescription='" + description + '\'' +
                ", mScreenShotImagePath='" + screenShotImagePath + '\'' +
                ", mGalleryImagePath='" + galleryImagePath + '\'' +
                ", mRecordAudioPath='" + recordAudioPath + '\'' +
                ", mReportId='" + reportId + '\'' +
                ", mustScreenShot=" + mustScreenShot +
                ", driverNeedUpdateToast=" + driverNeedUpdateToast +
                ", needMoreInfo=" + needMoreInfo +
                ", mustWriteMessage=" + mustWriteMessage +
                '}';
    }
}
