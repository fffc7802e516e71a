/*
 * Shared report parameters for subclasses: fixed source and client type values of "1", plus a
 * report key that can be reassigned.
 */
package com.didi.sdk.keyreport.reportparameter.model;

/**
 * 投诉系统需要的一些参数
 */

abstract class BaseReportParam {

    public final String sourceType                                     = "1";  //渠道号
    public final String clientType                                     = "1";  //终端类型
    public       String reportKey                                      = "didiappreport";
}
