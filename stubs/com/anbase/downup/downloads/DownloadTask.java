/*
 * Stand-in for the download library's task: one HTTP GET into a file on its own thread, telling
 * the listener of progress, completion (true when the whole body was written) or a failure.
 */
package com.anbase.downup.downloads;

import android.content.Context;

import com.anbase.downup.trans.callback.DownloadListener;
import com.anbase.downup.trans.callback.NetException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class DownloadTask {
    private static final AtomicLong IDS = new AtomicLong();

    public final String url;
    public String filePath;
    private final long id = IDS.incrementAndGet();
    private DownloadListener listener;
    private Thread thread;

    public DownloadTask(Context context, String url) {
        this.url = url;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Thread getThread() {
        return thread;
    }

    public synchronized void start() {
        thread = new Thread(this::run, "downup-" + id);
        thread.start();
    }

    private void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                listener.onComplete(false);
                return;
            }
            long total = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(filePath)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    total += n;
                    listener.onProgress(id, total);
                }
            } finally {
                connection.disconnect();
            }
            listener.onComplete(true);
        } catch (IOException e) {
            listener.onError(id, new NetException(e.getMessage(), e));
        }
    }
}
