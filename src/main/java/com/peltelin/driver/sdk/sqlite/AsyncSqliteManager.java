/*
 * Process-wide entry point that forwards insert, delete, update and query calls to one
 * AsyncSqliteHandler. The handler runs them off the main thread and calls the given listener back
 * on the main thread. Every call passes a null cookie, so listeners receive null there, and the
 * what they receive is the handler's operation code. Each listener extends Callback, so failures
 * arrive through onFailure.
 */
package com.peltelin.driver.sdk.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

/**
 * A SQLite proxy wrapper to avoid calling SQLite on the main thread.
 */
public final class AsyncSqliteManager {

    private static AsyncSqliteManager instance;

    private final AsyncSqliteHandler handler;

    private AsyncSqliteManager(Context context) {
        handler = new AsyncSqliteHandler(context.getContentResolver());
    }

    /**
     * Only the first caller's context supplies the ContentResolver; later context arguments are
     * ignored.
     */
    public static synchronized AsyncSqliteManager getInstance(Context context) {
        if (instance == null) {
            instance = new AsyncSqliteManager(context);
        }
        return instance;
    }

    public void insert(@NonNull @RequiresPermission.Write Uri uri, @Nullable ContentValues values,
            InsertListener listener) {
        handler.startInsert(null, uri, values, listener);
    }

    public void delete(@NonNull @RequiresPermission.Write Uri uri, @Nullable String selection,
            @Nullable String[] selectionArgs, DeleteListener listener) {
        handler.startDelete(null, uri, selection, selectionArgs, listener);
    }

    public void update(@NonNull @RequiresPermission.Write Uri uri, @Nullable ContentValues values,
            @Nullable String selection, @Nullable String[] selectionArgs, UpdateListener listener) {
        handler.startUpdate(null, uri, values, selection, selectionArgs, listener);
    }

    public void query(@NonNull @RequiresPermission.Read Uri uri, @Nullable String[] projection,
            @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder,
            QueryListener listener) {
        handler.startQuery(null, uri, projection, selection, selectionArgs, sortOrder, listener);
    }

    /**
     * Called on the main thread when the resolver returned null or a negative count, or threw.
     */
    public interface Callback {

        /**
         * If this function is triggered, the task is failed.
         */
        void onFailure();
    }

    public interface InsertListener extends Callback {

        void onInsert(int what, Object cookie, Uri uri);
    }

    public interface DeleteListener extends Callback {

        /**
         * result is the number of rows deleted, 0 included.
         */
        void onDelete(int what, Object cookie, int result);
    }

    public interface UpdateListener extends Callback {

        void onUpdate(int what, Object cookie, int result);
    }

    public interface QueryListener extends Callback {

        /**
         * The cursor is closed right after this method returns.
         */
        void onQuery(int what, Object cookie, Cursor cursor);
    }
}
