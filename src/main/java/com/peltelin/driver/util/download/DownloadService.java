/*
 * An IntentService that downloads one URL over HTTP into a ".tmp" file, then renames the file by
 * stripping that suffix. Each run resumes by sending a Range header that starts at the temp file's
 * current length. Commands arrive as intents with actions "add_task", "stop_task" or "del_task".
 * onStartCommand turns each command into the volatile state field. The worker loop in
 * onHandleIntent checks that field once per 4096-byte chunk, so a stop or delete takes effect in
 * the middle of a transfer. Each URL's temp path is stored in DownloadConfig under the URL.
 * Results go out as local broadcasts that DownloadManager decodes by msg_type.
 */
package com.peltelin.driver.util.download;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltelin.driver.R;
import com.peltelin.driver.config.BasePreferences;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

public class DownloadService
extends IntentService {
    public static final String ACTION_ADD_TASK = "add_task";
    public static final String ACTION_STOP_TASK = "stop_task";
    public static final String ACTION_DELETE_TASK = "del_task";
    public static final String ACTION_PROGRESS = "download_progress_action";
    public static final String EXTRA_PARAM = "down_param";
    public static final String EXTRA_MSG_TYPE = "msg_type";
    public static final String EXTRA_DOWN_URL = "down_url";
    public static final String EXTRA_TASK_PROGRESS = "task_progress";
    public static final String EXTRA_TASK_TOTAL = "task_total";
    public static final String EXTRA_ERR_MSG = "err_msg";
    public static final int MSG_TYPE_PROGRESS = 1;
    public static final int MSG_TYPE_COMPLETE = 2;
    public static final int MSG_TYPE_STOP = 3;
    public static final int MSG_TYPE_ERROR = 4;
    public static final int MSG_TYPE_DELETE = 5;
    private static int lastStartId = -1;
    /**
     * Limits how many numbered suffixes buildTempPath tries before it falls back to the plain temp
     * path.
     */
    private static final int MAX_SUFFIX_ATTEMPTS = 10000;
    /**
     * Written by onStartCommand on the calling thread and read by the worker thread inside the
     * copy loop, which is why it is volatile.
     */
    private volatile DownloadState state = DownloadState.IDLE;
    /**
     * Set while onHandleIntent is transferring, so onStartCommand can refuse a second add.
     */
    private boolean downloading = false;

    public DownloadService() {
        // IntentService uses this name for its worker thread.
        super("" + System.currentTimeMillis());
    }

    @Override
    @SuppressLint(value={"WrongConstant"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stop and delete intents are still passed to super, but onHandleIntent returns at once
        // for them because the state is no longer RUNNING.
        String action = intent.getAction();
        if (action.equalsIgnoreCase("stop_task")) {
            this.state = DownloadState.STOP;
        } else if (action.equalsIgnoreCase("del_task")) {
            this.state = DownloadState.DELETE;
        } else {
            // Queues an empty intent in place of this one, so only one download runs per service
            // at a time and the dropped start is still stopped.
            if (this.downloading) {
                return super.onStartCommand(new Intent(), flags, startId);
            }
            // An accepted add overwrites any STOP or DELETE left over from an earlier command.
            this.state = DownloadState.RUNNING;
        }
        lastStartId = startId;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Stop, delete and the blank intents queued for rejected adds all end here.
        if (this.state != DownloadState.RUNNING) {
            return;
        }
        DownloadParam downloadParam = (DownloadParam) intent.getSerializableExtra("down_param");
        if (downloadParam == null) {
            return;
        }
        if (TextUtils.isEmpty(downloadParam.getUrl()) || TextUtils.isEmpty(downloadParam.getPath())) {
            return;
        }
        BasicHttpParams httpParams = new BasicHttpParams();
        String url = downloadParam.getUrl();
        HttpGet httpGet = new HttpGet(url);
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient(httpParams);
        // A saved path is reused so that a resumed task keeps writing into the same partial file;
        // only a URL with no saved path gets a fresh name.
        String tempPath = DownloadService.getTaskPath(this, url);
        if (TextUtils.isEmpty(tempPath)) {
            tempPath = this.buildTempPath(url, downloadParam.getPath());
        }
        if (TextUtils.isEmpty(tempPath)) {
            this.sendError(url, this.getString(R.string.save_file_path_failed));
            return;
        }
        // The path is saved before the request, so after an error or stop, a resume or a
        // DownloadManager.deleteTask can still find the partial file.
        this.saveTaskPath(url, tempPath);
        long offset = 0L;
        File file = new File(tempPath);
        if (file.exists()) {
            // For example, a temp file already holding 1000 bytes produces the header
            // "bytes=1000-".
            offset = file.length();
        }
        // Resume after the bytes already written to the temp file.
        httpGet.addHeader("Range", "bytes=" + offset + "-");
        this.downloading = true;
        RandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;
        try {
            HttpResponse httpResponse = defaultHttpClient.execute(httpGet);
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            // Other status codes send an error broadcast and end the run with nothing written;
            // a 416 (the temp file already holds the whole file) goes on to the state checks.
            if (statusCode == 200 || statusCode == 206) {
                HttpEntity httpEntity = httpResponse.getEntity();
                // A 200 carries the full body, so writing starts from the beginning.
                if (statusCode == 200) {
                    offset = 0L;
                }
                // A 206 reports only the remaining length, so the saved bytes are added back. For
                // example, 1000 saved plus 4000 remaining gives 5000. HttpEntity reports -1 when
                // the length is unknown.
                long total = httpEntity.getContentLength() + offset;
                byte[] buffer = new byte[4096];
                randomAccessFile = new RandomAccessFile(tempPath, "rw");
                // Truncating to offset drops any bytes past it, and for a 200 response, where
                // offset is 0, it empties the file before rewriting.
                randomAccessFile.setLength(offset);
                randomAccessFile.seek(offset);
                inputStream = httpEntity.getContent();
                int read;
                while ((read = inputStream.read(buffer)) > 0) {
                    // In the DELETE state, the loop breaks without writing the chunk it just read.
                    if (this.state != DownloadState.RUNNING) {
                        // On stop, keep the chunk already read so a later resume continues after it.
                        if (this.state == DownloadState.STOP) {
                            this.sendProgress(url, offset + (long) read, total);
                            randomAccessFile.write(buffer, 0, read);
                        }
                        break;
                    }
                    // offset is advanced before the broadcast, so progress counts the bytes
                    // including this chunk. For example, offset 1000 plus a read of 4096 reports
                    // 5096.
                    this.sendProgress(url, offset += (long) read, total);
                    randomAccessFile.write(buffer, 0, read);
                }
            } else if (statusCode != 416) {
                this.sendError(url, httpResponse.getStatusLine().toString());
                this.downloading = false;
                return;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            this.sendError(url, this.getString(R.string.file_io_failed));
            this.downloading = false;
            return;
        }
        finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The final state decides the outcome. STOP keeps the temp file and its path. RUNNING,
        // which includes a 416 reply, finishes the file. DELETE removes the file. Any other state
        // only clears the saved path.
        if (this.state == DownloadState.STOP) {
            this.sendStop(url);
        } else if (this.state == DownloadState.RUNNING) {
            DownloadService.deleteTask(this, url);
            // For example, "/sd/dl/a.zip.tmp" becomes "/sd/dl/a.zip".
            String finalPath = tempPath.substring(0, tempPath.lastIndexOf(".tmp"));
            File finalFile = new File(finalPath);
            new File(tempPath).renameTo(finalFile);
            this.sendComplete(url);
        } else if (this.state == DownloadState.DELETE) {
            new File(tempPath).delete();
            this.sendDelete(url);
            DownloadService.deleteTask(this, url);
        } else {
            DownloadService.deleteTask(this, url);
        }
        this.downloading = false;
    }

    /**
     * Each send method broadcasts the action with the msg_type from the MSG_TYPE constants, which
     * DownloadManager's receiver switches on.
     */
    public void sendProgress(String url, long progress, long total) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_MSG_TYPE, 1);
        intent.putExtra(EXTRA_DOWN_URL, url);
        intent.putExtra(EXTRA_TASK_PROGRESS, progress);
        intent.putExtra(EXTRA_TASK_TOTAL, total);
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(intent);
    }

    public void sendComplete(String url) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_MSG_TYPE, 2);
        intent.putExtra(EXTRA_DOWN_URL, url);
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(intent);
    }

    public void sendStop(String url) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_MSG_TYPE, 3);
        intent.putExtra(EXTRA_DOWN_URL, url);
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(intent);
    }

    /**
     * The message is either the HTTP status line or a localized string.
     */
    public void sendError(String url, String errorMessage) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_MSG_TYPE, 4);
        intent.putExtra(EXTRA_DOWN_URL, url);
        intent.putExtra(EXTRA_ERR_MSG, errorMessage);
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(intent);
    }

    public void sendDelete(String url) {
        Intent intent = new Intent(ACTION_PROGRESS);
        intent.putExtra(EXTRA_MSG_TYPE, 5);
        intent.putExtra(EXTRA_DOWN_URL, url);
        LocalBroadcastManager.getInstance(this.getBaseContext()).sendBroadcast(intent);
    }

    /**
     * Stored under the URL itself, so each URL has at most one saved temp path.
     */
    private void saveTaskPath(String url, String path) {
        DownloadConfig downloadConfig = DownloadConfig.getInstance(this);
        downloadConfig.putString(url, path);
    }

    /**
     * Static so that DownloadManager can clear a URL's entry without a service instance.
     */
    public static void deleteTask(Context context, String url) {
        DownloadConfig downloadConfig = DownloadConfig.getInstance(context);
        downloadConfig.remove(url);
    }

    /**
     * Returns null when no path is stored for the URL, which callers read as a task that has never
     * started.
     */
    public static String getTaskPath(Context context, String url) {
        DownloadConfig downloadConfig = DownloadConfig.getInstance(context);
        return downloadConfig.getString(url, null);
    }

    private String buildTempPath(String url, String directory) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (TextUtils.isEmpty(directory)) {
            return null;
        }
        File file = new File(directory);
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        int n = url.lastIndexOf("/");
        if (n <= 0 || n >= url.length() - 2) {
            return null;
        }
        String fileName = url.substring(n + 1);
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // The trailing separator is trimmed so the join does not double it; the length check keeps
        // a bare "/" root intact.
        if (directory.endsWith(File.separator) && directory.length() > 1) {
            directory = directory.substring(0, directory.length() - 1);
        }
        String tempPath = directory + File.separator + fileName + ".tmp";
        if (!new File(tempPath).exists() && !new File(directory + File.separator + fileName).exists()) {
            return tempPath;
        }
        String baseName = this.getBaseName(fileName);
        String extension = this.getExtension(fileName);
        if (TextUtils.isEmpty(baseName) || TextUtils.isEmpty(extension)) {
            return null;
        }
        n = 1;
        while (n < MAX_SUFFIX_ATTEMPTS) {
            String candidate = directory + File.separator + baseName + "_" + n + "." + extension + ".tmp";
            if (new File(candidate).exists() || new File(directory + File.separator + baseName + "_" + n + "." + extension).exists()) {
                ++n;
                continue;
            }
            return candidate;
        }
        // Reached only after every suffix from 1 to 9999 is taken.
        return tempPath;
    }

    /**
     * Returns the text before the last dot, for example "a.tar" from "a.tar.gz", or null when
     * there is no dot.
     */
    public String getBaseName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        int n = fileName.lastIndexOf(".");
        if (n < 0) {
            return null;
        }
        return fileName.substring(0, n);
    }

    /**
     * Returns the text after the last dot, for example "gz" from "a.tar.gz", or null when there is
     * no dot or the name ends in a dot.
     */
    public String getExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        int n = fileName.lastIndexOf(".");
        if (n < 0 || n >= fileName.length() - 1) {
            return null;
        }
        return fileName.substring(n + 1);
    }

    /**
     * Used both for the service's command flag and for each DownloadTask's place in
     * DownloadManager's lists.
     */
    public static enum DownloadState {
        IDLE,
        RUNNING,
        STOP,
        DELETE;

    }

    /**
     * The base type that DownloadManager overrides with its own onReceive.
     */
    public static class ProgressReceiver
    extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }

    /**
     * A singleton store named "down" that maps each URL to its temp-file path through
     * BasePreferences' putString, getString and remove.
     */
    public static final class DownloadConfig
    extends BasePreferences {
        private static final String CONFIG_NAME = "down";
        private static DownloadConfig instance;

        private DownloadConfig(Context context) {
        }

        public static synchronized DownloadConfig getInstance(Context context) {
            if (instance == null) {
                instance = new DownloadConfig(context);
            }
            return instance;
        }

        @Override
        protected String getPreferenceName() {
            return CONFIG_NAME;
        }
    }
}
