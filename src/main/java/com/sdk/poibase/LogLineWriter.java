/*
 * Appends one line and a newline in UTF-8 to FileLogger's daily file. The file is opened in append
 * mode for every line posted to the logger's background thread.
 */
package com.sdk.poibase;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

final class LogLineWriter implements Runnable {

    final String line;

    LogLineWriter(String line) {
        this.line = line;
    }

    @Override
    public void run() {
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(FileLogger.createLogFile(), true);
            OutputStreamWriter osw = new OutputStreamWriter(os, "utf-8");
            osw.write(line);
            osw.write("\n");
            osw.flush();
            osw.close();
        } catch (Exception e) {
        } finally {
            // Write errors are swallowed and the line is lost. Closing here covers a failure that
            // happens before the writer closed the stream.
            try {
                if (os != null) {
                    os.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
