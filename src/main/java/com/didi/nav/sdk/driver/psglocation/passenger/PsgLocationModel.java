/*
 * Sends one protobuf POST asking for the current locations of a list of passengers, and maps
 * location-source enums to provider names for the reply handler. fetchPassengerLocations stores
 * the list in passengers and builds one UserInfo per passenger from its order ID and passenger ID
 * plus the driver and product IDs held by DriverInfoHolder. It then enqueues the request, and
 * LocationResponseCallback later writes results onto that same stored list.
 */
package com.didi.nav.sdk.driver.psglocation.passenger;

import android.content.Context;
import android.text.TextUtils;

import com.didi.nav.sdk.common.DriverInfoHolder;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.psglocation.pb.LocationSource;
import com.didi.nav.sdk.driver.psglocation.pb.UserInfo;
import com.didi.nav.sdk.driver.psglocation.pb.UserLocationReq;
import com.didi.nav.sdk.driver.utils.DriverUrlRpcInterceptor;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.ArrayList;
import java.util.List;

public class PsgLocationModel extends RpcClientHolder implements PsgLocationApi {
    private static final String TAG = "PsgLocationModel";

    /**
     * Package-visible so LocationResponseCallback can read and lock it. It is replaced by each
     * fetch that passes the first check.
     */
    List<PassengerInfo> passengers;

    public PsgLocationModel(Context context) {
        super(context);
    }

    @Override
    public void fetchPassengerLocations(List<PassengerInfo> psgList, LocationCallback callback) {
        // This returns without calling the callback, so an empty list gets no reply at all.
        if (psgList == null || psgList.size() == 0 || callback == null) {
            return;
        }

        // The field is set before the token check, so it changes even when no request is sent.
        this.passengers = psgList;
        UserLocationReq.Builder builder = new UserLocationReq.Builder();
        List<UserInfo> array = new ArrayList<>();
        for (PassengerInfo psg : psgList) {
            // Long.valueOf throws NumberFormatException for a passenger ID that is not a decimal
            // long, which ends the fetch before any request goes out.
            UserInfo usr = new UserInfo(psg.getOrderId(),
                    DriverInfoHolder.getInstance().getDriverId(),
                    Long.valueOf(psg.getPassengerId()),
                    DriverInfoHolder.getInstance().getProductId());
            NavLogger.info(TAG, "getPassengerLocation,id:" + psg.getPassengerId() + ",oid:" + psg.getOrderId());
            array.add(usr);
        }
        builder.users(array);

        // Without a driver token the method logs and returns, again without calling the callback.
        if (!TextUtils.isEmpty(DriverInfoHolder.getInstance().getToken())) {
            builder.token(DriverInfoHolder.getInstance().getToken());
        } else {
            NavLogger.info(TAG, "getPassengerLocation token is null " + DriverInfoHolder.getInstance().getToken());
            return;
        }


        UserLocationReq req = builder.build();
        HttpRpcRequest.Builder rpcBuilder;
        rpcBuilder = new HttpRpcRequest.Builder();
        rpcBuilder.setUrl("https://location.example/navi/v1/userlocation/");
        rpcBuilder.setMethod(HttpMethod.POST, HttpBody.create(com.didichuxing.foundation.net.MimeType.PROTOBUF, req.toByteArray()));

        HttpRpcClient sender;
        // A new client is built on each call from the inherited one, configured by the certificate
        // helper and given the driver URL interceptor.
        HttpRpcClient.Builder rpcSenderBuilder = com.didi.map.certificateencryption.CertificateEncryptionHelper.configure(httpClient.newBuilder());
        rpcSenderBuilder.addInterceptor(new DriverUrlRpcInterceptor());
        sender = rpcSenderBuilder.build();
        sender.newRpc(rpcBuilder.build()).enqueue(new LocationResponseCallback(this, callback));
    }

    /**
     * The result goes into RouteRequest.provider: Network gives "wifi", GPS gives "gps", and
     * Unknown or any other constant gives "unknown".
     */
    final String sourceName(LocationSource src) {
        switch (src) {
            case Unknown:
                return "unknown";
            case GPS:
                return "gps";
            case Network:
                return "wifi";
            default:
                return "unknown";
        }
    }
}
