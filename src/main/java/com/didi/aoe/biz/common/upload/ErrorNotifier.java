/*
 * Runnable posted when the HTTP call fails that hands the failure message to the callback's
 * listener as error -1, skipping a null listener.
 */
package com.didi.aoe.biz.common.upload;

 class ErrorNotifier implements Runnable {
     final UploadCallback callback;
     final String message;

     ErrorNotifier(UploadCallback callback, String message) {
         this.callback = callback;
         this.message = message;
     }

     @Override
     public void run() {
         if (callback.listener != null) {
             callback.listener.onError(-1, message);
         }
     }
 }
