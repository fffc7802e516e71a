/*
 * Appends one log line to a per-day text file in a hidden folder on external storage, running on
 * the logger's worker thread. Each line starts with a millisecond timestamp and the id of the
 * thread that called log, so entries from different callers can be told apart. It reads sourceName
 * and trackPrefix from TrackLogger, so nothing is written until init has set a non-empty source
 * name.
 */
package com.didi.map.sdk.sharetrack.logging;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

final class FileWriteTask implements Runnable {
    final String message;
    final long   threadId;

    FileWriteTask(String message, long threadId) {
        this.message = message;
        this.threadId = threadId;
    }

    @Override
    public void run()
    {
        try {
            // Before init, sourceName is empty, so every write is skipped.
            if (TextUtils.isEmpty(TrackLogger.sourceName) || TextUtils.isEmpty(message)) {
                return;
            }
            // Skips the write when storage is not mounted for writing, including read-only media.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                return;
            }

            File destDir = new File(Environment.getExternalStorageDirectory().toString() + "/.WL/");
            if (!destDir.exists()) {
                destDir.mkdirs();
            }

            String logPath = Environment.getExternalStorageDirectory().toString() + "/.WL/";
            String fileExtraName = ".txt";

            // The file name is source name, prefix, yyyyMMdd day and ".txt", so a new file starts
            // each calendar day.
            String fileName = logPath + TrackLogger.sourceName + TrackLogger.trackPrefix + TrackLogger.formatDay(System.currentTimeMillis()) + fileExtraName;
            String tid = TrackLogger.formatTimestamp(System.currentTimeMillis()) + "-" + threadId + " ";

            FileOutputStream outForString = null;

            try {
                // Append mode keeps the earlier lines of the same day.
                outForString = new FileOutputStream(new File(fileName), true);

                OutputStreamWriter outWriter = new OutputStreamWriter(outForString, "utf-8");
                outWriter.write(tid + message);
                outWriter.write("\n");
                outWriter.flush();
                outWriter.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Closes the stream again here in case writing threw before the writer was closed.
                if (outForString != null) {
                    try {
                        outForString.close();
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
        }
    }
}
