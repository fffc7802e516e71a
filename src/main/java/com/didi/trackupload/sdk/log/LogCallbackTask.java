/*
 * Delivers one log line to TrackLog's callback by joining timestamp, message and stack text with
 * no separators; the callback is read when the task runs, so clearing it drops lines already
 * posted.
 */
package com.didi.trackupload.sdk.log;

final class LogCallbackTask implements Runnable {

  final String timestamp;
  final String message;
  final String throwableText;

  LogCallbackTask(String timestamp, String message, String throwableText) {
    this.timestamp = timestamp;
    this.message = message;
    this.throwableText = throwableText;
  }

  @Override
  public void run() {
    if (TrackLog.callback != null) {
      TrackLog.callback.onLog(timestamp + message + throwableText);
    }
  }

}
