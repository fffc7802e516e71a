/*
 * Stand-in for the push SDK (com.didi.sdk.push, outside code): the result of a connection attempt; 0 is connected.
 */
package com.didi.sdk.push;

public class PushConnResult {
    public static final int CONNECTED = 0;
    public static final int NO_SERVER = -1;

    private final int retCode;
    private final String host;
    private final int port;

    public PushConnResult(int retCode, String host, int port) {
        this.retCode = retCode;
        this.host = host;
        this.port = port;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
