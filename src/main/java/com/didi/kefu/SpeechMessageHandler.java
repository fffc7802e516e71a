/*
 * Handles the speech popup's messages on the given looper. Code 0 reports a volume-too-small final
 * result while recording. Code 1 shows a partial result. Code 2 reports a saved recording with its
 * id and rounded duration, then hands the bundle to the owner's onRecordSaved.
 */
package com.didi.kefu;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class SpeechMessageHandler extends Handler {
    final SpeechPopup owner;

    SpeechMessageHandler(SpeechPopup owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // The default dispatch runs first, so any message callback or handleMessage override runs
        // before the switch below.
        super.dispatchMessage(msg);
        switch (msg.what) {
            case 0:
                // The error is only sent while recording and with a volume level of zero or more.
                if (owner.volumeLevel >= 0 && owner.isRecording) {
                    try {
                        JSONObject reversedInfo = new JSONObject();
                        // The id and time are empty because no recording is reported.
                        reversedInfo.put("id", "");
                        reversedInfo.put("time", "");
                        reversedInfo.put("err_num", "4");// 音量太小
                        reversedInfo.put("err_info", owner.context.getString(R.string.volume_too_small));
                        owner.callback.onFinalResult(reversedInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                // Code 1 expects a JSONObject in obj; any other type throws ClassCastException.
                JSONObject obj = (JSONObject) msg.obj;
                owner.showPartialResult(obj);
                owner.resultView.setVisibility(View.VISIBLE);
                break;
            case 2:
                try {
                    String id = owner.recorder.getRecordId();
                    // Adding 0.5 before "%.0f" rounds the duration, then it is clamped to 1 to 60.
                    // For example, 0.3 becomes 0.8 and then 1, 12.6 becomes 13.1 and prints "13",
                    // and 75 is capped at 60.
                    float f = owner.recorder.getRecordDuration() + 0.5f;
                    // Written as !(f > 1), this also turns NaN into 1.
                    if (!(f > 1)) {
                        f = 1;
                    }
                    float t;
                    if (f > 60) {
                        t = 60;
                    } else {
                        t = f;
                    }
                    JSONObject message = new JSONObject();
                    message.put("id", id);
                    message.put("time", String.format("%.0f", t));
                    message.put("err_num", "0");
                    message.put("err_info", owner.context.getString(R.string.save_success));
                    owner.callback.onFinalResult(message);
                    owner.onRecordSaved((Bundle) msg.obj, owner.recorder.getRecordId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}
