/*
 * Constants: parameter key names for tracking events, the default server host and an MD5-failure
 * event name. Requesters use BASE_URL when UpgradeConfig.suffix is empty.
 */
package com.didichuxing.upgrade.track;

public interface TrackKeys {

    String ERROR_CODE = "error_code";
    String ERROR_REASON = "error_reason";
    String VERSION_ID = "version_id";
    String TASK_ID = "task_id";
    String UPDATE_TYPE = "update_type";
    String DOWNLOAD_TYPE = "download_type";
    String RETRY_REASON = "retry_reason";
    String PHONE = "phone";
    String TIME_LONG = "time_long";
    String NETWORK = "network";
    String OPERATOR = "operator";
    String IP = "ip";
    String RETRY_TIMES = "retry_times";
    /**
     * Default host that requesters use when UpgradeConfig.suffix is empty; paths are appended
     * after it.
     */
    String BASE_URL = "https://update-server.example";

    /***
     * MD5校验失败
     */
    String MD5_CHECK_FAIL_EVENT = "appupdate_check_md5_fail";

}
