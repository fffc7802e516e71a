package com.peltelin.driver.collect;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.sdk.location.CoordinateTypes;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.push.protobuf.ride.DriverOrderMoneyGetReqV2;
import com.peltelin.driver.sdk.push.protobuf.ride.GulfstreamOrderType;
import com.peltelin.driver.sdk.push.protobuf.ride.LocationInfo;
import com.peltelin.driver.sdk.push.protobuf.ride.LocationType;
import com.peltelin.driver.sdk.util.StringUtils;

import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Builds the location message sent to the collect server over the long connection: a BinaryMsg
 * whose payload is a DriverOrderMoneyGetReqV2. When the upload task made none (no stored track, no
 * login), the payload carries just the current fix, for the order in progress if there is one.
 */
public final class CollectMessageFactory {
    private CollectMessageFactory() {
    }

    public static BinaryMsg buildLocationMessage(FilterManager filterManager, CollectInfo collectInfo, MvpLocation location) {
        // A payload the upload task already built is sent as it is; a fallback is built only when
        // it is null.
        DriverOrderMoneyGetReqV2 request = collectInfo.plutus_data;
        if (request == null) {
            String orderId = collectInfo.trackId;
            // The track id is used first, then the filter manager's current order; filterManager
            // may be null.
            if (StringUtils.isEmpty(orderId) && filterManager != null) {
                orderId = filterManager.getCurrentOrderId();
            }
            // Without a fix the list is empty, not null, and the message still goes out with the
            // ids.
            List<LocationInfo> infos = location == null
                    ? Collections.<LocationInfo>emptyList()
                    : Collections.singletonList(toLocationInfo(location));
            // The id falls back to empty so that it is never null.
            request = new DriverOrderMoneyGetReqV2.Builder()
                    .id(StringUtils.isEmpty(orderId) ? "" : orderId)
                    .phone(UserInfoManager.getInstance().getPhone())
                    .token(UserInfoManager.getInstance().getToken())
                    .info(infos)
                    .order_type(GulfstreamOrderType.NONCARPOOL)
                    .plutus_data("")
                    .build();
        }
        // The request is sent serialized inside a BinaryMsg typed as DriverOrderMoneyGetReqV2,
        // along with the user's city.
        return new BinaryMsg.Builder()
                .type(PushMessageType.kPushMessageTypeDriverOrderMoneyGetReqV2.getValue())
                .payload(ByteString.of(request.toByteArray()))
                .city_id((long) UserInfoManager.getInstance().getCityId())
                .build();
    }

    static LocationInfo toLocationInfo(MvpLocation location) {
        // x carries longitude and y latitude; a GPS provider marks the fix LOC_GPS, and any other
        // provider marks it LOC_NET.
        return new LocationInfo.Builder()
                .x(location.getLongitude())
                .y(location.getLatitude())
                .type(CoordinateTypes.getConfiguredCoordinateType())
                .accuracy((double) location.getAccuracy())
                .direction((double) location.getDirection())
                .speed((double) location.getSpeed())
                .timestamp((int) (location.getTime() / 1000))
                .locType(MvpLocation.isGpsProvider(location.getProvider()) ? LocationType.LOC_GPS : LocationType.LOC_NET)
                .build();
    }
}
