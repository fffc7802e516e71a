package com.didi.sdk.keyreport.tools;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.foundation.net.NetClient;
import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.reportparameter.input.ReportInfoProvider;
import com.didi.sdk.keyreport.unity.ReportItem;
import com.didi.sdk.keyreport.unity.VerificationEventResult;
import com.didi.sdk.keyreport.unity.fromserver.ReportItemsResult;
import com.didi.sdk.keyreport.unity.fromserver.ReportResult;
import com.didichuxing.foundation.net.http.MultipartSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.net.rpc.http.annotation.Get;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The key report's server, under the program's API host: the report types it offers, the reports
 * (with their screenshot) and the answers to verifications.
 */
public final class ReportRequestHelper {
    /**
     * Appended to the API host, with each call's path after it, e.g. host + "/keyreport/" +
     * "items".
     */
    static final String PATH = "/keyreport/";

    public interface Service extends RpcService {
        @Get
        @Path("items")
        void getItems(@QueryParameter("") Map<String, Object> params, RpcService.Callback<ReportItemsResult> callback);

        @ContentType("multipart/form-data")
        @Serialization(MultipartSerializer.class)
        @Path("report")
        void report(@BodyParameter("") Map<String, Object> fields, RpcService.Callback<ReportResult> callback);

        @Post
        @Path("verify")
        void verify(@BodyParameter("") Map<String, Object> params, RpcService.Callback<VerificationEventResult> callback);
    }

    private ReportRequestHelper() {
    }

    /**
     * Builds a new service on every call, against the API host as it is at that moment. The
     * application context keeps a passed activity from being held.
     */
    static Service service(Context context) {
        return new RpcServiceFactory(context.getApplicationContext()).newRpcService(Service.class,
                NetClient.buildUrl(WebUrlProvider.getInstance().getApiHost() + PATH));
    }

    /** Who reports and from which trip. */
    static Map<String, Object> params(FixInfo fixInfo, ReportInfoProvider trip) {
        // Keys are put even when their value is null. A null fixInfo or trip leaves out all of its
        // keys.
        Map<String, Object> params = new HashMap<>();
        if (fixInfo != null) {
            params.put("app_version", fixInfo.getAppVersion());
            params.put("user_type", fixInfo.getUserType());
            params.put("imei", fixInfo.getImei());
            params.put("channel", fixInfo.getChannel());
            params.put("phone", fixInfo.getPhone());
            params.put("token", fixInfo.getToken());
            params.put("requester_type", fixInfo.getRequesterType());
            params.put("platform", fixInfo.getPlatform());
            params.put("product_id", fixInfo.getProductId());
            params.put("acc_key", fixInfo.getAccKey());
            // Sent as a long, 0 when the builder never set it.
            params.put("user_id", fixInfo.getUserId());
            params.put("report_version", fixInfo.getReportVersion());
        }
        if (trip != null) {
            params.put("driver_id", trip.driverId());
            params.put("route_id", trip.routeId());
            params.put("travel_id", trip.travelId());
            params.put("order_id", trip.orderId());
            params.put("lat", trip.latitude());
            params.put("lng", trip.longitude());
            params.put("accuracy", trip.accuracy());
            params.put("order_state", trip.orderState());
            params.put("biz_type", trip.bizType());
            params.put("city_id", trip.cityId());
            params.put("mode", trip.mode());
            params.put("order_flag", trip.orderFlag());
            params.put("source_type", trip.sourceType());
        }
        return params;
    }

    /** The report types the server offers in this trip. */
    public static void fetchItems(Context context, FixInfo fixInfo, ReportInfoProvider trip, boolean yawSupported,
                                  boolean hmiSupported, RpcService.Callback<ReportItemsResult> callback) {
        Map<String, Object> params = params(fixInfo, trip);
        // The flags go to the server as 1 or 0, not as booleans.
        params.put("yaw", yawSupported ? 1 : 0);
        params.put("hmi", hmiSupported ? 1 : 0);
        service(context).getItems(params, callback);
    }

    /** Sends the report of the item, with its screenshot when it has one, and the extra fields. */
    public static void postReport(Context context, ReportItem item, FixInfo fixInfo, ReportInfoProvider trip,
                                  Map<String, Object> extra, RpcService.Callback<ReportResult> callback) {
        Map<String, Object> fields = params(fixInfo, trip);
        if (extra != null) {
            // Extra goes in after the common keys and overrides any with the same name; the item's
            // own fields below then override extra.
            fields.putAll(extra);
        }
        // The item must not be null; each of its parts may be, and its keys are left out then.
        if (item.showInfo != null) {
            fields.put("report_type", item.showInfo.report_type);
        }
        if (item.mapParameter != null) {
            fields.put("report_lat", item.mapParameter.latitude);
            fields.put("report_lng", item.mapParameter.longitude);
        }
        if (item.extraInfo != null) {
            fields.put("report_key", item.extraInfo.reportKey);
            fields.put("client_type", item.extraInfo.clientType);
            fields.put("description", item.extraInfo.description);
            String image = item.extraInfo.screenShotImagePath;
            // Attached only when the file exists; otherwise the report is sent without a
            // screenshot.
            if (!TextUtils.isEmpty(image) && new File(image).exists()) {
                fields.put("screen_shot", new File(image));
            }
        }
        service(context).report(fields, callback);
    }
}
