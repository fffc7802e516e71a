package com.didichuxing.diface.biz.guide.remote;

import com.didichuxing.diface.utils.http.BaseResult;

import java.util.List;

/**
 * The guide answer: code 100000 lets the check start, 100006 sends the user to an appeal; the
 * result says how the check runs.
 */
public class GuideResult extends BaseResult {
    public Data data;

    public static class Data {
        public int code;
        public String message;
        /**
         * Says how the check runs; read it only once code shows the check may start.
         */
        public Result result;
    }

    public static class Result {
        public String sessionId;
        public int buried;
        public int secure;
        public boolean syncOpenCamera;
        public int mark;
        /**
         * A list, so several camera types can be named in one answer.
         */
        public List<String> flipCameraType;
        public String user_name;
        public List<String> highlightKeys;
        public AppealInfo appealInfo;
        /**
         * Holds the two capture switches; each is false unless the answer sets it.
         */
        public CaptureInfo capture;

        /**
         * Returns the field itself, so callers get null when the answer carried no appeal info.
         */
        public AppealInfo getAppealInfo() {
            return appealInfo;
        }

        public static class AppealInfo {
            public String name;
            public String offlineLink;
        }

        public static class CaptureInfo {
            public boolean captureAttackEnable;
            public boolean captureDetectEnable;
        }
    }
}
