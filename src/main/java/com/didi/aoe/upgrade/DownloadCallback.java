/*
 * Handles the outcome of one queued model download. On success it checks the zip's signature
 * against the expected one and unzips it into a model_version folder under the files directory. It
 * then asks the owning VersionComparator to validate and install that folder, deletes the zip,
 * reports the result to the listener and removes the task from the shared queue. Removing the task
 * is what lets DownloadWorker's loop, which peeks and waits on the head task, move on to the next
 * download or end.
 */
package com.didi.aoe.upgrade;

import android.content.Context;

import com.anbase.downup.downloads.DownloadTask;
import com.anbase.downup.trans.callback.DownloadListener;
import com.anbase.downup.trans.callback.NetException;
import com.didi.aoe.core.MatchWorker;
import com.didi.aoe.utils.FileSignUtil;
import com.didi.aoe.g.FileUtil;
import com.didi.aoe.g.ZipUtils;

import java.io.File;

class DownloadCallback implements DownloadListener {
    final VersionComparator owner;
    final String zipPath;
    final String expectedSign;
    final String modelName;
    final String version;
    final Context appContext;
    final MatchWorker.Callback listener;
    final DownloadTask task;

    DownloadCallback(VersionComparator owner,
                     String zipPath,
                     String expectedSign,
                     String modelName,
                     String version,
                     Context appContext,
                     MatchWorker.Callback listener,
                     DownloadTask task) {
        this.owner = owner;
        this.zipPath = zipPath;
        this.expectedSign = expectedSign;
        this.modelName = modelName;
        this.version = version;
        this.appContext = appContext;
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void onProgress(long taskId, long totalBytes) { }

    @Override
    public void onComplete(final boolean result) {
        try {
            boolean unpackResult = false;
            boolean checkValidResult = false;
            if (result) {
                // A null or mismatched signature skips unpacking, so both flags stay false and the
                // listener is told false.
                String zipSign = FileSignUtil.getFileSign(zipPath);
                owner.logger.info("addTask zipSign : " + zipSign + " sign: " + expectedSign);
                if (zipSign != null
                        && zipSign.equals(expectedSign)) {
                    String mAndv = owner.buildKey(modelName, version);
                    unpackResult = ZipUtils.unzip(zipPath,
                            FileUtil.getFilesDir(appContext),
                            mAndv);
                    checkValidResult = owner.installLocalModel(appContext, mAndv);
                }

                // The zip is deleted whenever the download reported success, whether or not it was
                // unpacked.
                boolean deleteResult = new File(zipPath).delete();
                owner.logger.info("addTask unpackResult:" + unpackResult + " checkValidResult:" + checkValidResult + " deleteResult:" + deleteResult);
            }
            if (listener != null) {
                if (unpackResult && checkValidResult) {
                    listener.onResult(true);
                } else {
                    listener.onResult(false);
                }
            }
            // Removal comes after the listener call, so DownloadWorker's peek keeps seeing this
            // task until its outcome is reported.
            owner.taskQueue.remove(task);
        } catch (Exception e) {
            owner.logger.error("addTask failed:", e);
            owner.taskQueue.remove(task);
            if (listener != null) {
                listener.onResult(false);
            }
        }
    }

    /**
     * A network error skips all file handling; any partial file stays at zipPath until
     * DownloadWorker deletes a leftover file at that path before starting a task for it.
     */
    @Override
    public void onError(long taskId, NetException netException) {
        if (listener != null) {
            listener.onResult(false);
        }
        owner.taskQueue.remove(task);
    }
}
