/*
 * Uploads capture files as a multipart request through a process-wide singleton. Each upload
 * serializes an UploadCaptureParam to JSON, which HttpUtils splits into a query map and a body
 * map. The files are then added to the body map by key, and the request goes to the URL built from
 * CAPTURE_PUSH_NAME. The outcome reaches the caller's AbsHttpCallback through
 * UploadCaptureCallback.
 */
package com.didichuxing.diface.biz.bioassay.self.upload_capture;

import android.content.Context;

import com.didichuxing.dfbasesdk.http.BizAccessInterceptor;
import com.didichuxing.diface.utils.HttpUtils;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.foundation.net.http.MultipartSerializer;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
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
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on a volatile field creates the instance once, so only the first
     * caller's context is used and later contexts are ignored.
     */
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
        // A new RPC service is built on every upload rather than cached.
        UploadCaptureService uploadCaptureService = new RpcServiceFactory(appContext).newRpcService(
                UploadCaptureService.class,
                HttpUtils.getUrl(CAPTURE_PUSH_NAME));

        UploadCaptureParam param = new UploadCaptureParam();
        param.buildExtra("", fileData);
        param.sessionId = sessionId;
        String stringData = new Gson().toJson(param);

        Map<String, Object> queryParams = HttpUtils.toQueryMap(stringData);
        Map fileMap = HttpUtils.toBodyMap(stringData);
        // A null body map is replaced by an empty TreeMap so the files below can still be added.
        if (fileMap == null) {
            fileMap = new TreeMap<>();
        }

        // Keys pair with files by index and are attached only when both lists are non-null and the
        // same size, so a size mismatch sends the request with no files; a repeated key keeps the
        // later file.
        if (fileKeys != null && fileList != null && fileKeys.size() == fileList.size()) {
            for (int i = 0; i < fileKeys.size(); i++) {
                fileMap.put(fileKeys.get(i), fileList.get(i));
            }
        }

        // Taken just before send, so the logged duration covers the request itself.
        long uploadStart = System.currentTimeMillis();

        uploadCaptureService.send(queryParams,
                fileMap,
                new UploadCaptureCallback(this, callback, uploadStart));

    }

    @Interception(BizAccessInterceptor.class)
    public interface UploadCaptureService extends RpcService {
        /**
         * The query map becomes URL query parameters and the file map is written as a multipart
         * body, with the response parsed by Gson into UploadCaptureResult.
         */
        @com.didichuxing.foundation.net.rpc.http.annotation.ContentType("multipart/form-data")
        @com.didichuxing.foundation.rpc.annotation.Deserialization(com.didichuxing.foundation.gson.GsonDeserializer.class)
        @Serialization(MultipartSerializer.class)
        void send(@QueryParameter("") Map<String, Object> params,
                @com.didichuxing.foundation.rpc.annotation.BodyParameter("") Map<String, Object> fileMap,
                RpcService.Callback<UploadCaptureResult> callback
        );

    }
}
