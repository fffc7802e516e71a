/*
 * Worker thread that downloads one byte range at a time from a shared blocking queue into a common
 * file. Each taken DownloadTask2 supplies the URL, start offset, end offset, target file, its
 * DownloadInfo record and the DownloadTask shared by all pieces of the request. Bytes are copied
 * in 100 KB chunks and added to the record's progress, and success, failure or cancellation is
 * reported to that DownloadTask. Unless the piece reached end of stream, its record is saved
 * through the dao afterwards so a later enqueue can resume it.
 */
package com.didichuxing.download.core;

import android.content.Context;

import com.didichuxing.download.manager.DownloadUtils;
import com.didichuxing.download.manager.db.DownloadInfo;
import com.didichuxing.download.manager.db.DownloadInfoDao;
import com.didichuxing.upgrade.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;

/**
 * 网络请求调度器， 工作线程
 */

public class DownloadDispatcher extends Thread {

    /**
     * quit clears this from another thread, and it is checked between pieces and between chunks,
     * hence volatile.
     */
    private volatile boolean running = true;
    private BlockingQueue<DownloadTask2> queue;
    private Connection.ConnectionFactory factory;
    private DownloadTask currentTask;
    private DownloadTask2 currentRequest;
    private DownloadInfo currentInfo;
    private int threadId;
    private DownloadInfoDao fileDao;
    /**
     * Set only when a piece reaches end of stream, so a cancel, an error or a stop leaves it false
     * and the record is saved for resuming.
     */
    private volatile boolean cancelled;
    private Context context;
    private final static String  DOWNLOADING_THREAD_NAME = "DownloadDispatcher-downloading";
    private final static String  IDLE_THREAD_NAME = "DownloadDispatcher-Idle";


    DownloadDispatcher(BlockingQueue<DownloadTask2> queue, Connection.ConnectionFactory factory, int threadId, DownloadInfoDao fileDao, Context context){
        this.queue = queue;
        this.factory = factory;
        this.threadId = threadId;
        this.fileDao = fileDao;
        this.context = context;
    }


    private static final int BUFFER_SIZE = 100 * 1024;

    private static final String LOG_TAG = "UpgradeSDK_Download";

    @Override
    public void run() {
        while (running) {
            try {
                setName(IDLE_THREAD_NAME);
                currentRequest = queue.take();
                setName(DOWNLOADING_THREAD_NAME);
                currentInfo = currentRequest.getRecord();
                LogUtils.log(LOG_TAG, "thread id is " + currentInfo.threadId + " 开始工作");
                currentTask = currentRequest.getBuilder();

                downloadFile();

            } catch (InterruptedException e) {
                e.printStackTrace();
                LogUtils.log(LOG_TAG, "线程被 " + threadId + "打断了 completed" + cancelled);
                if (!cancelled && fileDao != null && currentInfo != null){
                    fileDao.insert(currentInfo);
                }
                if (currentTask != null){
                    currentTask.notifyTask(currentRequest);
                }

            }
        }
    }



    private void downloadFile() {
        cancelled = false;
        Connection connection = this.factory.create(currentRequest.getUrl(), currentRequest.getOffset(), currentRequest.getLength());
        RandomAccessFile raf = null;
        try {
            connection.open(false);
            LogUtils.log(LOG_TAG, "剩余下载的大小:" + DownloadUtils.formatSize(connection.getContentLength()));
            // Error codes sent to the DownloadTask: 1 for an unsuccessful response, 2 for an
            // unknown length, 3 for any I/O failure, including loss of network during the copy.
            if (!connection.isSuccessful()) {
                currentTask.notifyError(currentRequest, null, 1);
                return;
            }
            if (connection.getContentLength() == -1) {
                currentTask.notifyError(currentRequest, null, 2);
                return;
            }

            InputStream is = connection.getInputStream();
            // Mode rwd writes file content through to storage on every write. Each dispatcher
            // seeks to the start of its own piece in the shared file.
            raf = new RandomAccessFile(currentRequest.getFile(), "rwd");
            raf.seek(currentRequest.getOffset());
            transferData(raf, is);
        } catch (IOException e) {
            e.printStackTrace();
            currentTask.notifyError(currentRequest, e, 3);
            LogUtils.logError(LOG_TAG, "download --- " + e.getMessage());
        } finally {
            // Runs after success, error and cancel alike. Only the end-of-stream path sets
            // cancelled, so partial progress is stored for resumeFromCache.
            if (!cancelled && fileDao != null){
                fileDao.insert(currentInfo);
            }

            if (raf != null){
                DownloadUtils.closeQuietly(raf);
            }
            connection.close();
        }
    }

    private void transferData(RandomAccessFile raf, InputStream is) throws IOException {
        byte[] data = new byte[BUFFER_SIZE];
        int num;
        while (running) {
            // The network is checked before each chunk; losing it throws an IOException that
            // downloadFile reports with code 3.
            if (!DownloadUtils.isNetworkAvailable(context)){
                throw new SocketTimeoutException("网络连接失败");
            }
            // A cancelled request stops after the current chunk without an error; downloadFile
            // still saves its record.
            if (currentRequest.isCanceled()) {
                currentTask.cancel();
                LogUtils.log(LOG_TAG, "线程 " + currentInfo.threadId + " 取消任务");
                return;
            }
            num = is.read(data);
            // End of stream marks this dispatcher as cancelled, which skips the record save in
            // downloadFile; that flag is reset when the next piece starts.
            if (num < 0) {
                cancelled = true;
                LogUtils.log(LOG_TAG, "线程 " + currentInfo.threadId + " 下载完成" + currentInfo);
                // A stored record is updated only when its piece is complete: the range 0 to 332
                // needs progress 333.
                if (currentInfo.rowId != null && currentInfo.end - currentInfo.start + 1 == currentInfo.progress){
                    fileDao.update(currentInfo);
                }
                currentTask.onTaskFinished(currentRequest);
                return;
            }
            raf.write(data, 0, num);
            currentInfo.progress += num;
            currentTask.updateProgress();
        }
        LogUtils.log(LOG_TAG, "线程被主动停止了 结束文件读取任务");
    }

    void quit() {
        running = false;
        interrupt();
        LogUtils.log(LOG_TAG, "主动停止线程");
    }
}
