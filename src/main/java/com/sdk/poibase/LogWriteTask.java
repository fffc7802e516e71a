/*
 * Runs on the main thread once PoiLogger.writeToSink posts it. It joins the time, message and
 * stack text and passes them to the sink read at run time, so a sink cleared in the meantime drops
 * them.
 */
package com.sdk.poibase;

final class LogWriteTask implements Runnable {

    final String time;
    final String message;
    final String throwableText;

    LogWriteTask(String time, String message, String throwableText) {
        this.time = time;
        this.message = message;
        this.throwableText = throwableText;
    }

    @Override
    public void run() {
        if (PoiLogger.sink != null) {
            PoiLogger.sink.write(time + message + throwableText);
        }
    }

}
