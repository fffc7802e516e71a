/*
 * Static helpers that translate between the two request-parameter types, AddressParam and
 * PoiSelectParam, map address-type and coordinate-system values to numeric codes, and stamp
 * country data onto RPC POI lists. The converters copy field by field into a fresh object, so a
 * PoiSelectParam can be turned into an AddressParam for AddressParam-based calls and back again.
 * No method keeps state; each result depends only on its arguments.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

public class ParamConverter {

    /**
     * Maps addressType 3 to 1 and 4 to 2; any other value, including 0 or negatives, becomes -1. A
     * null param throws NullPointerException.
     */
    public static int mapAddressType(AddressParam param) {
        int addressType = param.addressType;
        if (addressType == 3) {
            addressType = 1;
        } else if (addressType == 4) {
            addressType = 2;
        } else {
            addressType = -1;
        }
        return addressType;
    }

    /**
     * Same mapping as mapAddressType, read from a PoiSelectParam: addressType 4 gives 2, 7 gives
     * -1.
     */
    public static int mapPoiSelectAddressType(PoiSelectParam param) {
        int addressType = param.addressType;
        if (addressType == 3) {
            addressType = 1;
        } else if (addressType == 4) {
            addressType = 2;
        } else {
            addressType = -1;
        }
        return addressType;
    }


    /**
     * Overwrites countryId and countryCode in place on each POI's base_info across all given
     * lists. A null varargs array returns at once; null lists and POIs without base_info are
     * skipped. Example: applyCountry(5, "XX", a, null) updates only the entries of a.
     */
    public static void applyCountry(int countryId, String countryCode, ArrayList<RpcPoi>... rpcList) {
        if (rpcList == null) {
            return;
        }
        for (ArrayList<RpcPoi> list : rpcList) {
            if (list == null) {
                continue;
            }
            for (RpcPoi rpcPoi : list) {
                if (rpcPoi.base_info == null) {
                    continue;
                }
                rpcPoi.base_info.countryId = countryId;
                rpcPoi.base_info.countryCode = countryCode;
            }
        }
    }

    /**
     * Performs the same in-place update as applyCountry, with identical skipping of null lists and
     * null base_info.
     */
    public static void applyCountryToPois(int countryId, String countryCode, ArrayList<RpcPoi>... rpcList) {
        if (rpcList == null) {
            return;
        }
        for (ArrayList<RpcPoi> list : rpcList) {
            if (list == null) {
                continue;
            }
            for (RpcPoi rpcPoi : list) {
                if (rpcPoi.base_info == null) {
                    continue;
                }
                rpcPoi.base_info.countryId = countryId;
                rpcPoi.base_info.countryCode = countryCode;
            }
        }
    }

    /**
     * Returns 3 for "wgs84", 1 for "bd09" and 2 for "gcj02"; null, empty and unknown strings also
     * fall back to 2. The switch is case-sensitive, so "WGS84" yields 2.
     */
    public static int coordTypeToCode(String coordType) {
        if(TextUtils.isEmpty(coordType)){
            return 2;
        }
        int code;
        switch (coordType) {
            case "wgs84":
                code = 3;
                break;
            case "bd09":
                code = 1;
                break;
            case "gcj02":
                code = 2;
                break;
            default:
                code = 2;
                break;
        }
        return code;
    }

    /**
     * Returns null for null input. Fields are assigned directly, so object fields such as
     * currentAddress end up shared between the two parameter objects rather than duplicated.
     */
    public static AddressParam toAddressParam(PoiSelectParam param) {
        if (param == null) {
            return null;
        }
        AddressParam addressParam = new AddressParam();
        addressParam.city_id = param.city_id;
        addressParam.departure_time = param.departure_time;
        addressParam.query = param.query;
        addressParam.order_type = param.order_type;
        addressParam.assist = param.assist;
        addressParam.mansearch = param.mansearch;
        addressParam.is_no_cache = param.is_no_cache;
        addressParam.is_test = param.is_test;
        addressParam.productid = param.productid;
        addressParam.accKey = param.accKey;
        addressParam.mapType = param.mapType;
        addressParam.coordinate_type = param.coordinateType;
        addressParam.requester_type = param.requesterType;
        addressParam.currentAddress = param.currentAddress;
        // targetAddress is filled only when a start POI is present; otherwise it keeps whatever a
        // new AddressParam starts with.
        if(param.hasStartPoi()){
            addressParam.targetAddress = param.startPoiAddressPair.rpcPoi.base_info;
        }
        addressParam.addressType = param.addressType;
        addressParam.showSelectCity = param.showSelectCity;
        addressParam.canSelectCity = param.canSelectCity;
        addressParam.isCrossCity = param.isCrossCity;
        addressParam.showAllCity = param.showAllCity;
        addressParam.fontScale = param.fontScale;
        addressParam.hideHomeCompany = param.hideHomeCompany;
        addressParam.isGlobalRequest = param.isGlobalRequest;
        addressParam.searchHint = param.searchHint;
        addressParam.passengerType = param.passengerType;
        addressParam.managerCallback = param.managerCallback;
        addressParam.getUserInfoCallback = param.getUserInfoCallback;

        addressParam.setExtraParams(param.getExtraParams());
        return addressParam;
    }
    /**
     * Returns null for null input; otherwise mirrors toAddressParam, mapping coordinate_type and
     * requester_type to their camel-case counterparts.
     */
    public static PoiSelectParam toPoiSelectParam(AddressParam param) {
        if (param == null) {
            return null;
        }
        PoiSelectParam poiSelectParam = new PoiSelectParam();
        poiSelectParam.city_id = param.city_id;
        poiSelectParam.departure_time = param.departure_time;
        poiSelectParam.query = param.query;
        poiSelectParam.order_type = param.order_type;
        poiSelectParam.assist = param.assist;
        poiSelectParam.mansearch = param.mansearch;
        poiSelectParam.is_no_cache = param.is_no_cache;
        poiSelectParam.is_test = param.is_test;
        poiSelectParam.productid = param.productid;
        poiSelectParam.accKey = param.accKey;
        poiSelectParam.mapType = param.mapType;
        poiSelectParam.coordinateType = param.coordinate_type;
        poiSelectParam.requesterType = param.requester_type;
        poiSelectParam.currentAddress = param.currentAddress;
        // A new start pair and RpcPoi are built even when targetAddress is null, so the result's
        // startPoiAddressPair is never null, though its base_info may be.
        PoiSelectPointPair startPoiAddressPair = new PoiSelectPointPair();
        RpcPoi rpcPoi = new RpcPoi();
        rpcPoi.base_info =  param.targetAddress;
        startPoiAddressPair.rpcPoi = rpcPoi;
        poiSelectParam.startPoiAddressPair = startPoiAddressPair;

        poiSelectParam.addressType = param.addressType;
        poiSelectParam.showSelectCity = param.showSelectCity;
        poiSelectParam.canSelectCity = param.canSelectCity;
        poiSelectParam.isCrossCity = param.isCrossCity;
        poiSelectParam.showAllCity = param.showAllCity;
        poiSelectParam.fontScale = param.fontScale;
        poiSelectParam.hideHomeCompany = param.hideHomeCompany;
        poiSelectParam.isGlobalRequest = param.isGlobalRequest;
        poiSelectParam.searchHint = param.searchHint;
        poiSelectParam.passengerType = param.passengerType;
        poiSelectParam.managerCallback = param.managerCallback;
        poiSelectParam.getUserInfoCallback = param.getUserInfoCallback;

        // Carries the source's extra params over.
        poiSelectParam.setExtraParams(param.getExtraParams());
        return poiSelectParam;
    }


}
