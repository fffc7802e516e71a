/*
 * Integer codes 0, 1 and 2 for idle, connecting and connected.
 */
package com.didi.sdk.tpush.state;

public class ConnectionState {

    public static final int STATE_IDLE = 0;

    public static final int STATE_CONNECTING = 1;

    public static final int STATE_CONNECTED = 2;

}
