/*
 * Runs ContentResolver queries, inserts, updates and deletes on one background thread and reports
 * results on the main thread. Each start method packs its arguments and listener into a
 * PendingOperation inside a Message whose what is the operation type, then queues a task that
 * calls performOperation. performOperation calls the resolver, stores the outcome and sends a
 * reply Message back to this main-looper handler. handleMessage then dispatches the reply to the
 * listener. A missing or negative result becomes onFailure.
 */
package com.peltelin.driver.sdk.sqlite;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.sqlite.AsyncSqliteManager.DeleteListener;
import com.peltelin.driver.sdk.sqlite.AsyncSqliteManager.InsertListener;
import com.peltelin.driver.sdk.sqlite.AsyncSqliteManager.QueryListener;
import com.peltelin.driver.sdk.sqlite.AsyncSqliteManager.UpdateListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The handler used to execute operations in an async way.
 */
class AsyncSqliteHandler extends Handler {

    private static final String TAG = "AsyncSqliteHandler";

    private static final boolean DEBUG = false;

    /**
     * One worker thread, so operations run one at a time in the order they were started, and
     * replies arrive in that order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(new SqliteThreadFactory(this));

    /**
     * Held weakly; once the resolver is collected, performOperation drops every later operation
     * without any callback, not even onFailure.
     */
    private final WeakReference<ContentResolver> resolverRef;

    AsyncSqliteHandler(ContentResolver resolver) {
        // The main looper makes handleMessage, and so every listener call, run on the main thread
        // whatever thread started the operation.
        super(Looper.getMainLooper());
        resolverRef = new WeakReference<>(resolver);
    }

    /**
     * Called from the task classes on the executor thread. A resolver exception is logged and
     * leaves result null, so the reply reports failure.
     */
    final void performOperation(Message msg) {
        final ContentResolver resolver = resolverRef.get();
        if (resolver == null) {
            return;
        }

        PendingOperation pop = (PendingOperation) msg.obj;

        final int operation = msg.what;

        switch (operation) {
            case OperationType.QUERY:
                try {
                    Cursor cursor = resolver.query(pop.uri, pop.projection, pop.selection,
                            pop.selectionArgs, pop.sortOrder);
                    if (cursor != null) {
                        // getCount makes the cursor run its query here, so the main thread does
                        // not do that work on first read.
                        cursor.getCount();
                    }
                    // A null cursor from the resolver leaves result null, which handleMessage
                    // reports as failure.
                    pop.result = cursor;
                } catch (Exception ex) {
                    AppLogger.getInstance().error(TAG, "Exception thrown during handling EVENT_ARG_QUERY", ex);
                }
                break;

            case OperationType.INSERT:
                try {
                    Uri uri = resolver.insert(pop.uri, pop.values);
                    pop.result = uri;
                } catch (Exception ex) {
                    AppLogger.getInstance().error(TAG, "Exception thrown during handling EVENT_ARG_INSERT", ex);
                }
                break;
            case OperationType.UPDATE:
                try {
                    int result = resolver.update(pop.uri, pop.values, pop.selection,
                            pop.selectionArgs);
                    // The row count is boxed into an Integer; handleMessage checks that it is
                    // non-negative before calling onUpdate.
                    pop.result = result;
                } catch (Exception ex) {
                    AppLogger.getInstance().error(TAG, "Exception thrown during handling EVENT_ARG_UPDATE", ex);
                }
                break;

            case OperationType.DELETE:
                try {
                    int result = resolver.delete(pop.uri, pop.selection, pop.selectionArgs);
                    pop.result = result;
                } catch (Exception ex) {
                    AppLogger.getInstance().error(TAG, "Exception thrown during handling EVENT_ARG_DELETE", ex);
                }
                break;
        }

        // The reply goes to pop.handler, which the start methods set to this handler, with the
        // same what.
        Message reply = pop.handler.obtainMessage(operation);
        reply.obj = pop;

        // Recycling clears the incoming message's fields, so pop and operation were read first;
        // reply.obj keeps the PendingOperation.
        msg.recycle();

        reply.sendToTarget();
    }

