/*
 * Gives each thread it creates the same fixed name; the handler's single-thread executor uses it,
 * so normally one such thread exists at a time.
 */
package com.peltelin.driver.sdk.sqlite;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory for the async sqlite handler.
 */
class SqliteThreadFactory implements ThreadFactory {

    final AsyncSqliteHandler handler;

    SqliteThreadFactory(AsyncSqliteHandler handler) {
        this.handler = handler;
    }

    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r, "AsyncSqliteHandler-Thread");
    }
}
