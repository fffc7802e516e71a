/*
 * Holds the URL that HttpUploadTask posts the serialized status to.
 */
package com.didi.nav.sdk.driver.upload;

/**
 * 上传 URL 配置信息
 */
class UploadEndpoint {
    static String REPORT_URL = "https://upload-api.example/driver/reportstatus/";
}
