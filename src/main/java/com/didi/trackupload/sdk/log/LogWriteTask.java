/*
 * Appends one line and a newline, UTF-8 encoded, to FileLogger's file for the current day,
 * reopening that file in append mode for every line.
 */
package com.didi.trackupload.sdk.log;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

final class LogWriteTask implements Runnable {

    final String message;

    LogWriteTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(FileLogger.getTodayLogFile(), true);
            OutputStreamWriter writer = new OutputStreamWriter(fos, "utf-8");
            writer.write(message);
            writer.write("\n");
            writer.flush();
            writer.close();
        } catch (Exception e) {
            // ignore
        } finally {
            // Closes the stream when an exception skipped writer.close; every failure here is
            // silently swallowed.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

}
