/*
 * Turns a raw upload response into the uploader's success or failure callback, keeping the sent
 * records so a failure can hand them back.
 */
package com.didi.vdr.trace;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class UploadResponseHandler implements ResultCallback {
    final TraceUploader.UploadCallback callback;
    final ArrayList records;
    final TraceUploader uploader;

    UploadResponseHandler(TraceUploader traceUploader, TraceUploader.UploadCallback uploadCallback, ArrayList arrayList) {
        this.uploader = traceUploader;
        this.callback = uploadCallback;
        this.records = arrayList;
    }

    @Override
    public void onData(String response) {
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (this.callback != null) {
                // Only errno 0 counts as success; a missing errno reads as -1 and so fails.
                if (jSONObject.optInt("errno", -1) == 0) {
                    this.callback.onUploadSuccess();
                } else {
                    this.callback.onUploadFailure("status error:" + response, this.records);
                }
                // Logging happens only when a callback is set, and only after that callback has
                // run.
                Log.w("trace", "----->receive:" + response);
            }
        } catch (JSONException e) {
            if (this.callback != null) {
                this.callback.onUploadFailure("exception parse json:" + response, this.records);
                Log.w("trace", "----->exception parse json:" + response);
            }
        }
    }

    @Override
    public void onError(int code) {
        // Transport errors arrive as a code, such as -1 from UploadRpcCallback, which gives the
        // reason errcode:-1.
        if (this.callback != null) {
            this.callback.onUploadFailure("errcode:" + code, this.records);
            Log.w("trace", "----->on receive error" + code);
        }
    }
}
