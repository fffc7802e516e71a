package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * Entry parameters of the address pages (home, company, common addresses): the PoiSelectParam
 * fields ParamConverter copies across.
 */
public class AddressParam extends CommonParam {
    public int city_id;
    public String departure_time;
    public String query;
    /**
     * The order type is a string, "0" by default.
     */
    public String order_type = "0";
    public String assist;
    public String mansearch;
    public String is_no_cache;
    public String is_test;
    public String coordinate_type;
    public String requester_type;
    /** The place the page edits. */
    public RpcPoiBaseInfo targetAddress;
    public int addressType;
    /**
     * Both city options default to true; every other flag defaults to false.
     */
    public boolean showSelectCity = true;
    public boolean canSelectCity = true;
    public boolean isCrossCity;
    public boolean showAllCity;
    public float fontScale;
    public boolean hideHomeCompany;
    public String searchHint;
    public LocationListener managerCallback;
    public UserInfoCallback getUserInfoCallback;
}
