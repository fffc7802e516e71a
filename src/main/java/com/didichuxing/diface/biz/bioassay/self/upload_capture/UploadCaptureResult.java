package com.didichuxing.diface.biz.bioassay.self.upload_capture;

import com.didichuxing.diface.utils.http.BaseResult;

/**
 * The capture upload's answer: code 100000 when the face matches, else the reason.
 */
public class UploadCaptureResult extends BaseResult {
    /**
     * Read code before score, because only code 100000 means the face matched.
     */
    public Data data;

    public static class Data {
        public int code;
        public String message;
        public float score;
    }
}
