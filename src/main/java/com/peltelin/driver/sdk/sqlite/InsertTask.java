/*
 * Executor task that passes its insert message to performOperation on the handler's worker thread,
 * where the insert runs and its reply is posted.
 */
package com.peltelin.driver.sdk.sqlite;

import android.os.Message;

class InsertTask implements Runnable {

    final AsyncSqliteHandler handler;

    final Message message;

    InsertTask(AsyncSqliteHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.performOperation(message);
    }
}
