package com.didichuxing.diface.biz.bioassay.self.upload_capture;

import com.didichuxing.diface.utils.http.BaseParam;

/**
 * The capture upload's fields besides its files.
 */
public class UploadCaptureParam extends BaseParam {
    /**
     * Links the uploaded capture to its check session, beside the files sent with it.
     */
    public String sessionId;
}
