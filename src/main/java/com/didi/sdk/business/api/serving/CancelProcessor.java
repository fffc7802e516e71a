package com.didi.sdk.business.api.serving;

import android.content.Context;

/**
 * Handles order cancels that arrive while an order is served: the driver's own cancel, the
 * passenger's cancel and a plain cancel message; cancel listeners can be added and removed.
 */
public interface CancelProcessor {
    void addCancelListener(CancelListener listener);

    void removeCancelListener(CancelListener listener);

    void handleDriverCancel(DriverCancelOrderMsg cancelMsg);

    void handlePassengerCancel(PassengerCancelOrderMsg cancelMsg);

    /**
     * Cancels that arrive as raw message text rather than as one of the message objects below.
     */
    void handleCancelMessage(Context context, String msg);

    /**
     * Listener of the cancels handled.
     */
    interface CancelListener {
    }

    /**
     * The driver's cancel of an order: its extra data and whether the order stays enabled.
     */
    class DriverCancelOrderMsg {
        /**
         * Public fields with no setters: callers write them directly, and getPlusData reads the
         * same field.
         */
        public String plusData;
        public boolean enabled;

        public String getPlusData() {
            return plusData;
        }
    }

    /**
     * The passenger's cancel of an order: the order id (plusData).
     */
    class PassengerCancelOrderMsg {
        /**
         * Holds the order id; getPlusData returns it as stored.
         */
        public String plusData;

        public String getPlusData() {
            return plusData;
        }
    }
}
