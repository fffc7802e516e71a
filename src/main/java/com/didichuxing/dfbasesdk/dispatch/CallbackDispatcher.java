/*
 * Runs requests on a shared cached thread pool and delivers their outcomes on the main thread.
 * execute hands off to dispatch, which turns the optional timeout into an absolute deadline and
 * submits an ExecuteTask with the context, callback and Options. Outcomes go through
 * notifySuccess, notifyErrorCode and handleError, which post task objects to a Handler on the main
 * Looper. handleError decrements retryCount on the shared Options and posts a RetryTask that calls
 * dispatch again after retryIntervalMillis, so one Options instance carries its retry state across
 * attempts.
 */
package com.didichuxing.dfbasesdk.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CallbackDispatcher {

    /**
     * A cached pool creates threads on demand, so concurrent dispatches do not wait behind each
     * other.
     */
    private static ExecutorService workerPool = Executors.newCachedThreadPool();

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(@NonNull Context context, @NonNull Options options, @Nullable Callback callback) {
        dispatch(context, callback, options);
    }

    static void dispatch(@NonNull Context context, @Nullable Callback callback, @NonNull Options options) {
        // A deadline of 0 means no timeout; otherwise it is wall-clock time, recomputed on every
        // retry so each attempt gets the full timeoutMillis.
        long execTimeMillis = 0;
        if (options.timeoutMillis > 0) {
            execTimeMillis = System.currentTimeMillis() + options.timeoutMillis;
        }
        workerPool.execute(new ExecuteTask(options, context, callback, execTimeMillis));
    }

    /**
     * With a null callback nothing is posted and the error code is dropped.
     */
    static void notifyErrorCode(Callback callback, int errorCode) {
        if (null != callback) {
            mainHandler.post(new ErrorCodeTask(callback, errorCode));
        }
    }

    static void notifySuccess(Context context, Callback callback, Options options, String text) {
        if (null != callback) {
            mainHandler.post(new SuccessTask(callback, options, text));
        }
    }

    static void handleError(Context context, Callback callback, Options options, Throwable e) {
        // Retry after the configured interval while attempts remain, otherwise report the failure
        if (options.retryCount > 0) {
            options.retryCount--;
            mainHandler.postDelayed(new RetryTask(context, callback, options), options.retryIntervalMillis);
        } else {
            if (null != callback) {
                mainHandler.post(new ExceptionTask(callback, e));
            }
        }
    }

    public static class Options {
        public String url;
        public String appId;
        public String token;
        public String secret;
        /**
         * Zero or negative leaves dispatch without a deadline.
         */
        public int timeoutMillis = 0;
        /**
         * handleError lowers this as retries are consumed.
         */
        public int retryCount = 0;
        public int retryIntervalMillis = 3000;
        public boolean verbose = false;
    }

    public static class OptionsBuilder {

        /**
         * Setters write into this single instance, and getOptions returns it rather than a copy,
         * so later setter calls change Options already handed out.
         */
        private Options options = new Options();

        public OptionsBuilder() {

        }

        public Options getOptions() {
            return options;
        }

        public OptionsBuilder setAppId(String appId) {
            options.appId = appId;
            return this;
        }

        public OptionsBuilder setToken(String token) {
            options.token = token;
            return this;
        }

        public OptionsBuilder setSecret(String secret){
            options.secret = secret;
            return this;
        }

        public OptionsBuilder setUrl(String url) {
            options.url = url;
            return this;
        }

        @Deprecated
        public OptionsBuilder setTimeoutMillis(int timeoutMillis) {
            options.timeoutMillis = timeoutMillis;
            return this;
        }

        public OptionsBuilder setRetryCount(int retryCount) {
            options.retryCount = retryCount;
            return this;
        }

        public OptionsBuilder setRetryIntervalMillis(int retryIntervalMillis) {
            options.retryIntervalMillis = retryIntervalMillis;
            return this;
        }

        public OptionsBuilder setVerbose(boolean verbose) {
            options.verbose = verbose;
            return this;
        }
    }
}
