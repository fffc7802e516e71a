/*
 * Executor task that passes its update message to performOperation on the handler's worker thread,
 * where the update runs and its reply is posted.
 */
package com.peltelin.driver.sdk.sqlite;

import android.os.Message;

class UpdateTask implements Runnable {

    final AsyncSqliteHandler handler;

    final Message message;

    UpdateTask(AsyncSqliteHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.performOperation(message);
    }
}
