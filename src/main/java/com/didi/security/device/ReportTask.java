/*
 * Executor job that posts one prepared report body to the state-report path, ignoring the reply.
 */
package com.didi.security.device;

final class ReportTask implements Runnable {
    final String payload;

    ReportTask(String payload) {
        this.payload = payload;
    }

    @Override
    public void run() {
        TokenApi.post(TokenApi.REPORT_STATE_PATH, payload);
    }
}