    @Override
    public void handleMessage(Message msg) {

        PendingOperation pop = (PendingOperation) msg.obj;
        if (pop == null) {
            return;
        }

        final int operation = msg.what;

        switch (operation) {
            case OperationType.QUERY:
                // An operation started with a null listener gets no notice of success or failure.
                if (pop.callback != null) {
                    if (pop.result != null) {
                        Cursor cursor = (Cursor) pop.result;
                        try {
                            ((AsyncSqliteManager.QueryListener) pop.callback)
                                    .onQuery(operation, pop.cookie, cursor);
                        } finally {
                            // Closed once onQuery returns or throws, so listeners must read rows
                            // inside onQuery, not keep the cursor.
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    } else { // The same for failing query, insert, update, and delete.
                        pop.callback.onFailure();
                    }
                }
                break;
            case OperationType.INSERT:
                if (pop.callback != null) {
                    // An insert succeeds only with a non-null Uri from the resolver.
                    if (pop.result != null) {
                        Uri uri = (Uri) pop.result;
                        ((AsyncSqliteManager.InsertListener) pop.callback)
                                .onInsert(operation, pop.cookie, uri);
                    } else {
                        pop.callback.onFailure();
                    }
                }
                break;
            case OperationType.DELETE:
                if (pop.callback != null) {
                    // Needs a non-negative Integer; a count of 0 still reaches onDelete, while a
                    // null result goes to onFailure.
                    if (pop.result != null && pop.result instanceof Integer && (((Integer) pop.result) >= 0)) {
                        ((AsyncSqliteManager.DeleteListener) pop.callback)
                                .onDelete(operation, pop.cookie, (Integer) pop.result);
                    } else {
                        pop.callback.onFailure();
                    }
                }
                break;
            case OperationType.UPDATE:
                if (pop.callback != null) {
                    if (pop.result != null && pop.result instanceof Integer && (((Integer) pop.result) >= 0)) {
                        ((AsyncSqliteManager.UpdateListener) pop.callback)
                                .onUpdate(operation, pop.cookie, (Integer) pop.result);
                    } else {
                        pop.callback.onFailure();
                    }
                }
                break;
        }
    }

    /**
     * The start methods share one pattern: they take a pooled Message, build a PendingOperation
     * and return right after queueing.
     */
    public final void startInsert(Object cookie, Uri uri, ContentValues initialValues,
            final InsertListener listener) {
        Message msg = Message.obtain();
        msg.what = OperationType.INSERT;

        PendingOperation pop = new PendingOperation();
        pop.handler = this;
        pop.uri = uri;
        pop.cookie = cookie;
        pop.values = initialValues;
        pop.callback = listener;

        msg.obj = pop;

        // The caller gets no return value and learns the outcome only through the listener.
        executor.execute(new InsertTask(this, msg));
    }

    public final void startDelete(Object cookie, Uri uri, String selection, String[] selectionArgs,
            final DeleteListener listener) {
        Message msg = Message.obtain();
        msg.what = OperationType.DELETE;

        PendingOperation pop = new PendingOperation();
        pop.handler = this;
        pop.uri = uri;
        pop.cookie = cookie;
        pop.selection = selection;
        pop.selectionArgs = selectionArgs;
        pop.callback = listener;

        msg.obj = pop;

        executor.execute(new DeleteTask(this, msg));
    }

    public final void startUpdate(Object cookie, Uri uri, ContentValues values, String selection,
            String[] selectionArgs, final UpdateListener listener) {
        Message msg = Message.obtain();
        msg.what = OperationType.UPDATE;

        PendingOperation pop = new PendingOperation();
        pop.handler = this;
        pop.uri = uri;
        pop.cookie = cookie;
        pop.values = values;
        pop.selection = selection;
        pop.selectionArgs = selectionArgs;
        pop.callback = listener;

        msg.obj = pop;

        executor.execute(new UpdateTask(this, msg));
    }

    public void startQuery(Object cookie, Uri uri, String[] projection, String selection,
            String[] selectionArgs, String orderBy, QueryListener listener) {
        Message msg = Message.obtain();
        msg.what = OperationType.QUERY;

        PendingOperation pop = new PendingOperation();
        pop.handler = this;
        pop.uri = uri;
        pop.projection = projection;
        pop.selection = selection;
        pop.selectionArgs = selectionArgs;
        pop.sortOrder = orderBy;
        pop.cookie = cookie;

        pop.callback = listener;
        msg.obj = pop;

        executor.execute(new QueryTask(this, msg));
    }

    /**
     * Source-only constants used both as Message.what and as the what passed to listeners; for
     * example, onDelete receives 4.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface OperationType {

        int QUERY = 1;

        int INSERT = 2;

        int UPDATE = 3;

        int DELETE = 4;
    }

    private static final class PendingOperation {

        private Handler handler;

        private Object cookie;

        private Uri uri;

        private ContentValues values;

        private String[] projection;

        private String selection;

        private String[] selectionArgs;

        private String sortOrder;

        /**
         * Holds a Cursor, Uri or Integer depending on the operation, and stays null when the
         * resolver call threw.
         */
        private Object result;

        /**
         * Cast in handleMessage to the listener type for the operation, so each start method must
         * pair its type with the matching listener.
         */
        private AsyncSqliteManager.Callback callback;
    }
}
