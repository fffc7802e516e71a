package com.didi.navi.outer.navigation;

/**
 * Takes data pushed for the navigation (traffic for the route); true when it was used.
 */
public interface NaviDataListener {
    /**
     * time travels with the raw bytes. false tells the caller the data was not used.
     */
    boolean onDataReceived(long time, byte[] data);
}
