package com.didi.sdk.business.api.serving;

import android.content.Context;

/**
 * Handles order cancels that arrive while an order is served: the driver's own cancel, the
 * passenger's cancel and a plain cancel message; listeners (b) can be added (a) and removed (b).
 */
public interface CancelProcessor {
    void a(b listener);

    void b(b listener);

    /**
     * These overloads are told apart by argument type: a driver's cancel, a passenger's cancel, or
     * a context with a message.
     */
    void a(DriverCancelOrderMsg cancelMsg);

    void a(PassengerCancelOrderMsg cancelMsg);

    void a(Context context, String msg);

    /**
     * Listener of the cancels handled.
     */
    interface b {
    }

    /**
     * The driver's cancel of an order: its extra data (a()) and whether the order stays
     * enabled (c).
     */
    class DriverCancelOrderMsg {
        /**
         * Public and only returned by a(). It is null until set, and c is false until set.
         */
        public String plusData;
        public boolean c;

        public String a() {
            return plusData;
        }
    }

    /**
     * The passenger's cancel of an order: the order id (a()).
     */
    class PassengerCancelOrderMsg {
        public String plusData;

        public String a() {
            return plusData;
        }
    }
}
