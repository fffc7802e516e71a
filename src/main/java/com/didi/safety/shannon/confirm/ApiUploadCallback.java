/*
 * Handles the response to one upload attempt. It records costTime and a report code, then does one
 * of four things: passes the response data object to the wrapped callback, shows the quit dialog,
 * resubmits through ConfirmPage.submitUpload, or shows the error dialog. params is this attempt's
 * report map and extraParams is the request map that gets resent. The loading dialog is handed on
 * to each retry and is dismissed only once the outcome is final. Report codes are 1 for success, 2
 * for a retry or exhausted retries, 3 for a network failure and 4 for quit.
 */
package com.didi.safety.shannon.confirm;

import androidx.fragment.app.DialogFragment;

import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.http.UploadResp2;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.util.GodLogger;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

class ApiUploadCallback implements RpcService.Callback {
    private final ConfirmPage owner;
    private final Map params;
    private final long startTs;
    private final DialogFragment dialog;
    private final RpcService.Callback callback;
    private final Map extraParams;

    ApiUploadCallback(ConfirmPage owner, Map params, long startTs, DialogFragment dialog, RpcService.Callback callback, Map extraParams) {
        this.owner = owner;
        this.params = params;
        this.startTs = startTs;
        this.dialog = dialog;
        this.callback = callback;
        this.extraParams = extraParams;
    }

    @Override
    public void onSuccess(Object success) {
        onApiResult((String) success);
    }

    public void onApiResult(String result) {
        GodLogger.debug("upload api success, value:" + result);
        params.put("costTime", System.currentTimeMillis() - startTs);
        try {
            JSONObject resp = new JSONObject(result);
            // getInt throws when "apiCode" is missing; the catch then closes the dialog and shows
            // the error dialog.
            int apiCode = resp.getInt("apiCode");
            JSONObject data = resp.optJSONObject("data");
            // errNo stays 0 when the response has no data object, and that 0 is what gets reported
            // and classified.
            int errNo = 0;
            if (data != null) {
                errNo = data.optInt("code");
            }
            params.put("apiCode", errNo);
            // Success needs both apiCode 200 and a data code that SafetyHttp treats as success.
            // The data object, which may be null, then goes to the wrapped callback; ConfirmPage
            // passes an UploadCallback here.
            if (apiCode == 200 && (SafetyHttp.getAction(errNo) == SafetyHttp.HttpAction.SUCCESS
                    || UploadResp2.isSuccessCode(errNo))) {
                dialog.dismiss();
                params.put("code", 1);
                params.put("errMsg", errNo);
                ResultReporter.reportWithContext(params, owner.activity);
                callback.onSuccess(data);
            } else if (SafetyHttp.getFailAction(errNo) == SafetyHttp.HttpAction.QUIT) {
                dialog.dismiss();
                params.put("code", 4);
                params.put("errMsg", errNo);
                ResultReporter.reportWithContext(params, owner.activity);
                int errCode = 103;
                GodTracker.getInstance().onError(errCode, "upload失败");
                owner.showRetryDialog(errNo);
            } else {
                // This is a post-increment, so the values 0, 1 and 2 resubmit and a fourth failing
                // attempt ends with the error dialog. onFailure shares this same counter on the
                // owner.
                if (owner.retryCount++ < 3) {
                    params.put("code", 2);
                    params.put("errMsg", "retry, " + errNo);
                    ResultReporter.reportWithContext(params, owner.activity);
                    owner.submitUpload(extraParams, dialog, callback);
                } else {
                    params.put("code", 2);
                    params.put("errMsg", "retry out, " + errNo);
                    ResultReporter.reportWithContext(params, owner.activity);
                    dialog.dismiss();
                    owner.showErrorDialog(errNo);
                }
            }
        } catch (Exception e) {
            // Unlike the other paths, a parse failure is neither retried nor reported through
            // ResultReporter.
            GodLogger.logException(e);
            dialog.dismiss();
            owner.showErrorDialog(0);
        }
    }

    @Override
    public void onFailure(IOException e) {
        GodLogger.debug("upload api fail, msg=" + e.getMessage());
        params.put("costTime", System.currentTimeMillis() - startTs);
        params.put("code", 3);
        params.put("errMsg", e.getMessage());
        ResultReporter.reportWithContext(params, owner.activity);
        if (owner.retryCount++ < 3) {
            owner.submitUpload(extraParams, dialog, callback);
        } else {
            dialog.dismiss();
            owner.showErrorDialog(3);
        }
    }
}
