/*
 * Runs downloads one at a time through DownloadService while keeping the queue on the app side. At
 * most one task is in currentTask and has been handed to the service with "add_task". Waiting
 * tasks sit in pendingTasks in arrival order, and stopped or failed tasks sit in stoppedTasks.
 * Tasks are matched by URL, ignoring case. The service reports back through local broadcasts with
 * action "download_progress_action". The receiver forwards each report to the listener and, on
 * complete, stop, error or delete, clears currentTask and calls startNextTask. Stopping or
 * deleting the running task only sends a request; the lists change when the service's broadcast
 * arrives.
 */
package com.peltelin.driver.util.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.peltelin.driver.sdk.log.AppLogger;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public final class DownloadManager {
    /**
     * The singleton keeps the application context taken in the constructor, not the Context the
     * caller passed in.
     */
    @SuppressLint(value={"StaticFieldLeak"})
    private static DownloadManager instance;
    private final Context context;
    /**
     * Null means nothing has been handed to the service, and only then may addTask, resumeTask or
     * startNextTask launch a task.
     */
    volatile DownloadTask currentTask;
    /**
     * Served first in, first out: startNextTask takes index 0 and addTask and resumeTask append at
     * the tail.
     */
    private Vector<DownloadTask> pendingTasks = new Vector<>();
    /**
     * Tasks here can be resumed or deleted, and addTask treats their URLs as taken.
     */
    Vector<DownloadTask> stoppedTasks = new Vector<>();
    DownloadListener listener;
    /**
     * The msg_type values 1 to 5 match DownloadService's MSG_TYPE_PROGRESS through
     * MSG_TYPE_DELETE. Every type except progress ends the current task and moves on to the next
     * pending one.
     */
    private DownloadService.ProgressReceiver progressReceiver = new DownloadService.ProgressReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equalsIgnoreCase("download_progress_action")) {
                int type = intent.getIntExtra("msg_type", 0);
                // Progress only informs the listener; the lists and currentTask stay as they are.
                if (type == 1) {
                    if (listener != null) {
                        String url = intent.getStringExtra("down_url");
                        long progress = intent.getLongExtra("task_progress", 0L);
                        long total = intent.getLongExtra("task_total", 0L);
                        listener.onProgress(url, total, progress);
                    }
                } else if (type == 2) {
                    if (listener != null) {
                        AppLogger.getInstance().log("DownloadListener onComplete ---> DONE");
                        String url = intent.getStringExtra("down_url");
                        listener.onComplete(url);
                    }
                    // A finished task is dropped from every list. Marking it DELETE tells anyone
                    // still holding the object, for example from findTask, that it is no longer
                    // tracked.
                    currentTask.state = DownloadService.DownloadState.DELETE;
                    currentTask = null;
                    startNextTask();
                } else if (type == 3) {
                    if (listener != null) {
                        String url = intent.getStringExtra("down_url");
                        listener.onStop(url);
                    }
                    // Kept in stoppedTasks so that resumeTask can find it and restart it from the
                    // partial temp file.
                    currentTask.state = DownloadService.DownloadState.STOP;
                    stoppedTasks.add(currentTask);
                    currentTask = null;
                    startNextTask();
                } else if (type == 4) {
                    if (listener != null) {
                        String url = intent.getStringExtra("down_url");
                        String error = intent.getStringExtra("err_msg");
                        listener.onError(url, error);
                    }
                    // An error is handled like a stop, so the failed task can be resumed later.
                    currentTask.state = DownloadService.DownloadState.STOP;
                    stoppedTasks.add(currentTask);
                    currentTask = null;
                    startNextTask();
                } else if (type == 5) {
                    if (listener != null) {
                        String url = intent.getStringExtra("down_url");
                        listener.onDelete(url);
                    }
                    currentTask.state = DownloadService.DownloadState.DELETE;
                    currentTask = null;
                    startNextTask();
                }
            }
        }
    };

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
        // The constructor runs once per process, so the receiver is registered only once.
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.progressReceiver, new IntentFilter("download_progress_action"));
    }

    /**
     * Synchronized so that two first calls cannot build two managers and register two receivers.
     */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public void setListener(DownloadListener downloadHub) {
        this.listener = downloadHub;
    }

    public String addTask(String url, String path) {
        if (this.currentTask != null && url.equalsIgnoreCase(this.currentTask.param.getUrl())) {
            return this.context.getString(R.string.same_task_exists);
        }
        if (!this.pendingTasks.isEmpty()) {
            for (DownloadTask downloadTask : this.pendingTasks) {
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                return this.context.getString(R.string.same_task_exists);
            }
        }
        if (this.stoppedTasks.size() > 0) {
            for (DownloadTask downloadTask : this.stoppedTasks) {
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                return this.context.getString(R.string.same_task_exists);
            }
        }
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.param = new DownloadParam(url, path);
        if (this.currentTask == null) {
            this.currentTask = downloadTask;
            this.currentTask.state = DownloadService.DownloadState.RUNNING;
            Intent intent = new Intent(this.context, DownloadService.class);
            intent.setAction("add_task");
            intent.putExtra("down_param", this.currentTask.param);
            this.context.startService(intent);
        } else {
            this.pendingTasks.add(downloadTask);
        }
        return null;
    }

    /**
     * For the running task, this only sends "stop_task". The service then flips its state and
     * later broadcasts type 3, which moves the task into stoppedTasks. A pending match moves
     * straight to stoppedTasks without involving the service. When nothing is running, the call
     * returns at once without looking at pendingTasks.
     */
    public void stopTask(String url) {
        if (this.currentTask == null) {
            return;
        }
        if (url.equalsIgnoreCase(this.currentTask.param.getUrl())) {
            Intent intent = new Intent(this.context, DownloadService.class);
            intent.setAction("stop_task");
            intent.putExtra("down_param", this.currentTask.param);
            this.context.startService(intent);
            return;
        }
        if (!this.pendingTasks.isEmpty()) {
            Iterator<DownloadTask> iterator = this.pendingTasks.iterator();
            while (iterator.hasNext()) {
                DownloadTask downloadTask = iterator.next();
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                iterator.remove();
                downloadTask.state = DownloadService.DownloadState.STOP;
                this.stoppedTasks.add(downloadTask);
                break;
            }
        }
    }

    /**
     * Only the first stopped match is taken. It starts right away if no task is current; otherwise
     * it is reset to IDLE and appended to pendingTasks.
     */
    public void resumeTask(String url) {
        if (!this.stoppedTasks.isEmpty()) {
            Iterator<DownloadTask> iterator = this.stoppedTasks.iterator();
            while (iterator.hasNext()) {
                DownloadTask downloadTask = iterator.next();
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                iterator.remove();
                if (this.currentTask == null) {
                    this.currentTask = downloadTask;
                    this.currentTask.state = DownloadService.DownloadState.RUNNING;
                    Intent intent = new Intent(this.context, DownloadService.class);
                    intent.setAction("add_task");
                    intent.putExtra("down_param", this.currentTask.param);
                    this.context.startService(intent);
                    break;
                }
                // Another download is running: queue this one behind it.
                downloadTask.state = DownloadService.DownloadState.IDLE;
                this.pendingTasks.add(downloadTask);
                break;
            }
        }
    }

    /**
     * For the running task, this sends "del_task", and the service removes the temp file and
     * broadcasts type 5. A pending or stopped match is removed from its list here. Its saved temp
     * file and saved path entry are then deleted, and no listener callback is made.
     */
    public void deleteTask(String url) {
        if (this.currentTask != null && url.equalsIgnoreCase(this.currentTask.param.getUrl())) {
            Intent intent = new Intent(this.context, DownloadService.class);
            intent.setAction("del_task");
            intent.putExtra("down_param", this.currentTask.param);
            this.context.startService(intent);
            return;
        }
        if (!this.pendingTasks.isEmpty()) {
            Iterator<DownloadTask> iterator = this.pendingTasks.iterator();
            while (iterator.hasNext()) {
                DownloadTask downloadTask = iterator.next();
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                iterator.remove();
                String temp = DownloadService.getTaskPath(this.context, downloadTask.param.getUrl());
                // A task that never reached the service has no saved path, so removing it from the
                // list is all that happens.
                if (TextUtils.isEmpty(temp)) return;
                new File(temp).delete();
                DownloadService.deleteTask(this.context, url);
                return;
            }
        }
        if (!this.stoppedTasks.isEmpty()) {
            Iterator<DownloadTask> iterator = this.stoppedTasks.iterator();
            while (iterator.hasNext()) {
                DownloadTask downloadTask = iterator.next();
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                iterator.remove();
                String temp = DownloadService.getTaskPath(this.context, downloadTask.param.getUrl());
                if (TextUtils.isEmpty(temp)) return;
                new File(temp).delete();
                DownloadService.deleteTask(this.context, url);
                return;
            }
        }
    }

    /**
     * Searches the current task, then pending, then stopped, and returns the first match, or null
     * when the URL is unknown.
     */
    public DownloadTask findTask(String url) {
        if (this.currentTask != null && url.equalsIgnoreCase(this.currentTask.param.getUrl())) {
            return this.currentTask;
        }
        if (!this.pendingTasks.isEmpty()) {
            for (DownloadTask downloadTask : this.pendingTasks) {
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                return downloadTask;
            }
        }
        if (!this.stoppedTasks.isEmpty()) {
            for (DownloadTask downloadTask : this.stoppedTasks) {
                if (!url.equalsIgnoreCase(downloadTask.param.getUrl())) continue;
                return downloadTask;
            }
        }
        return null;
    }

    /**
     * Does nothing while a task is current, so calling it extra times cannot start a second
     * download. The receiver calls it right after clearing currentTask.
     */
    final void startNextTask() {
        if (this.currentTask == null && !this.pendingTasks.isEmpty()) {
            this.currentTask = this.pendingTasks.remove(0);
            this.currentTask.state = DownloadService.DownloadState.RUNNING;
            Intent intent = new Intent(this.context, DownloadService.class);
            intent.setAction("add_task");
            intent.putExtra("down_param", this.currentTask.param);
            this.context.startService(intent);
        }
    }

    /**
     * Receives the service's reports after the manager has decoded them. onProgress takes the
     * total before the progress, the reverse of how the service sends them.
     */
    public static interface DownloadListener {
        public void onComplete(String url);

        public void onProgress(String url, long total, long progress);

        public void onError(String url, String errorMessage);

        public void onStop(String url);

        public void onDelete(String url);
    }
}
