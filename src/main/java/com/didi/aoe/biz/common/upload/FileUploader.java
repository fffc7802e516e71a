/*
 * Uploads a local file as a multipart form POST and reports the outcome through an UploadListener.
 * upload() starts an UploadTask whose run() builds the request and enqueues it on OkHttp.
 * UploadCallback then parses the reply into UploadResponse2 and posts either a ResponseHandler or
 * an ErrorNotifier through MainHandler, and that runnable calls the listener. Each upload builds
 * its own task, client and request.
 */
package com.didi.aoe.biz.common.upload;

import android.content.Context;
import android.net.Uri;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;
import com.didichuxing.omega.sdk.common.threadpool.ThreadTaskObject;
import com.google.gson.annotations.SerializedName;

import java.io.File;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileUploader {
    private static final String UPLOAD_URL = "https://upload.company.example/upload/img.node";
    /**
     * Package-visible so ResponseHandler can log the key it extracts.
     */
    static final Logger LOG = LoggerFactory.getLogger("FileUploader");
    private ThreadTaskObject worker;

    public FileUploader() {
    }

    public void upload(Context context, Uri uri, UploadListener listener) {
        new UploadTask(context, uri, listener).start();
    }

    private class UploadTask extends ThreadTaskObject {
        private UploadListener listener;
        private Uri uri;
        private Context context;

        public UploadTask(Context context, Uri uri, UploadListener listener) {
            this.listener = listener;
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void run() {
            uploadFile(context,uri, listener);
        }
    }

    // Sends the file as a multipart form part and reports the result to the listener asynchronously.
    private void uploadFile(Context context, Uri uri, UploadListener listener) {
        // The URI's path is used directly as a local file path, so the URI must name a file on
        // disk; that file's name becomes the part's filename.
        File file = new File(uri.getPath());
        MediaType mediaType = MediaType.parse("application/zip");
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addPart(Headers.of("Content-Disposition",
                        "form-data; name=\"file\"; filename=\"" + file.getName() + "\""),
                        RequestBody.create(mediaType, file))
                .addFormDataPart("innerPublic",String.valueOf(true))
                .build();
        Request request = new Request.Builder()
                .url(UPLOAD_URL)
                .addHeader("Referer","https://www.company.example")
                .addHeader("Content-Type","application/zip")
                .post(multipartBody)
                .build();
        // enqueue runs the call on OkHttp's threads, so this method returns before any result
        // exists; UploadCallback receives the outcome.
        new OkHttpClient().newCall(request).enqueue(new UploadCallback(this,listener));
    }

    public static class UploadResponse2 {
        /**
         * Defaults are success true and an empty url; an empty url still takes the error path in
         * ResponseHandler.
         */
        @SerializedName("success")
        public boolean success = true;
        @SerializedName("url")
        public String url = "";
    }
}
