/*
 * Shared state for all pieces of one download request. Dispatcher threads report progress,
 * completion, errors and cancellation here, and each listener callback is posted to the main
 * thread through a Handler-backed Executor. Progress is recomputed as a percentage over the
 * recorded pieces. Completion fires when finishedCount reaches threadCount, and after the first
 * cancel or error a flag makes later calls of that kind return early.
 */
package com.didichuxing.download.core;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 一个下载请求，里面有多个任务 子任务DownloadTask, 每个子任务对应一个线程
 */

public class DownloadTask {

    private DownloadQueue listener;

    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Atomic because pieces finish on different dispatcher threads.
     */
    AtomicInteger finishedCount = new AtomicInteger();
    int threadCount;
    DownloadFileParser callback;
    DownloadTask2 request;
    /** 当前是否取消了 */
    private volatile boolean cancelled;
    /** 当前是否下载失败了 */
    private volatile boolean failed;
    /** 总长 */
    private long totalLength;
    FileStorage storage;
    private long totalSize;
    /** Every piece of this request, the finished ones included. */
    final List<DownloadTask2> pieces = new CopyOnWriteArrayList<>();

    private Executor executor;

    DownloadTask(DownloadTask2 request, int threadCount, long totalSize, FileStorage storage){
        callback = request.getParser();
        this.request = request;
        this.threadCount = threadCount;
        this.totalSize = totalSize;
        this.storage = storage;
        executor = new Executor(){
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    void setListener(DownloadQueue listener){
        this.listener = listener;
    }

    /**
     * Synchronized because several dispatchers call it after each chunk. It stops reporting once
     * the request is cancelled or has failed.
     */
    synchronized void updateProgress(){
        if (cancelled || failed)  return;

        // The local is the sum of bytes written by all pieces, while this.totalSize is the whole
        // file size: 250 of 1000 bytes gives 25.
        long totalSize = 0;
        for (DownloadTask2 piece : pieces) {
            totalSize += piece.getRecord().progress;
        }

        int progress;

        // A zero or negative size counts as done rather than being divided by.
        if (this.totalSize < 1L){
            progress = 100;
        } else {
            progress = (int)((totalSize * 100.0)/this.totalSize);
        }


        // Percentages below 1 are not reported.
        if (request != null && progress >= 1 && progress <= 100){
            notifyProgress(progress);
        }
    }

    private void notifyProgress(final int progress){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onProgress(progress);
            }
        });
    }

    void cancel(){
        if (cancelled) return;

        cancelled = true;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onCancel();
            }
        });
    }

    /**
     * The piece is removed from the queue's bookkeeping even when a failure was already reported.
     */
    void notifyError(DownloadTask2 current, final Throwable error, final int errorCode){
        notifyTask(current);
        if (this.failed) return;
        this.failed = true;

        executor.execute(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(error, errorCode);
            }
        });

    }

    void notifyTask(DownloadTask2 task){
        if (listener != null){
            listener.remove(task);
        }
    }

    void onTaskFinished(final DownloadTask2 task){
        notifyTask(task);

        final int finished = finishedCount.incrementAndGet();
        // The final 100 is posted before the completion runnable on the same handler, so listeners
        // receive it first.
        if (finished == threadCount) {
            notifyProgress(100);
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (finished == threadCount) {
                    try {
                        // Completion hands over the temp file for the request's name; failing to
                        // create it reports code 4.
                        callback.onCompleted(storage.createTempFile(task.getFileName()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFailed(e, 4);
                    }
                }
            }
        });
    }
}
