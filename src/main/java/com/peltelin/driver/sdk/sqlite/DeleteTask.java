/*
 * Executor task that passes its delete message to performOperation on the handler's worker thread,
 * which deletes and posts the reply.
 */
package com.peltelin.driver.sdk.sqlite;

import android.os.Message;

class DeleteTask implements Runnable {

    final AsyncSqliteHandler handler;

    final Message message;

    DeleteTask(AsyncSqliteHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.performOperation(message);
    }
}
