/*
 * Holds one way-point entry: its POI, address type, city, whether it has been added, whether it
 * can be edited, and where it came from. SOURCE_REC and SOURCE_SUG are the two source strings
 * declared for sourceType, which defaults to "". It is Serializable, so it can be handed between
 * pages.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

/**
 * 途径点数据
 */
public class WayPointDataPair  implements Serializable  {

    /**
     * 推荐
     */
    public static String SOURCE_REC = "rec";

    /**
     * 搜索建议
     */
    public static String SOURCE_SUG = "sug";


    public int addressType;
    /**
     * 点信息
     */
    public RpcPoi rpcPoi;

    /**
     * 是否添加过点
     */
    public boolean isHasPass = false;

    /**
     * 是否可编辑
     */
    public boolean isEnableEdit = true;

    /**
     * 点的来源
     */
    public String sourceType = "";

    /**
     * 城市信息
     */
    public RpcCity rpcCity;


    public WayPointDataPair() {
    }

    /**
     * Leaves sourceType as "", isEnableEdit true and rpcCity null; the POI is stored by reference,
     * so later changes to it show through this pair.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi previousWayPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        rpcPoi = previousWayPoi;
    }
    /**
     * Prints only addressType and rpcPoi, under the label mRpcPoi; the source, edit and city
     * fields do not appear.
     */
    @Override
    public String toString() {
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }

}
