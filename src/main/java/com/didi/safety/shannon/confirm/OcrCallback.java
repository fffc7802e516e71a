/*
 * Handles the OCR-info response requested by ConfirmPage.reportCollectType. It reports the data
 * code and costTime in the shared params map, finishes the activity and passes the parsed response
 * to GodTracker.onResult, calling onPreviewResult as well in PREVIEW mode. A JSON error or a
 * network failure also finishes the activity and reports error 107 through GodTracker.onError.
 */
package com.didi.safety.shannon.confirm;

import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.util.GodLogger;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class OcrCallback implements RpcService.Callback {
    private final ConfirmPage owner;
    private final Map params;
    private final long startTs;

    OcrCallback(ConfirmPage owner, Map params, long startTs) {
        this.owner = owner;
        this.params = params;
        this.startTs = startTs;
    }

    @Override
    public void onSuccess(Object success) {
        onOcrResult((String) success);
    }

    public void onOcrResult(String result) {
        GodLogger.debug("get ocr info: " + result);
        // costTime is measured from the start of the request in reportCollectType.
        params.put("costTime", System.currentTimeMillis() - startTs);
        try {
            JSONObject ocrResult = new JSONObject(result);
            JSONObject data = ocrResult.getJSONObject("data");
            // A missing "data" object throws a JSONException here, which the JSONException
            // catch handles.
            int code = data.optInt("code");
            params.put("code", code);
            ResultReporter.reportWithContext(params, owner.activity);
            // The activity is finished whatever the code is; the code only changes what gets
            // reported.
            if (code == 100000) {
                owner.activity.finish();
            } else {
                owner.activity.finish();
            }
            if ("PREVIEW".equals(GodTracker.getInstance().getMode())) {
                GodTracker.getInstance().onPreviewResult(3, data);
            }
            int errCode = 100000;
            Map<String, Object> extraInfo = new HashMap<>();
            // onResult receives the whole response object, not just data, together with 100000.
            GodTracker.getInstance().onResult(errCode, "GetOcr 成功", ocrResult);
        } catch (JSONException e) {
            e.printStackTrace();
            owner.activity.finish();
            GodTracker.getInstance().onError(107, "GetOcr 失败");
        }
    }

    @Override
    public void onFailure(IOException e) {
        owner.activity.finish();
        int errCode = 107;
        GodTracker.getInstance().onError(errCode, "GetOcr 失败");
    }
}
