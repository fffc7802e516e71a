/*
 * Sends analytics events for the video-recording flow through FaceCore, mapping each call's inputs
 * to a fixed event id and, for most methods, a parameter map that LogParamsHelper fills with
 * common fields first. The methods hold no state of their own and can be called in any order.
 * Start and end events carry only the common fields, while collect, error and upload events add
 * one or two keys from their arguments.
 */
package com.didichuxing.diface.biz.bioassay.self.record.report;

import android.content.Context;

import com.didichuxing.diface.biz.bioassay.self.record.strategy.RecordAction;
import com.didichuxing.diface.biz.guide.remote.GuideResult;
import com.didichuxing.diface.core.FaceCore;
import com.didichuxing.diface.logger.LogParamsHelper;
import com.didichuxing.security.safecollector.SafeCollector;

import java.util.HashMap;

public class VideoRecordReporter {
    public static void reportStart() {
        FaceCore.getInstance().report("69",
                LogParamsHelper.appendCommonParams(null, ""));
    }

    /**
     * withFaces picks the parameter key, the event id and which capture flag is read, and a null
     * capture reports "0"; for example withFaces=true with captureAttackEnable=true sends event
     * "71" with video_collect_on_withFaces="1".
     */
    public static void reportVideoCollect(boolean withFaces, GuideResult.Result.CaptureInfo capture) {
        String keyStr = withFaces ? "video_collect_on_withFaces" : "video_collect_on_withoutFaces";
        String eventId = withFaces ? "71"
                : "70";

        boolean on = false;
        if (capture != null) {
            on = withFaces ? capture.captureAttackEnable
                    : capture.captureDetectEnable;
        }

        HashMap<String, Object> params = new HashMap<>(2);
        params.put(keyStr, on ? "1" : "0");
        LogParamsHelper.appendCommonParams(params, "");
        FaceCore.getInstance().report(eventId, params);
    }

    public static void reportEnd() {
        FaceCore.getInstance().report("72",
                LogParamsHelper.appendCommonParams(null, ""));
    }

    public static void reportRecordAction(RecordAction action) {
        // Any action other than HAVE_FACE_RECORD, including null, maps to "74", and only the bare
        // event is reported, without common parameters.
        String eventId = (action == RecordAction.HAVE_FACE_RECORD) ? "73"
                : "74";
        FaceCore.getInstance().reportEvent(eventId);
    }

    public static void reportRecordError(String error, RecordAction action) {
        HashMap<String, Object> params = new HashMap<>(3);
        LogParamsHelper.appendCommonParams(params, "");
        params.put("error", error);
        // A null action reports recordType "unkown", HAVE_FACE_RECORD reports "attack" and every
        // other action reports "detect".
        String type = "unkown";
        if (action != null) {
            type = (action == RecordAction.HAVE_FACE_RECORD) ? "attack" : "detect";
        }
        params.put("recordType", type);

        FaceCore.getInstance().report("79", params);
    }


    public static void reportUploadResult(Context context, RecordAction recordAction, boolean success) {
        HashMap<String, Object> params = new HashMap<>(2);
        LogParamsHelper.appendCommonParams(params, "");
        HashMap<String, Object> videoInfo = new HashMap<>(3);
        videoInfo.put("code", success ? "success" : "fail");
        // If the network type lookup throws, the stack trace is printed, netCondition is left out
        // and the report is still sent.
        try {
            videoInfo.put("netCondition", SafeCollector.getNetworkType(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!success) {
            videoInfo.put("errorMsg", "文件太大或者无网络");
        }

        // The upload details go as one nested map under this key, and a null recordAction falls
        // into uploadDetectVideo.
        String typeStr = (recordAction == RecordAction.HAVE_FACE_RECORD) ? "uploadCollectVideo" : "uploadDetectVideo";
        params.put(typeStr, videoInfo);

        FaceCore.getInstance().report("75", params);
    }
}
