/*
 * Handles the reply of an upload RPC issued by the presenter's uploadToServer. Each outcome
 * records elapsed time, apiCode and an outcome code in the caller's params map, then reports it
 * through ResultReporter. An accepted reply dismisses the progress dialog and hands the data
 * object to nextCallback. A QUIT action ends the activity with failure 103, and codes 100014 and
 * 100013 show the door-god fragment. Any other rejection, and every transport failure, retries
 * through uploadToServer while the presenter's shared retryCount allows; otherwise a message
 * fragment is shown.
 */
package com.didi.safety.god2020.callback;

import com.didichuxing.foundation.rpc.RpcService;
import androidx.fragment.app.DialogFragment;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.util.GodLogger;
import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.http.UploadResp2;

import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

class UploadCallback implements RpcService.Callback {

    final CollectResultPresenter host;

    final Map params;

    final long startTime;

    final DialogFragment progressDialog;

    final RpcService.Callback nextCallback;

    final Map uploadParams;

    UploadCallback(CollectResultPresenter presenter, Map params, long startTime, DialogFragment dialog, RpcService.Callback callback, Map uploadParams) {
        this.host = presenter;
        this.params = params;
        this.startTime = startTime;
        this.progressDialog = dialog;
        this.nextCallback = callback;
        this.uploadParams = uploadParams;
    }

    @Override
    public void onSuccess(Object result) {
        handleUploadResult((String) result);
    }

    public void handleUploadResult(String result) {
        GodLogger.info("upload api success, value:" + result);
        this.params.put("costTime", (System.currentTimeMillis() - this.startTime));
        try {
            JSONObject response = new JSONObject(result);
            // getInt throws if apiCode is absent; the catch below closes the dialog and shows a
            // message.
            int apiCode = response.getInt("apiCode");
            JSONObject data = response.optJSONObject("data");
            // A missing data object leaves code at 0, which SafetyHttp then classifies like any
            // other code.
            int code = data != null ? data.optInt("code") : 0;
            this.params.put("apiCode", code);
            // The failure branch runs when apiCode is not 200, or when code is neither a SUCCESS
            // action nor an accepted code. For example, apiCode 200 with an accepted code goes to
            // the success branch at the end.
            if (apiCode != 200 || !(SafetyHttp.getAction(code) == SafetyHttp.HttpAction.SUCCESS || UploadResp2.isAcceptedCode(code))) {
                if (SafetyHttp.getAction(code) == SafetyHttp.HttpAction.QUIT) {
                    this.params.put("code", 4);
                    this.params.put("errMsg", code);
                    ResultReporter.report(this.params, this.host.activity);
                    GodTracker.getInstance().notifyFailure(103, "upload失败");
                    this.host.activity.finish();
                    if ("PREVIEW".equals(GodTracker.getInstance().getMode())) {
                        GodTracker.getInstance().notifyPreviewState(4);
                    }
                } else if ((code == 100014 ? 1 : 0) != 0 || (code == 100013 ? 1 : 0) != 0) {
                    // These two codes report outcome 5 and end the retry chain, switching to the
                    // door-god fragment instead.
                    this.params.put("code", 5);
                    this.params.put("errMsg", code);
                    ResultReporter.report(this.params, this.host.activity);
                    this.progressDialog.dismiss();
                    this.host.showDoorGodFragment();
                } else if (this.host.retryCount++ < 3) {
                    // retry the upload up to three times
                    this.params.put("code", 2);
                    this.params.put("errMsg", "retry, " + code);
                    ResultReporter.report(this.params, this.host.activity);
                    // The retry reuses the same upload params, dialog and next callback. The
                    // dialog is not dismissed here, so it stays up until a later reply ends the
                    // chain.
                    this.host.uploadToServer(this.uploadParams, this.progressDialog, this.nextCallback);
                } else {
                    this.params.put("code", 2);
                    this.params.put("errMsg", "retry out, " + code);
                    ResultReporter.report(this.params, this.host.activity);
                    this.progressDialog.dismiss();
                    this.host.showMessageFragment("验证失败");
                }
            } else {
                this.progressDialog.dismiss();
                this.params.put("code", 1);
                this.params.put("errMsg", code);
                ResultReporter.report(this.params, this.host.activity);
                // Only this branch hands the reply onward; every other branch either retries or
                // ends the flow.
                this.nextCallback.onSuccess(data);
            }
        } catch (Exception e) {
            GodLogger.logException(e);
            this.progressDialog.dismiss();
            this.host.showMessageFragment(null);
        }
    }

    @Override
    public void onFailure(IOException e) {
        GodLogger.info("upload api fail, msg=" + e.getMessage());
        this.params.put("costTime", (System.currentTimeMillis() - this.startTime));
        this.params.put("code", 3);
        this.params.put("errMsg", e.getMessage());
        ResultReporter.report(this.params, this.host.activity);
        // retryCount lives on the presenter and is incremented on every check, so this path and
        // the rejected-reply path draw on one budget. Starting from 0, checks at 0, 1 and 2 retry,
        // and the fourth failure gives up.
        if (this.host.retryCount++ < 3) {
            this.host.uploadToServer(this.uploadParams, this.progressDialog, this.nextCallback);
        } else {
            this.progressDialog.dismiss();
            this.host.showMessageFragment(null);
        }
    }
}
