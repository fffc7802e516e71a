/*
 * Receives the result of a push-state report and only logs it, with separate tags for success and
 * failure, so a failed report has no effect on push handling.
 */
package com.peltelin.driver.sdk.push;

import com.didichuxing.foundation.rpc.RpcService;
import com.peltelin.driver.sdk.log.AppLogger;

import java.io.IOException;

class ReportCallback implements RpcService.Callback<String> {
    final PushStateReporter outer;

    ReportCallback(PushStateReporter outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(String result) {
        onReportSuccess(result);
    }

    /**
     * The server response is read as a plain string and logged as it is.
     */
    public void onReportSuccess(String s) {
        AppLogger.getInstance().logWithTag("onReceive------su", s);
    }

    @Override
    public void onFailure(IOException e) {
        AppLogger.getInstance().logWithTag("onReceive------er", String.valueOf(e));

    }
}
