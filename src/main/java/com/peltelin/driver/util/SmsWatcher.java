/*
 * Watches the SMS provider and hands the newest message to a callback. start stores the callback
 * and registers an observer on the conversations URI and its descendants, then records the message
 * count and newest date as a baseline. Each onChange re-queries the provider and forwards the
 * latest row only when the count or the newest date has grown past that baseline. stop unregisters
 * the observer.
 */
package com.peltelin.driver.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.peltelin.driver.gsui.base.AppContext;

public class SmsWatcher {

    public static final int RETRY_COUNT = 2;

    public static final int MAX_RETRIES = 5;

    public static final int MIN_INTERVAL = 1;

    private Handler handler;

    private static final Uri SMS_URI = Uri.parse("content://sms");

    private static final Uri SMS_CONVERSATIONS_URI = Uri.parse("content://mms-sms/conversations");

    private SmsChangeObserver observer;

    private long lastSmsDate;

    private int lastSmsCount;

    private SmsCallback callback;

    private boolean isRegistered = false;

    public static final int MSG_SYNC_START=9000;

    public static final int MSG_SYNC_DONE=9001;

    public static final int MSG_SYNC_FAILED=-9000;

    public void registerObserver(ContentObserver smsObserver){
        AppContext.getApplication().getContentResolver().registerContentObserver(
                SMS_CONVERSATIONS_URI, true, smsObserver);
        // Sets the baseline for onSmsChanged. If the date query fails here, the baseline date is
        // -1, so the next successful check passes as long as any message is stored.
        lastSmsCount = countSms();
        lastSmsDate = latestSmsDate();
    }

    public void start(SmsCallback callback) {
        this.callback = callback;

        // new Handler() binds to the calling thread's Looper, so start must run on a thread that
        // has one, and onChange is delivered on that thread.
        observer = new SmsChangeObserver(AppContext.getApplication(), new Handler());

        registerObserver(observer);
    }

    /**
     * 获取最新一条短信并交给回调
     */
    private void onSmsChanged() {

        long latestSmsDate = latestSmsDate();

        int smsCount = countSms();

        if (latestSmsDate == -1) {
            return;
        }

        // Fires only when the newest date moved forward or the count grew, so deletions and
        // repeated onChange calls for one message are ignored. The baseline is updated once this
        // check passes, so later changes compare against the newest message already seen.
        if (latestSmsDate <= lastSmsDate && smsCount <= lastSmsCount) {
            // Example: the baseline is date 500 and count 10; after a deletion the queries give
            // date 400 and count 9, so the method returns here and the baseline stays at 500 and
            // 10.
            return;
        }

        lastSmsDate = latestSmsDate;
        lastSmsCount = smsCount;

        Cursor cursor = null;

        try {
            cursor = queryLatestSms();
            if (cursor == null || cursor.getCount() == 0) {
                return;
            }

            // The cursor is positioned on the single latest row and is closed in finally once the
            // callback returns, so the callback must read what it needs before returning and must
            // not keep the cursor.
            cursor.moveToFirst();

            this.callback.handleLatestSms(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }


    public void stop() {
        if (observer != null) {
            AppContext.getApplication().getContentResolver().unregisterContentObserver(observer);
        }

    }

    private Cursor queryLatestSms() throws Exception {
        ContentResolver resolver = AppContext.getApplication().getContentResolver();

        // "limit 1" is carried in the sort order so only the row with the highest _id comes back,
        // and the null projection gives the callback every column.
        return resolver.query(SMS_URI, null, null, null, "_id DESC limit 1");
    }

    /**
     * 获取短信的条数
     *
     * @return 条数
     */
    private int countSms() {
        int smsCount = 0;

        Cursor cursor = null;

        try {
            // Counts only rows with a non-null address; a null cursor or a failed query yields 0.
            cursor = AppContext.getApplication().getContentResolver().query(
                    SMS_URI, null, "address is not null", null, "date DESC");

            if (cursor != null) {
                smsCount = cursor.getCount();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return smsCount;
    }

    /**
     * 获取最新一条短信的时间
     *
     * @return 时间，出错时返回 -1
     */
    private long latestSmsDate() {
        long latestDate = 0;

        Cursor cursor = null;

        try {
            cursor = AppContext.getApplication().getContentResolver().query(
                    SMS_URI, new String[]{"date"}, null, null, "_id DESC limit 1");

            // A null cursor throws here and is caught below, so it reports -1 like any other
            // failure, while an empty table reports 0.
            int count = cursor.getCount();

            if (count > 0) {
                cursor.moveToFirst();
                latestDate = cursor.getLong(cursor.getColumnIndex("date"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return latestDate;
    }

    class SmsChangeObserver extends ContentObserver {
        public SmsChangeObserver(Context context, Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            onSmsChanged();
        }

    }

    public interface SmsCallback {

        public void handleLatestSms(Cursor cursor);
    }

}
