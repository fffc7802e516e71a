package com.sdk.poibase.model;

import java.io.IOException;

/**
 * Result of one POI request.
 */
public interface PoiResultListener<T> {

    void onSuccess(T result);

    /**
     * Failures reach the listener only as an IOException, whatever their cause.
     */
    void onFail(IOException e);
}
