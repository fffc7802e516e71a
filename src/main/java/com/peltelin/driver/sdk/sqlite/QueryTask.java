/*
 * Executor task that passes its query message to performOperation on the handler's worker thread,
 * which queries and posts the cursor back.
 */
package com.peltelin.driver.sdk.sqlite;

import android.os.Message;

class QueryTask implements Runnable {

    final AsyncSqliteHandler handler;

    final Message message;

    QueryTask(AsyncSqliteHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.performOperation(message);
    }
}
