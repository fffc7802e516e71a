/*
 * Plain mutable holder; dispatchResult routes on code and drops results whose code is null.
 */
package com.peltelin.driver.push.dispatch;

public class PushResult {

    public Integer code;

    public String message;

    public String requestId;

    public Integer status;

}
