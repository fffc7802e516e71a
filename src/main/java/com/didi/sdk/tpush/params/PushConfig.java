/*
 * Bundle of tunable connection settings with defaults: buffer sizes, retry counts, timeouts, ping
 * interval, queue sizes and frame size. PushConfigFactory.create returns a new instance holding
 * every default. Since all fields are public and mutable, each caller gets its own copy to adjust.
 */
package com.didi.sdk.tpush.params;

public class PushConfig {

    private static final int DEFAULT_HEARTBEAT_RETRY = 5;
    private static final int DEFAULT_CONNECT_RETRY = 5;
    private static final int DEFAULT_TIMEOUT = 30;
    private static final int DEFAULT_MAX_ATTEMPTS = 3;
    private static final int DEFAULT_SEND_RETRY = 5;
    /**
     * 100 * 1024 = 102400 bytes.
     */
    private static final int DEFAULT_MAX_MESSAGE_SIZE = 100 * 1024;
    private static final int DEFAULT_READ_BUFFER_SIZE = 1024;
    private static final int DEFAULT_WRITE_BUFFER_SIZE = 1024;
    private static final int DEFAULT_VERSION = 1;

    private static final int DEFAULT_RECONNECT_RETRY = 5;
    private static final int DEFAULT_PING_RETRY = 5;
    private static final int DEFAULT_KEEPALIVE_INTERVAL = 15;

    private static final int DEFAULT_SEND_REQ_QUEUE = 16;

    private static final int DEFAULT_RECONNECT_INTERVAL = 120;

    private static final int DEFAULT_RECV_RSP_TIMEOUT = 30;
    private static final int DEFAULT_RECV_RSP_QUEUE = 16;

    /**
     * Default for packetBufferSize, 1024 bytes.
     */
    private static final int DEFAULT_MAX_PACKET_SIZE = 1024;
    private static final int DEFAULT_FRAME_SIZE = 128;

    /**
     * Size in bytes of the read buffer.
     */
    public int               readBufferSize  = DEFAULT_READ_BUFFER_SIZE;

    /**
     * Size in bytes of the write buffer.
     */
    public int               writeBufferSize = DEFAULT_WRITE_BUFFER_SIZE;

    /**
     * Times of heartbeat retry
     */
    public int               heartbeatRetry  = DEFAULT_HEARTBEAT_RETRY;

    /**
     * Times of connect retry
     */
    public int               connectRetry    = DEFAULT_CONNECT_RETRY;

    /**
     * Connect timeout
     */
    public int               timeout         = DEFAULT_TIMEOUT;

    /**
     * Login attempts
     */
    public int               maxAttempts     = DEFAULT_MAX_ATTEMPTS;

    /**
     * Times of send retry
     */
    public int               sendRetry       = DEFAULT_SEND_RETRY;

    /**
     * The max size of message in bytes.
     */
    public int               maxMessageSize  = DEFAULT_MAX_MESSAGE_SIZE;

    /**
     * The max size of packet in bytes.
     */
    public int               packetBufferSize = DEFAULT_MAX_PACKET_SIZE;

    /**
     * Default is 1.
     */
    public int               protocolVersion    = DEFAULT_VERSION;

    /**
     * The reconnect and ping retry counts both default to 5; pingInterval takes
     * DEFAULT_KEEPALIVE_INTERVAL, which is 15.
     */
    public int               reconnectRetry         = DEFAULT_RECONNECT_RETRY;
    public int               pingRetry              = DEFAULT_PING_RETRY;
    public int               pingInterval           = DEFAULT_KEEPALIVE_INTERVAL;

    /**
     * The send queue holds 16 by default; reconnectDelay takes DEFAULT_RECONNECT_INTERVAL, which
     * is 120.
     */
    public int               sendQueueSize          = DEFAULT_SEND_REQ_QUEUE;
    public int               reconnectDelay         = DEFAULT_RECONNECT_INTERVAL;

    /**
     * readTimeout takes DEFAULT_RECV_RSP_TIMEOUT (30), cacheSize takes DEFAULT_RECV_RSP_QUEUE
     * (16), and frameSize defaults to 128.
     */
    public int               readTimeout        = DEFAULT_RECV_RSP_TIMEOUT;
    public int               cacheSize          = DEFAULT_RECV_RSP_QUEUE;
    public int               frameSize          = DEFAULT_FRAME_SIZE;

    public static class PushConfigFactory {

        public static PushConfig create() {

            return new PushConfig();
        }
    }
}
