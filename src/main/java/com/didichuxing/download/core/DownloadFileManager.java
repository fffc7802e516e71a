/*
 * Accepts download requests and turns each into byte-range pieces for a DownloadQueue of worker
 * threads. enqueue runs quick checks on the caller's thread (network, duplicate, already finished,
 * file creation). It then hands the rest to one background thread, so a single request at a time
 * is queried, measured and split. A request with saved piece records for its URL is resumed from
 * them. Otherwise its length is fetched, free space is checked and the range is split evenly into
 * threadCount pieces. All pieces of a request share one DownloadTask, held in currentTask, which
 * aggregates progress and completion.
 */
package com.didichuxing.download.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didichuxing.download.manager.DownloadManager;
import com.didichuxing.download.manager.DownloadUtils;
import com.didichuxing.download.manager.db.DownloadInfo;
import com.didichuxing.download.manager.db.DownloadInfoDao;
import com.didichuxing.upgrade.util.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DownloadFileManager implements DownloadManager {
    /**
     * Owns the dispatcher threads. It is started in the constructor, so a manager begins working
     * as soon as it is built.
     */
    private DownloadQueue scheduler;
    private int threadCount;
    private Context context;
    private Executor executor ;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * DownloadTask for the request being dispatched. It is reset to null before each dispatch so
     * that split or resume creates a new one.
     */
    private DownloadTask currentTask;
    DownloadTask2 currentRequest;
    private DownloadInfoDao dao;
    private static final String LOG_TAG = "UpgradeSDK_FileManager";
    private Connection.ConnectionFactory connectionFactory;
    private FileStorage storage;

    public DownloadFileManager(Builder builder) {
        // One thread runs dispatchTask, so two dispatches never run at once.
        executor = Executors.newSingleThreadExecutor();
        this.connectionFactory = builder.factory;
        this.context = builder.context;
        this.threadCount = builder.threadCount;
        this.dao = builder.dao;
        this.storage = builder.storage;
        scheduler = new DownloadQueue(threadCount, connectionFactory, dao, context);
        scheduler.start();
    }


    @Override
    public void pauseAll() {
        scheduler.cancelAll();
    }

    @Override
    public File getFile(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) return  null;

        return storage.getDownloadedFile(fileUrl);

    }

    @Override
    public void enqueue(final DownloadTask2 request) {
        // Early failures are reported synchronously on the caller's thread: code 1 for no network
        // and code 4 when the working file can't be created.
        if (!DownloadUtils.isNetworkAvailable(this.context)) {
            request.getParser().onFailed(new IOException("net work not available"), 1);
            LogUtils.log(LOG_TAG, "当前网络不可用");
            return;
        }
        if (scheduler.isDuplicate(request)) {
            LogUtils.log(LOG_TAG, "下载任务已经存在了");
            return;
        }
        currentTask = null;
        currentRequest = request;
        File finalFile = storage.getFinalFile(request.getFileName());

        // An existing final file skips the download and reports completion at once.
        if (finalFile != null && finalFile.exists()){
            LogUtils.log(LOG_TAG, "已经下载完成了");
            notifyCompleted();
            return;
        }

        final File file;
        try {
            if (!storage.isStorageReady()){
                // Initialises the FileProvider2 singleton, which the Builder uses as default
                // storage, before the working file is created.
                FileProvider2.getInstance().init(context);
            }
            file = storage.createFile(request.getFileName());
        } catch (IOException e) {
            e.printStackTrace();
            request.getParser().onFailed(e, 4);
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Set again on the worker thread because enqueue may have overwritten both fields
                // for another request while this one waited.
                currentTask = null;
                currentRequest = request;
                dispatchTask(request, file);
            }
        });
    }

    @Override
    public void resumeAll() {
        scheduler.cancelAll();
        scheduler.stop();
    }


    /**
     * Reads currentRequest when the posted runnable runs, not when it is posted.
     */
    private void notifyError(final Throwable error, final int code){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                currentRequest.getParser().onFailed(error, code);
            }
        });
    }

    private void notifyCompleted(){
        // Runs on the caller's thread, unlike notifyError.
        currentRequest.getParser().onCompleted(storage.getDownloadedFile(currentRequest.getFileName()));
    }

    private void dispatchTask(DownloadTask2 request, File file){
        long contentLength;
        List<DownloadInfo> infoList = dao.queryByUrl(request.getUrl());
        // Any saved record for the URL means an earlier attempt left pieces to finish.
        if (infoList != null && infoList.size() > 0){
            resumeFromCache(request, file);
        } else {
            try {
                contentLength = fetchContentLength(request);
                // Too little space fails with code 5; a failed length request or a length of -1
                // fails with code 1.
                if (!storage.hasEnoughSpace(contentLength)){
                    notifyError(new IOException("not enough space."), 5);
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                notifyError(e, 1);
                return;
            }
            if (contentLength == -1){
                notifyError(new IllegalArgumentException("content length 返回-1"), 1);
                LogUtils.log(LOG_TAG, "content length 返回-1");
                return;
            }
            LogUtils.log(LOG_TAG, "总长度:" + DownloadUtils.formatSize(contentLength));
            splitDownload(request, contentLength, file);
        }

    }

    private long fetchContentLength(DownloadTask2 request) throws IOException {
        Connection connection = connectionFactory.create(request.getUrl(), 0, 0);
        connection.open(true);
        return connection.getContentLength();
    }


    private void resumeFromCache(DownloadTask2 request, File file) {
        // Records are read again. A null list fails with code 10 on this background thread, not
        // through the main handler.
        List<DownloadInfo> infoList = dao.queryByUrl(request.getUrl());
        if (infoList == null){
            request.getParser().onFailed(new IOException("read cache file failed"), 10);
            return;
        }
        int size = infoList.size();
        for (DownloadInfo info : infoList){
            DownloadTask2 task = request.copy();
            task.setRecord(info);
            // Resumes one byte early and lowers progress by one so the last saved byte is written
            // again. Start 500 with progress 200 restarts at 699 with progress 199, which counts
            // bytes 500 to 698 as done.
            task.setOffset(info.start + (info.progress > 0 ? info.progress - 1 : 0));
            info.progress = info.progress > 0 ? info.progress - 1 : 0;
            // setLength takes the inclusive end offset, not a byte count.
            task.setLength(info.end);
            task.setFile(file);
            LogUtils.log(LOG_TAG, "线程 " + info.threadId + " 已经下载了 " + DownloadUtils.formatSize(info.progress));
            // The first piece creates the shared DownloadTask. It expects one finish per record
            // and uses the stored whole-file size for percentages.
            if (currentTask == null){
                currentTask = new DownloadTask(task, size, info.fileSize, storage);
            }
            task.setBuilder(currentTask);
            scheduler.add(task);
        }

    }

    private void splitDownload(DownloadTask2 request, long contentLength, File file) {
        // Even split with the remainder on the last piece: a length of 1000 with 3 threads gives 0
        // to 332, 333 to 665 and 666 to 999.
        long average = contentLength / threadCount;
        LogUtils.log(LOG_TAG, "平均长度:" + DownloadUtils.formatSize(average));
        long start;
        long end;
        for (int i = 0; i < threadCount; i++){
            DownloadTask2 task = request.copy();
            start = average * i;
            if (i != threadCount - 1){
                end = average * (i + 1) - 1;
            } else {
                end = contentLength - 1;
            }
            // Fresh record with progress 0 and no rowId; the piece index becomes its threadId.
            task.setRecord(DownloadInfo.create(request.getUrl(), start, end, i, contentLength));
            task.setFile(file);
            if (currentTask == null){
                currentTask = new DownloadTask(task, threadCount, contentLength, storage);
            }
            task.setOffset(start);
            task.setLength(end);
            task.setBuilder(currentTask);
            scheduler.add(task);
        }
    }

    public static class Builder {
        private Connection.ConnectionFactory factory;
        private int threadCount;
        private Context context;
        private DownloadInfoDao dao;
        private static final int DEFAULT_THREAD_COUNT = 1;
        private FileStorage storage;


        public Builder setContext(Context context){
            this.context = context;
            return this;
        }

        public Builder setConnectionFactory(Connection.ConnectionFactory factory){
            this.factory = factory;
            return this;
        }

        public Builder setDao(DownloadInfoDao dao){
            this.dao = dao;
            return this;
        }

        public Builder setThreadCount(int threadCount){
            this.threadCount = threadCount;
            return this;
        }

        public Builder setStorage(FileStorage storage){
            this.storage = storage;
            return this;
        }

        public DownloadFileManager build(){
            // Context and dao are required; the other settings fall back to defaults.
            if (context == null){
                throw new NullPointerException("context must be not null");
            }
            if (dao == null){
                throw new NullPointerException("downloadDao must be not null");
            }
            if (factory == null){
                factory = new HttpConnection.HttpConnectionFactory();
            }
            // Only exactly 0 is replaced by the default of one piece.
            if (threadCount == 0){
                this.threadCount = DEFAULT_THREAD_COUNT;
            }

            if (storage == null){
                storage = FileProvider2.getInstance();
            }
            return new DownloadFileManager(this);
        }
    }
}
