/*
 * Runs download tasks through a priority queue that a fixed number of dispatcher threads drain,
 * while keeping every added task in a synchronized set for duplicate checks, progress totals and
 * bulk cancellation. After construction, start() must be called to create and launch the workers.
 * add() feeds both collections and links the task to its builder, while remove() and cancelAll()
 * work on the tracking set.
 */
package com.didichuxing.download.core;

import android.content.Context;

import com.didichuxing.download.core.Connection.ConnectionFactory;
import com.didichuxing.download.manager.db.DownloadInfoDao;
import com.didichuxing.upgrade.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

public class DownloadQueue {

    private static final String TAG = "UpgradeSDK_RequestQueue";

    /**
     * Loops elsewhere copy this set into a list first, so that concurrent adds or removes do not
     * disturb the iteration.
     */
    private Set<DownloadTask2> tasks = Collections.synchronizedSet(new HashSet<DownloadTask2>());

    /**
     * The 4 is only the initial capacity, and the queue grows as needed. Because no comparator is
     * given, tasks are taken in their natural ordering.
     */
    private PriorityBlockingQueue<DownloadTask2> pending = new PriorityBlockingQueue<>(4);

    private DownloadDispatcher[] workers;
    private DownloadInfoDao config;
    private ConnectionFactory connectionFactory;
    private Context context;

    DownloadQueue(int threadPoolSize, ConnectionFactory connectionFactory, DownloadInfoDao config, Context context) {
        // Slots stay null until start() fills them, which is why stop() skips null entries.
        workers = new DownloadDispatcher[threadPoolSize];
        this.config = config;
        this.connectionFactory = connectionFactory;
        this.context = context;
    }

    /**
     * Starts the requestPool
     */
    void start() {
        // Quits workers from any earlier start so that old threads are not left taking from the
        // same pending queue.
        stop(); // Make sure we are stopped before starting
        for (int i = 0; i < workers.length; i++) {
            DownloadDispatcher worker = new DownloadDispatcher(pending, connectionFactory, i, config, context);
            workers[i] = worker;
            worker.start();
        }
    }

    /**
     * Adds a Request to the requestPool and registers this queue and the piece with its task.
     */
    void add(DownloadTask2 request) {
        pending.add(request);
        tasks.add(request);
        request.getBuilder().setListener(this);
        request.getBuilder().pieces.add(request);
    }

    /**
     * Stops the requestPool
     */
    void stop() {
        for (DownloadDispatcher worker : workers) {
            if (worker != null) {
                worker.quit();
            }
        }
    }

    boolean isDuplicate(DownloadTask2 task) {
        boolean duplicate = false;
        List<DownloadTask2> origin = new ArrayList<>(tasks);
        for (DownloadTask2 downloadTask2 : origin) {
            if (downloadTask2 != null) {
                if (task.getUrl().endsWith(downloadTask2.getUrl())) {
                    duplicate = true;
                    break;
                }
            }
        }
        return duplicate;
    }

    /**
     * Removes a Request from the requestPool
     */
    void remove(DownloadTask2 request) {
        synchronized (tasks) {
            boolean remove = tasks.remove(request);
            LogUtils.log(TAG, "移除下载任务" + remove + " " + request);
        }

    }

    long getTotalSize() {
        if (tasks.size() == 0) {
            return 0;
        }
        // Within this class, only this method takes this lock.
        synchronized (this) {
            long size = 0;
            List<DownloadTask2> origin = new ArrayList<>(tasks);
            for (DownloadTask2 request : origin) {
                if (request != null) {
                    // Sums each task's recorded progress, not its full size.
                    size += request.getRecord().progress;
                }
            }
            return size;
        }
    }

    void cancelAll() {
        LogUtils.log(TAG, "取消" + tasks.size() + "个下载任务");
        // Copies the set first so that a cancel which changes the set cannot break the loop.
        List<DownloadTask2> origin = new ArrayList<>(tasks);
        for (DownloadTask2 downloadTask2 : origin) {
            downloadTask2.cancel();
        }
        tasks.clear();
    }
}
