package com.weltetor.speech.download;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads one file on a background thread into a temporary file, checks its size and md5 when
 * given, then moves it into place and tells the listener.
 */
public class FileDownloader {

    /**
     * One thread is shared by all instances, so downloads run one after another and a long one
     * delays the rest.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;

    public FileDownloader(Context context) {
        // Only the application context is kept, so queued tasks do not hold an activity.
        this.context = context.getApplicationContext();
    }

    /** Downloads into dir/fileName; the key handed back is the url. */
    public void download(String url, File dir, String fileName, DownloadListener listener) {
        // No md5 or size is given, so neither check runs.
        download(url, null, new File(dir, fileName).getAbsolutePath(), null, listener);
    }

    /** Downloads into savePath, checked against md5 and fileSize when they are not empty. */
    public void download(final String url, final String md5, final String savePath,
                         final String fileSize, final DownloadListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                File target = new File(savePath);
                // Data lands in savePath.tmp first, so a failed or mismatched download never
                // replaces a file already at savePath.
                File temp = new File(savePath + ".tmp");
                try {
                    File parent = target.getParentFile();
                    if (parent != null) {
                        // The result of mkdirs is not checked; if the folder is missing, opening
                        // the temp file throws an IOException, reported below as NETWORK_ERROR.
                        parent.mkdirs();
                    }
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // Any status other than 200 is reported as SERVER_ERROR; the temp file has not
                    // been created at this point.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        connection.disconnect();
                        listener.onFailure(new IOException("http " + connection.getResponseCode()), DownloadError.SERVER_ERROR);
                        return;
                    }
                    // -1 when the server sends no length; onProgress then receives -1 as total.
                    long total = connection.getContentLengthLong();
                    long done = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        // read returns -1 at end of stream. The "> 0" test also stops on 0, which
                        // read only returns for a zero-length buffer.
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Called on the download thread once per chunk of at most 8192 bytes,
                            // not on the main thread.
                            listener.onProgress(done, total);
                        }
                    } finally {
                        // Runs after both streams are closed, whether the copy succeeded or threw.
                        connection.disconnect();
                    }
                    // The expected size is trimmed before parsing, so " 1024 " matches a 1024-byte
                    // file. A non-number throws NumberFormatException, which is reported below as
                    // SIZE_ERROR.
                    if (!TextUtils.isEmpty(fileSize) && Long.parseLong(fileSize.trim()) != temp.length()) {
                        temp.delete();
                        listener.onFailure(new IOException("size " + temp.length() + " != " + fileSize), DownloadError.SIZE_ERROR);
                        return;
                    }
                    // The comparison ignores case, so an upper-case md5 matches the lower-case hex
                    // that md5Of returns.
                    if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5Of(temp))) {
                        temp.delete();
                        listener.onFailure(new IOException("md5 mismatch"), DownloadError.MD5_ERROR);
                        return;
                    }
                    // The old file is removed only after both checks pass. This lets renameTo work
                    // where it will not overwrite an existing file.
                    if (target.exists()) {
                        target.delete();
                    }
                    if (!temp.renameTo(target)) {
                        listener.onFailure(new IOException("rename failed"), DownloadError.IO_ERROR);
                        return;
                    }
                    // The key handed back is the url.
                    listener.onSuccess(target.getAbsolutePath(), url);
                } catch (NumberFormatException e) {
                    temp.delete();
                    listener.onFailure(e, DownloadError.SIZE_ERROR);
                } catch (IOException e) {
                    temp.delete();
                    listener.onFailure(e, DownloadError.NETWORK_ERROR);
                } catch (Exception e) {
                    temp.delete();
                    listener.onFailure(e, DownloadError.UNKNOWN);
                }
            }
        });
    }

    /**
     * Returns lower-case hex, two digits per byte, 32 characters in all; for example, byte 0x0a
     * becomes "0a".
     */
    static String md5Of(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
