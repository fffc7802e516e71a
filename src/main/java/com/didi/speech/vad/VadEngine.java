package com.didi.speech.vad;

import com.didi.speech.android.CFun;
import com.didi.speech.asr.AsrMessages;
import com.didi.speech.asr.vadJni;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one native VAD instance behind a lazily created singleton, and every call on it is
 * synchronized so the native state is never entered from two threads at once.
 */
public class VadEngine {

    private final vadJni vad = new vadJni();

    private static class InstanceHolder {
        final static VadEngine INSTANCE = new VadEngine();
    }

    public static VadEngine getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public synchronized int init() {
        return vad.anInit();
    }

    /**
     * Copies "sample" into param_13, then walks param_1 up to param_N, where N is the key count
     * after that put, or 13 if that is larger; absent keys are skipped, and the first native error ends the call with an
     * IOException.
     */
    public synchronized int setParams(JSONObject json) throws IOException {
        int sample = json.optInt("sample", 16000);

        try {
            // Done before the loop, so the loop both sees the sample rate as param_13 and counts
            // it in json.length().
            json.put("param_" + 13, sample);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 1; i < Math.max(json.length(), 13) + 1; i++) {
            try {
                Integer value;
                Object object = json.get("param_" + i);
                if (object != null && !"null".equals(object.toString())) {
                    // Any non-null value that is not an Integer throws ClassCastException here,
                    // and the catch below does not handle it.
                    value = (Integer) object;
                    // At an 8000 sample rate, param_14 is always sent as 0, whatever the JSON
                    // holds.
                    if (i == 14 && sample == 8000) {
                        value = 0;
                    }
                    int error = vad.anSetParam(i, value);
                    if (error != 0) {
                        throw new IOException(AsrMessages.get(AsrMessages.MessageKey.PARAM_ERROR + i));
                    }
                }
            } catch (JSONException e) {
                // parameter not present, skip it
            }
        }
        return 0;
    }

    /**
     * A null buffer is passed through as a null array with length 0, not dropped.
     */
    public synchronized int sendData(byte[] data) {
        if (data != null) {
            short[] shortData = CFun.byteToShortArray(data);
            return vad.anSendData(shortData, shortData.length);
        }
        return vad.anSendData(null, 0);
    }

    public synchronized int getFeedbackData(byte[] data, int length) {
        return vad.anGetFeedbackData(data, length);
    }

    public synchronized int detect() {
        return vad.anDetect();
    }

    public synchronized int exit() {
        return vad.anExit();
    }

}
