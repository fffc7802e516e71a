package com.didi.aoe.upgrade;

import com.anbase.downup.downloads.DownloadTask;
import com.didi.aoe.core.MatchWorker;

import java.io.File;

class DownloadWorker extends Thread {
    final VersionComparator owner;
    final MatchWorker.Callback listener;

    DownloadWorker(VersionComparator owner, MatchWorker.Callback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Tasks are removed by DownloadCallback.onComplete or onError, or here when they cannot be
        // started.
        while (!owner.taskQueue.isEmpty()) {
            try {
                DownloadTask task = owner.taskQueue.peek();
                owner.logger.error("addTask start to download: " + task.url);
                File f = new File(task.filePath);
                // A leftover file at the target path is deleted first. If that delete fails, the
                // task is not started and is dropped from the queue.
                if (!f.exists() || f.delete()) {
                    task.start();
                    Thread taskThread;
                    // Joining the task thread keeps downloads strictly one at a time.
                    if ((taskThread = task.getThread()) != null && taskThread.isAlive()) {
                        taskThread.join();
                    }
                } else {
                    owner.taskQueue.poll();
                }
            } catch (Exception e) {
                owner.logger.error("addTask failed:", e);
                owner.taskQueue.poll();
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        }
    }
}
