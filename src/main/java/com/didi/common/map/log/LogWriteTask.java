/*
 * Runnable that FileLogger posts to its background thread. It appends one message and a newline,
 * encoded as UTF-8, to the current day's log file, and it swallows any exception.
 */
package com.didi.common.map.log;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

final class LogWriteTask implements Runnable {

    final String message;

    /**
     * 构造方法
     * @param message 日志内容
     */
    LogWriteTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        FileOutputStream fos = null;
        try {
            // The file is chosen when the task runs, not when it was queued. A line posted just
            // before the date changes can land in the next day's file.
            fos = new FileOutputStream(
                    FileLogger.todayLogFile(), true);
            OutputStreamWriter writer = new OutputStreamWriter(fos, "utf-8");
            writer.write(message);
            writer.write("\n");
            writer.flush();
            writer.close();
        } catch (Exception ex) {
        } finally {
            if (fos != null) {
                try {
                    // Closing fos here also releases the file when the writer was never created or
                    // failed before its own close.
                    fos.close();
                } catch (Exception ex) {
                }
            }
        }

    }

}
