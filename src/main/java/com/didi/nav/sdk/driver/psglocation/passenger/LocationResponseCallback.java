/*
 * Handles the reply to PsgLocationModel's passenger location request. On success the body is
 * parsed as a UserLocationRes protobuf, and each usable entry is matched by ID to a passenger.
 * That passenger's location is then set to a new RouteRequest built from the entry. The passenger
 * list is the model's passengers field, read when the reply arrives, so it is whichever list the
 * latest fetch stored. Success, empty result, IOException and failure all end by passing that
 * list, changed or not, to the callback.
 */
package com.didi.nav.sdk.driver.psglocation.passenger;

import com.didi.common.navigation.data.RouteRequest;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.psglocation.pb.UserLocation;
import com.didi.nav.sdk.driver.psglocation.pb.UserLocationRes;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;
import com.squareup.wire.Wire;

import java.io.IOException;

class LocationResponseCallback implements HttpRpc.Callback {

    final PsgLocationModel model;
    final PsgLocationApi.LocationCallback callback;

    LocationResponseCallback(PsgLocationModel model, PsgLocationApi.LocationCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(HttpRpcResponse response) {
        NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess ");
        try {
            // The whole entity is read into memory before parsing. A read or parse error arrives
            // as IOException and goes to the catch below.
            byte[] data = new com.didichuxing.foundation.io.ByteArrayParser().readBytes(response.getEntity().getContent());
            UserLocationRes ret = new Wire().parseFrom(data, UserLocationRes.class);
            if (ret == null) {
                NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess, res == null");
            } else {
                NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess msg:+" + ret.msg + ", ret:" + ret.ret);
            }
            // Only a parsed response with at least one entry reaches the matching step. Everything
            // else falls through to the plain callback further down.
            if (ret != null && ret.userLocations != null && ret.userLocations.size() > 0) {
                synchronized (model.passengers) {
                    if (model.passengers != null || model.passengers.size() > 0) {
                        int count = 0;
                        for (PassengerInfo information : model.passengers) {
                            for (UserLocation loc : ret.userLocations) {
                                // IDs are compared as text, ignoring case: passenger ID "123"
                                // matches userId 123 because String.valueOf gives "123". Entries
                                // with a nonzero ret or no coordinates are skipped. If two entries
                                // match one passenger, the later one in the response wins.
                                if (information.getPassengerId().equalsIgnoreCase(String.valueOf(loc.userId)) && loc.ret == 0 && loc.userLocation != null) {
                                    RouteRequest route = new RouteRequest();
                                    route.longitude = loc.userLocation.dlng;
                                    route.latitude = loc.userLocation.dlat;
                                    route.provider = model.sourceName(loc.source);
                                    route.accuracy = loc.accuracy;
                                    // This is the local time of receipt, not a time taken from the
                                    // response.
                                    route.time = System.currentTimeMillis();
                                    information.setLocation(route);
                                    // count grows on every match, so it can exceed the passenger
                                    // count when one passenger has several matching entries.
                                    count++;
                                }
                            }
                        }
                        NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess ok matchCount +" + count + ", resCount:+" + ret.userLocations.size() + ", listCount:" + model.passengers.size());
                        if (callback != null) {
                            callback.onLocationsLoaded(model.passengers);
                        }
                        // Returning here stops the fallback callback below from firing a second
                        // time.
                        return;
                    }
                    NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess but mPassengerInfoList is "
                            + (model.passengers == null ? "null" : "size 0"));
                }
            }
            // The list-empty log above also falls through to here, so that path still gets its
            // callback.
            NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess res size = 0");
            if (callback != null) {
                callback.onLocationsLoaded(model.passengers);
            }
        } catch (IOException e) {
            e.printStackTrace();
            NavLogger.info("PsgLocationModel", "getPassengerLocation,onSuccess IOException:" + e.toString());
            if (callback != null) {
                callback.onLocationsLoaded(model.passengers);
            }
        }
    }

    @Override
    public void onFailure(HttpRpcRequest request, IOException e) {
        // A transport failure leaves every location untouched but still answers the caller with
        // the list.
        NavLogger.info("PsgLocationModel", "getPassengerLocation,onFailure ");
        if (callback != null) {
            callback.onLocationsLoaded(model.passengers);
        }
    }
}
