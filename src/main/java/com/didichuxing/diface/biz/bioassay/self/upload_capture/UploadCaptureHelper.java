package com.didichuxing.diface.biz.bioassay.self.upload_capture;

import android.content.Context;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.net.http.t;
import com.didichuxing.foundation.rpc.annotation.e;
import com.didichuxing.foundation.rpc.annotation.h;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.m;
import com.didichuxing.foundation.rpc.n;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class UploadCaptureHelper {

    private static final String CAPTURE_PUSH_NAME = "risk_face_data_burial_capture_push2";
    private static volatile UploadCaptureHelper instance;

    private Context appContext;


    private UploadCaptureHelper(Context context) {
        appContext = context.getApplicationContext();
    }

    public static UploadCaptureHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (UploadCaptureHelper.class) {
                if (instance == null) {
                    instance = new UploadCaptureHelper(context);
                }
            }
        }
        return instance;
    }


    public void upload(String sessionId, List<String> fileKeys, List<File> fileList, String fileData,
            AbsHttpCallback<UploadCaptureResult> callback) {
        UploadCaptureService uploadCaptureService = new n(appContext).a(
                UploadCaptureService.class,
                HttpUtils.getUrl(CAPTURE_PUSH_NAME));

        UploadCaptureParam param = new UploadCaptureParam();
        param.buildExtra("", fileData);
        param.sessionId = sessionId;
        String stringData = new Gson().toJson(param);

        Map<String, Object> paramMap = HttpUtils.toQueryMap(stringData);
        Map fileMap = HttpUtils.toBodyMap(stringData);
        if (fileMap == null) {
            fileMap = new TreeMap<>();
        }

        if (fileKeys != null && fileList != null && fileKeys.size() == fileList.size()) {
            for (int i = 0; i < fileKeys.size(); i++) {
                fileMap.put(fileKeys.get(i), fileList.get(i));
            }
        }

        long uploadStart = System.currentTimeMillis();

        uploadCaptureService.send(paramMap,
                fileMap,
                new UploadCaptureCallback(this, callback, uploadStart));

    }

    @e(a = BizAccessInterceptor.class)
    public interface UploadCaptureService extends m {
        @com.didichuxing.foundation.net.rpc.http.a.e(a = "multipart/form-data")
        @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.b.class)
        @j(a = t.class)
        void send(@h(a = "") Map<String, Object> params,
                @com.didichuxing.foundation.rpc.annotation.a_2(a = "") Map<String, Object> fileMap,
                m.a_2<UploadCaptureResult> callback
        );

    }
}
