package com.didi.map.sdk.sharetrack.soso.inner.upload;

/**
 * 上传配置参数
 *
 */
class UploadConfig {
    /** 上传司机信息URL */
    static String url = "https://api.map.example/driver/reportstatus/";
}
