package com.didi.map.sdk.sharetrack.entity;

/**
 * A message for the push long connection: its type and payload.
 */
public class PushMessage {

    /**
     * data is held as given and not copied, so changes to the array still show after it is set.
     */
    public int type;
    public byte[] data;
}
