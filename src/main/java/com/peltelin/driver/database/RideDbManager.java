/*
 * Lazily built process-wide singleton that also holds the announcement column names
 * RideDatabaseHelper uses in its schema. The constructor ignores the context it receives.
 */
package com.peltelin.driver.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.BaseColumns;

import com.peltelin.driver.sdk.util.DbComponent;

public final class RideDbManager implements DbComponent {

    @SuppressLint("StaticFieldLeak")
    private static RideDbManager instance;

    private RideDbManager(Context context) {
    }

    /**
     * Synchronized so concurrent first calls build one instance; the context passed on later calls
     * is ignored.
     */
    public static synchronized RideDbManager getInstance(Context context) {
        if (null == instance) {
            instance = new RideDbManager(context);
        }
        return instance;
    }


    /**
     * Column names for the announcement table; _ID comes from BaseColumns.
     */
    public interface MessageColumns extends BaseColumns {
        String DID = "did";
        String TYPE = "type";
        String PORTAL_TYPE = "portal_type";
        String PUSH_TIME = "push_time";
        String EXPIRE_TIME = "expire_time";
        String READ = "read";
        String DATA = "data";
        String READ_FLAG = "read_flag";
        String BC_TYPE = "bc_type";
        String H5_TXT = "h5_txt";
        String MSG_ID = "msg_id";
        String EXTEND_VALUE = "extend_value";
    }

}
