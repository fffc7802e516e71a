/*
 * OkHttp callback for one upload that turns a transport failure or a server reply into a Runnable
 * posted through MainHandler, which then calls the listener.
 */
package com.didi.aoe.biz.common.upload;

import com.didi.aoe.g.JsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class UploadCallback implements Callback{
      final FileUploader uploader;
      final UploadListener listener;

      UploadCallback(FileUploader uploader, UploadListener listener){
          this.uploader = uploader;
          this.listener = listener;
      }

      @Override
      public void onFailure(Call call, IOException e) {
          Runnable runnable = new ErrorNotifier(this,e.getMessage());
          com.didi.aoe.biz.common.handler.MainHandler.post(runnable);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
          // The body is read on OkHttp's callback thread before the listener is checked. When the
          // listener is null nothing is posted, so ResponseHandler can call it without its own
          // null check, and it also copes with a null parse result.
          String responseStr = response.body().string();
          if (listener != null) {
              FileUploader.UploadResponse2 uploadResponse = JsonUtil.fromJson2(responseStr, FileUploader.UploadResponse2.class);

              Runnable runnable = new ResponseHandler(this,uploadResponse,responseStr);
              com.didi.aoe.biz.common.handler.MainHandler.post(runnable);
          }

      }

 }
