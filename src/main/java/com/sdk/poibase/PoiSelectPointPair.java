/*
 * Pairs a chosen POI with its address type, source type and city, so that one start or end
 * selection can be held as a single Serializable value; toString prints all four fields.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable {
    //起终点类型
    public int addressType;
    public RpcPoi rpcPoi;

    public int sourceType;
    public RpcCity rpcCity;

    /**
     * PoiSelectParam.hasStartPoi and hasEndPoi rely on this check, so a null rpcPoi means no
     * selection rather than an error.
     */
    public boolean hasValidPoi() {
        return rpcPoi != null && rpcPoi.isValid();
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
