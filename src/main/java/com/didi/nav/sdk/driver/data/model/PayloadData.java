/*
 * Holds a byte array reference; getPayload returns that same array, not a copy.
 */
package com.didi.nav.sdk.driver.data.model;

public class PayloadData {
    private byte[] payload;

    public PayloadData(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
