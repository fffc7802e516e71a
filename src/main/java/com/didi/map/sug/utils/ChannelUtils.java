package com.didi.map.sug.utils;

/**
 * The app's distribution channel, sent with searches; "0" until the app sets one.
 */
public final class ChannelUtils {

    private static volatile String channel = "0";

    private ChannelUtils() {
    }

    public static String getChannel() {
        return channel;
    }

    /**
     * A null value is ignored, so the channel is never null; volatile makes a set visible to other
     * threads.
     */
    public static void setChannel(String value) {
        if (value != null) {
            channel = value;
        }
    }
}
