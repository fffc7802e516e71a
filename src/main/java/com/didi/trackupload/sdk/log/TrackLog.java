/*
 * Public logging entry point that forwards each call to TrackLogger for logcat and file output.
 * With print2File set, the same tag and message also go through writeLine. Despite its name,
 * writeLine only builds a timestamped line and posts it to the main thread for the registered
 * LogCallback, and only when SdkConfig.DEBUG is true. The static block ties TrackLogger's logcat
 * output to SdkConfig.DEBUG and turns file logging on when this class is first used.
 */
package com.didi.trackupload.sdk.log;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didi.trackupload.sdk.SdkConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TrackLog {

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Produces prefixes like "#09:15:02.004 " and is used on the caller's thread inside writeLine.
   */
  private static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

   static {
    TrackLogger.setDebugEnabled(SdkConfig.DEBUG);
    TrackLogger.setFileLogEnabled(true);
  }

  public static void setLogCallback(LogCallback logCallback) {
    // When SdkConfig.DEBUG is false the call is ignored, which leaves writeLine with no callback
    // to deliver to.
    if (SdkConfig.DEBUG) {
      callback = logCallback;
    }
  }

  public static void setLogDirectory(File dir) {
    TrackLogger.setLogDirectory(dir);
  }

  public static void verbose(String tag, String msg) {
    verbose(tag, msg, false);
  }

  public static void verbose(String tag, String msg, boolean print2File) {
    TrackLogger.verbose(tag, msg);
    if (print2File) {
      writeToFile(tag, msg);
    }
  }

  public static void debug(String tag, String msg) {
    debug(tag, msg, false);
  }

  public static void debug(String tag, String msg, boolean print2File) {
    TrackLogger.debug(tag, msg);
    if (print2File) {
      writeToFile(tag, msg);
    }
  }

  public static void info(String tag, String msg) {
    info(tag, msg, false);
  }

  public static void info(String tag, String msg, boolean print2File) {
    TrackLogger.info(tag, msg);
    if (print2File) {
      writeToFile(tag, msg);
    }
  }

  public static void warn(String tag, String msg) {
    warn(tag, msg, false);
  }

  public static void warn(String tag, String msg, boolean print2File) {
    TrackLogger.warn(tag, msg);
    if (print2File) {
      writeToFile(tag, msg);
    }
  }

  public static void error(String tag, String msg) {
    error(tag, msg, false);
  }

  public static void error(String tag, String msg, boolean print2File) {
    TrackLogger.error(tag, msg);
    if (print2File) {
      writeToFile(tag, msg);
    }
  }

  public static void error(String tag, String category, Throwable e) {
    error(tag, category, e, false);
  }

  public static void error(String tag, String category, Throwable e, boolean print2File) {
    // The category string becomes TrackLogger's format, so any % in it is read as a format
    // specifier.
    TrackLogger.error(tag, e, category);
    if (print2File) {
      writeLine(tag, category, e);
    }
  }

  public static void writeToFile(String tag, String msg) {
    writeLine(tag, msg, null);
  }

  public static void writeLine(String tag, String msg, Throwable e) {
    if (SdkConfig.DEBUG && callback != null) {
      String time = timeFormat.format(new Date());
      // A tag "Upload" and message "sent" give "[Upload] sent" plus a newline; the stack trace
      // text is added only for a non-null throwable.
      String log = "[" + tag + "] " + msg + "\n";
      String throwable = e != null ? "Throwable=" + Log.getStackTraceString(e) + "\n" : "";
      mainHandler.post(new LogCallbackTask(time, log, throwable));
    }
  }

  static LogCallback callback;

  public interface LogCallback {
    void onLog(CharSequence content);
  }

}
