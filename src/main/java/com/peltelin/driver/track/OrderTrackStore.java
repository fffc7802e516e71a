/*
 * Process-wide handle to the tbl_order_track path of a content provider. getInstance creates the
 * handle once from the application context, and clearAll deletes every row at that URI through the
 * ContentResolver.
 */
package com.peltelin.driver.track;

import android.content.Context;
import android.net.Uri;

public final class OrderTrackStore {

    public static final String DEFAULT_VALUE = "-1";

    private static OrderTrackStore instance;

    /**
     * Synchronized so that concurrent first calls create a single instance. The static keeps the
     * application context, so it holds no Activity.
     */
    public static synchronized OrderTrackStore getInstance(Context context) {
        if (instance == null) {
            instance = new OrderTrackStore(context.getApplicationContext());
        }
        return instance;
    }

    private final Context context;
    private final Uri orderTrackUri;

    private OrderTrackStore(Context context) {
        this.context = context;
        orderTrackUri = Uri
                .parse("content://" + "com.tonggangfw.driver" + "/tbl_order_track");
    }

    public void clearAll() {
        // A null selection deletes all rows. Any exception, such as one for an unknown provider,
        // is only printed, so callers never see a failure.
        try {
            context.getContentResolver().delete(orderTrackUri, null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
