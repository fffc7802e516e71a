/*
 * Builds and sends one location upload per run. It first checks that the device's latest location
 * is fresh, then loads the stored track records and works out which order they belong to (track
 * id, status, billing flag). It packs the matching records into a DriverOrderMoneyGetReqV2 inside
 * the CollectInfo and pushes it as a binary message. The steps must keep this order because each
 * reads fields set by the one before: records drives the order state, trackId and billing steer
 * record selection and the request, and lastOldestId decides which tracks are deleted after a
 * nonzero send status. UploadThread holds a single instance, so these fields carry over between
 * runs.
 */
package com.peltelin.driver.upload;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.peltelin.driver.collect.CollectInfo;
import com.peltelin.driver.collect.CollectLocationInfoManager;
import com.peltelin.driver.collect.CollectMessageFactory;
import com.peltelin.driver.ntrack.Converters;
import com.peltelin.driver.ntrack.TrackManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.location.CoordinateTypes;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.protobuf.ride.DriverOrderMoneyGetReqV2;
import com.peltelin.driver.sdk.push.protobuf.ride.GulfstreamOrderType;
import com.peltelin.driver.sdk.push.protobuf.ride.LocationInfo;
import com.peltelin.driver.sdk.push.protobuf.ride.LocationType;
import com.peltelin.driver.sdk.util.StringUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CollectInfoUploadTask extends UploadTask {

    static final String TAG = "CollectInfoUploadTask";

    static final String ACTION_NAME = "ACTION_UPLOAD_COLLECT_INFO";
    static final int DEFAULT_STATUS = 0;

    private MvpLocation lastLocation = null;

    /**
     * Track records fetched at the start of each run; the first one decides the order state, and
     * the leading run of records sharing that track id becomes the upload.
     */
    private List<Converters> records = new ArrayList<>();
    private boolean billing = false;
    private String trackId = null;
    private int orderStatus = DEFAULT_STATUS;

    /**
     * Id of the last record accepted by buildLocationInfos; handleStatus passes it to
     * deleteTracksBefore. It starts at Long.MIN_VALUE.
     */
    private long lastOldestId = Long.MIN_VALUE;
    /**
     * True when the order state came from the stored records rather than from the order cache.
     */
    private boolean fromRecords = false;

    @Override
    protected void run(Context context, Bundle extras) {
        MvpLocation locationObj = LocationService.getInstance().getLocation();
        MvpLocation mvpLocation = null;
        // A missing or stale location ends the run before any record is read or anything is sent.
        if (locationObj != null) {
            mvpLocation = validateLocation(locationObj);
        }

        if (mvpLocation == null) {
            AppLogger.getInstance().log("CollectInfoUploadTask" + "cancel execute. (loc is null)");
            return;
        }

        // The CollectInfo comes from the dispatched extras under param_collect_info; the lines
        // below overwrite its order fields.
        CollectInfo collectInfo = (CollectInfo) extras.getSerializable("param_collect_info");
        try {
            // get() blocks this upload thread until the track query completes; an interrupt or
            // failure lands in the catch below, so nothing is sent and no activity is recorded.
            records = TrackManager.fetchAllTracks().get();
            refreshOrderState();
            collectInfo.isBilling = billing;
            // Null when there are no usable records or no phone or token, so the message then
            // carries no request.
            collectInfo.plutus_data = createRequest();
            collectInfo.orderStatus = orderStatus;
            collectInfo.trackId = trackId;

            BigInteger status = sendMessage(collectInfo, mvpLocation);
            handleStatus(status);
            CollectLocationInfoManager.getInstance().recordActivity();
        } catch (InterruptedException | ExecutionException ignored) {
        }
    }


    /**
     * 获取有效的定位数据，当定位过期时，返回null
     *
     * @param locationObj 最近获取的定位数据
     * @return 当定位过期时，返回null
     */
    private MvpLocation validateLocation(@NonNull MvpLocation locationObj) {
        // A limit of zero or less turns the age check off.
        int maxLocAgeInSeconds = LocationReportApollos.getMaxLocAgeInSeconds();
        if (maxLocAgeInSeconds <= 0) {
            return locationObj;
        }

        final long now = System.currentTimeMillis();
        final long locTime = locationObj.getTime();
        // Age in whole seconds, truncated. With a limit of 30, a fix 29999 ms old gives 29 and
        // passes, while 30000 ms gives 30 and is rejected; a fix time ahead of the clock gives a
        // negative diff and is rejected too.
        final long diff = (now - locTime) / 1000;
        if (diff < 0 || diff >= maxLocAgeInSeconds) {
            AppLogger.getInstance().log("CollectInfoUploadTask" +
                    "loc expired: diff = " + diff + ", now = " + now + ", locTime = " + locTime);
            return null;
        }
        return locationObj;
    }

    /**
     * 刷新订单的状态
     */
    private void refreshOrderState() {
        // Clearing first keeps the previous run's order data, held in the same fields, from
        // leaking into this one.
        resetState();
        // With no stored records the order cache is used; the record list is then empty, so
        // createRequest returns null.
        if (records.isEmpty()) {
            loadCurrentOrder();
        } else {
            loadStateFromRecords();
            fromRecords = true;
        }
    }

    /**
     * 重置成员变量
     */
    private void resetState() {
        billing = false;
        trackId = null;
        orderStatus = DEFAULT_STATUS;
        fromRecords = false;
    }

    private void loadCurrentOrder() {
        NOrderInfo orderInfo = OrderCache.getInstance().getCurrentOrder();
        if (orderInfo == null) {
            // 当前订单为空时，再从订单池中查找
            orderInfo = OrderCache.getInstance().getPooledOrder();
        }
        if (orderInfo == null) {
            return;
        }
        // Status 4 sets the billing flag; loadStateFromRecords applies the same rule to
        // record-derived state.
        orderStatus = orderInfo.mStatus;
        billing = (orderInfo.mStatus == 4);
        trackId = orderInfo.mOrderId;
    }

    private void loadStateFromRecords() {
        // Only the first record is read. When its orderInfo is null or its trackId is empty the
        // defaults stay, so the upload takes the leading records that have no track id.
        Converters.TrackOrderInfo orderInfo = records.get(0).orderInfo;
        if (orderInfo == null) {
            return;
        }
        if (!StringUtils.isEmpty(orderInfo.trackId)) {
            billing = (orderInfo.orderStatus == 4);
            trackId = orderInfo.trackId;
            orderStatus = orderInfo.orderStatus;
        }
    }

    private DriverOrderMoneyGetReqV2 createRequest() {
        List<LocationInfo> infos = buildLocationInfos();

        String phone = UserInfoManager.getInstance().getPhone();
        String token = UserInfoManager.getInstance().getToken();

        // The record list is built before this check, so lastOldestId is updated even when the
        // request is dropped for a missing phone or token.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(token) || infos == null || infos.isEmpty()) {
            return null;
        }
        return buildRequest(infos, phone, token);
    }

    private BigInteger sendMessage(CollectInfo collectInfo, MvpLocation mvpLocation) {
        BinaryMsg binaryMsg = CollectMessageFactory.buildLocationMessage(CollectLocationInfoManager.getInstance().getFilterManager(), collectInfo, mvpLocation);
        BigInteger status = null;
        if (mvpLocation != null) {
            status = PushClient2.getInstance().sendBinaryMsg(MsgType.kMsgTypeCollectSvrNoRspReq.getValue(), binaryMsg);
        }
        AppLogger.getInstance().debug("rongwei"
                , "uploadMessage : " + (binaryMsg != null ? binaryMsg.toString() : "null") + ", status = " + status);
        return status;
    }

    private void handleStatus(BigInteger status) throws ExecutionException, InterruptedException {
        logMessage(String.format("CollectInfoUploadTask status = %s, mTrackId = %s, mLastOldestId = %s"
                , status, trackId, lastOldestId));

        if (status == null) {
            return;
        }

        // Any nonzero status removes the tracks before lastOldestId and waits for the delete to
        // finish; a zero status keeps them.
        if (status.intValue() != 0) {
            int deletedNum = TrackManager.deleteTracksBefore(lastOldestId).get();
        }
    }

    private List<LocationInfo> buildLocationInfos() {
        List<LocationInfo> locationInfos = new ArrayList<>();

        // Records are taken in list order until the first one whose track id differs from the
        // current order. For example, with trackId "A" and records A, A, B, A, only the first two
        // are taken and lastOldestId becomes the second one's id.
        for (Converters trackEntity : records) {
            Converters.TrackOrderInfo orderInfo = trackEntity.orderInfo;
            // Records without order info are skipped without moving lastOldestId.
            if (orderInfo == null) {
                continue;
            }
            // With no current order, the first record that carries a track id ends the scan;
            // records with an empty one are taken.
            if (trackId == null && !StringUtils.isEmpty(orderInfo.trackId)) {
                break;
            } else if (trackId != null && !trackId.equals(orderInfo.trackId)) {
                break;
            }
            // Set even when the record yields no LocationInfo, so such records are still covered
            // by the later delete.
            lastOldestId = trackEntity.id;
            LocationInfo info = toLocationInfo(trackEntity);
            if (info != null) {
                locationInfos.add(info);
            }
        }
        return locationInfos;
    }

    private LocationInfo toLocationInfo(Converters trackEntity) {
        // A record needs both sensor and point data; one missing either is left out of the upload.
        if (trackEntity.sensor == null) {
            return null;
        }
        if (trackEntity.point == null) {
            return null;
        }

        // The timestamp is converted from milliseconds to seconds before the int cast, e.g.
        // 123456789 ms becomes 123456.
        return new LocationInfo.Builder()
                .x(trackEntity.point.longitude)
                .y(trackEntity.point.latitude)
                .type(CoordinateTypes.getConfiguredCoordinateType())
                .accuracy(trackEntity.point.accuracy)
                .direction(trackEntity.point.direction)
                .speed(trackEntity.point.speed)
                .acceleratedSpeedX(trackEntity.sensor.accelerometerX)
                .acceleratedSpeedY(trackEntity.sensor.accelerometerY)
                .acceleratedSpeedZ(trackEntity.sensor.accelerometerZ)
                .includedAngleYaw(trackEntity.sensor.orientationYaw)
                .includedAngleRoll(trackEntity.sensor.orientationRoll)
                .includedAnglePitch(trackEntity.sensor.orientationPitch)
                .timestamp((int) (trackEntity.point.timestamp / 1000))//s
                .locType(toLocationType(trackEntity.point.provider))
                .mapExtraPointData(trackEntity.mapExtraPointData)
                .build();
    }

    /**
     * Maps the provider string: "gps" to LOC_GPS, the two listed network provider names to
     * LOC_NET, and anything else, including null, to LOC_OTHER.
     */
    private static LocationType toLocationType(String locType) {
        if ("gps".equals(locType)) {
            return LocationType.LOC_GPS;
        } else if ("tencent_network".equals(locType) || "didi_wifi".equals(locType)) {
            return LocationType.LOC_NET;
        } else {
            return LocationType.LOC_OTHER;
        }
    }

    private DriverOrderMoneyGetReqV2 buildRequest(List<LocationInfo> infoList, String phone, String token) {
        String plutusData = null;
        // A billing order needs a track id to look up its plutus data; without one no request is
        // built.
        if (billing) {
            if (StringUtils.isEmpty(trackId)) {
                return null;
            } else {
                plutusData = OrderCache.getInstance().getPlusData(trackId);
            }
        }
        // Empty strings stand in for a missing id or missing plutus data; plutus data is sent only
        // for billing orders.
        return new DriverOrderMoneyGetReqV2.Builder()
                .id(StringUtils.isEmpty(trackId) ? "" : trackId)
                .phone(phone)
                .token(token)
                .info(infoList)
                .order_type(GulfstreamOrderType.NONCARPOOL)
                .plutus_data(billing && !StringUtils.isEmpty(plutusData) ? plutusData : "")
                .build();
    }

    /**
     * Writes to both logcat and the app's recorded log.
     */
    private void logMessage(String msg) {
        Log.d(TAG, msg);
        AppLogger.getInstance().record(msg);
    }
}
