/*
 * Turns push messages and grab-request responses into model objects for the order flow. A
 * broad-order push becomes a BroadOrder. Grab-success, grab-fail and cancellation pushes become
 * results chosen by message type. Fail and cancel results are flagged as strive results only when
 * they name the order held by OrderComingManager's model and that model is still striving.
 * parseStriveOrderResponse maps the server errno to a result code and title, and for the waiting
 * case writes timeout and retry settings into static fields of BaseOrderShowPresenter, which later
 * waits then read.
 */
package com.peltelin.driver.broadorder.b;

import android.text.TextUtils;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.R;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.broadorder.model.OrderCancelled;
import com.peltelin.driver.broadorder.orderpage.grab.OrderComingManager;
import com.peltelin.driver.broadorder.orderpage.grab.OrderModel;
import com.peltelin.driver.broadorder.orderpage.callback.BaseOrderShowPresenter;
import com.peltelin.driver.broadorder.orderpage.pojo.StriveOrderResult;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.util.StringUtils;

import org.json.JSONObject;

/**
 * 订单工具类
 */
public final class BroadOrderUtil {

    static final String TAG = "BroadOrderUtil";

    private static final String ERRNO_KEY = "errno";

    private static final String ERRMSG_KEY = "errmsg";

    /**
     * 解析广播订单
     */
    public static BroadOrder parseBroadOrderPushMsg(JSONObject jsonObject) {
        AppLogger.getInstance().info(TAG, "parseBroadOrderPushMsg_parsePushMsg type = json");
        BroadOrder broadOrder = parseBroadOrder(jsonObject);
        if (broadOrder != null) {
            // Logged only when parsing produced an order; a null JSON object gives null and skips
            // this log.
            AppLogger.getInstance().record("come order id:" + broadOrder.mOid + " ordertype:" + broadOrder.mType);
        }
        return broadOrder;
    }

    /**
     * 解析广播订单
     */
    public static BroadOrder parseBroadOrder(JSONObject msg) {
        if (msg == null) {
            return null;
        }
        BroadOrder broadOrder = new BroadOrder();
        // These keys are read by hand and differ from the @SerializedName keys on BroadOrder.
        // optString and optInt do not throw: a missing key gives an empty string or 0, so a
        // message without order_id yields an order with an empty id rather than null.
        broadOrder.mPushToken = msg.optString("token");
        broadOrder.mOid = msg.optString("order_id");
        AppLogger.getInstance().info(TAG, "new order > " + broadOrder.mOid);
        broadOrder.mIsZhipaiOrder = msg.optInt("is_zhipai");
        broadOrder.mType = msg.optInt("type");

        AppLogger.getInstance().record(broadOrder.toString());
        AppLogger.getInstance().info(TAG, broadOrder.toString());
        return broadOrder;
    }

    /**
     * 解析传进来的信息
     */
    public static BaseNetResponse parsePushMessage(JSONObject msg, int type) {
        AppLogger.getInstance().info(TAG, "parsePushMsg type = json");
        // Stays null for any message type other than the three handled below, so callers get null
        // for unknown types.
        BaseNetResponse model = null;
        if (type == PushMessageType.kPushMessageTypeOspreyOrderStriveSuccReq
                .getValue()) {// 抢单成功
            model = buildStriveSuccessResult(msg);
        } else if (type == PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq
                .getValue()) {// 抢单失败
            StriveOrderResult result = buildStriveFailResult(msg);
            String oid = result == null ? null : result.getOid();
            OrderModel orderModel = OrderComingManager.getInstance().getModel();
            // The oid match is case-insensitive and needs a current order. The flag is set only
            // while that order is still being grabbed; otherwise the result keeps its default
            // flag.
            if (!StringUtils.isEmpty(oid) && orderModel != null
                    && orderModel.getOrder() != null
                    && oid.equalsIgnoreCase(orderModel.getOrder().mOid)) {
                if (orderModel.isStriving()) {// 如果处于抢单中
                    result.setStriveResult(true);
                }
            }
            model = result;
        } else if (type == PushMessageType.kPushMessageTypeDriverOrderCancelledReq
                .getValue()) {// 订单取消
            model = new OrderCancelled();
            OrderCancelled orderCancelled = (OrderCancelled) model;
            // A cancellation push carries the order id under "oid" and the prompt under "title".
            orderCancelled.mOrderId = msg.optString("oid");
            orderCancelled.mMsg = msg.optString("title");
            String oid = orderCancelled.mOrderId;
            OrderModel orderModel = OrderComingManager.getInstance().getModel();
            // Same rule as the fail branch: only a cancellation of the order currently being
            // grabbed is flagged.
            if (!StringUtils.isEmpty(oid)
                    && orderModel != null
                    && orderModel.getOrder() != null
                    && oid.equalsIgnoreCase(orderModel.getOrder().mOid)) {
                if (orderModel.isStriving()) {// 如果处于抢单中
                    orderCancelled.mIsStriveResult = true;
                }
            }
        }
        return model;
    }

    /**
     * 构造服务端抢单成功数据
     */
    private static StriveOrderResult buildStriveSuccessResult(JSONObject msg) {
        StriveOrderResult result = new StriveOrderResult();
        // The push title is stored both as the display title and as the success title.
        result.setResultCode(StriveOrderResult.StriveOrderResultCode.SUCCESS);
        result.setOid(msg.optString("oid"));
        String title = msg.optString("title");
        result.setTitle(title);
        result.setSuccessTitle(title);
        result.strive_type = msg.optInt("strive_type");
        return result;
    }

    /**
     * 构造服务端抢单失败数据
     */
    private static StriveOrderResult buildStriveFailResult(JSONObject msg) {
        StriveOrderResult result = new StriveOrderResult();
        // A failure push is reported with the same code as "already grabbed".
        result.setResultCode(StriveOrderResult.StriveOrderResultCode.STRIVED_ORDER);
        result.setOid(msg.optString("oid"));
        result.setTitle(msg.optString("title"));
        return result;
    }

    /**
     * 解析抢单返回结果
     */
    public static StriveOrderResult parseStriveOrderResponse(String sResult) {
        // An empty string is turned into null, so constructing the JSONObject throws and the catch
        // block reports the generic failure title; malformed JSON ends up there too.
        sResult = StringUtils.isEmpty(sResult) ? null : sResult;
        StriveOrderResult result = new StriveOrderResult();
        try {
            JSONObject jResult = new JSONObject(sResult);
            int errno = jResult.optInt(ERRNO_KEY);
            String errMsg = jResult.optString(ERRMSG_KEY);
            result.errno = errno;
            result.errmsg = errMsg;
            // Every response that parses is flagged as a strive result, whatever its errno.
            result.setStriveResult(true);
            JSONObject data = jResult.optJSONObject("data");
            String btnTitle = "";
            if (data != null) {
                // btn_title wins over title, and both default to empty. Without a data object the
                // title is never set here and btnTitle stays empty.
                btnTitle = data.optString("btn_title", "");
                if (StringUtils.isEmpty(btnTitle)) {
                    btnTitle = data.optString("title", "");
                }
                result.setTitle(btnTitle);
                result.setOid(data.optString("oid"));
            }
            if (errno == 0) {// 抢单成功
                result.setSuccessTitle(btnTitle);
                result.setResultCode(StriveOrderResult.StriveOrderResultCode.SUCCESS);
            } else if (errno == 15011) {// 抢单中
                result.setResultCode(StriveOrderResult.StriveOrderResultCode.WAIT);
                // 更新等待抢单结果的超时与轮询配置
                if (data != null) {
                    // Example: yuying_timeout 5 gives a 5000 ms response timeout; a missing or
                    // non-positive value falls back to 8 s.
                    int yuyingTimeout = data.optInt("yuying_timeout", 8);
                    if (yuyingTimeout <= 0) {
                        yuyingTimeout = 8;
                    }
                    BaseOrderShowPresenter.responseTimeoutMillis = yuyingTimeout * 1000L;

                    int yuyingQueryCnt = data.optInt("yuying_query_cnt", 3);
                    if (yuyingQueryCnt <= 0) {
                        yuyingQueryCnt = 3;
                    }
                    BaseOrderShowPresenter.maxRetryCount = yuyingQueryCnt;

                    // The grace period is the query count times yuying_query_freq seconds; for
                    // example, 3 queries every 2 s gives 6000 ms. The count is already forced
                    // positive, so only a non-positive frequency triggers the 6 s fallback.
                    int graceTimeout = yuyingQueryCnt * data.optInt("yuying_query_freq", 2);
                    if (graceTimeout <= 0) {
                        graceTimeout = 6;
                    }
                    BaseOrderShowPresenter.graceTimeoutMillis = graceTimeout * 1000L;
                }
            } else if (errno == 15004) {// 已抢单
                // The title prefers btnTitle, then errmsg, and uses the localized string only when
                // both are empty; the cancelled and other-error branches use the same order.
                result.setTitle(TextUtils.isEmpty(errMsg) && TextUtils.isEmpty(btnTitle) ? DriverApplication.getInstance().getString(R.string.driver_sdk_main_order_order_grabed)
                        : (TextUtils.isEmpty(btnTitle) ? errMsg : btnTitle));
                result.setResultCode(StriveOrderResult.StriveOrderResultCode.STRIVED_ORDER);
            } else if (errno == 15005) {// 已取消
                result.setTitle(TextUtils.isEmpty(errMsg) && TextUtils.isEmpty(btnTitle) ? DriverApplication.getInstance().getString(R.string.driver_sdk_main_order_order_canceled)
                        : (TextUtils.isEmpty(btnTitle) ? errMsg : btnTitle));
                result.setResultCode(StriveOrderResult.StriveOrderResultCode.ORDER_CANCEL);
            } else {// 其他错误
                result.setTitle(TextUtils.isEmpty(errMsg) && TextUtils.isEmpty(btnTitle) ? DriverApplication.getInstance().getString(R.string.driver_sdk_grab_order_failure)
                        : (TextUtils.isEmpty(btnTitle) ? errMsg : btnTitle));
                result.setResultCode(StriveOrderResult.StriveOrderResultCode.OTHER);
            }
        } catch (Exception e) {
            // Fields set before the exception, such as errno and errmsg, are kept; only the title
            // and code are overwritten with the generic failure.
            e.printStackTrace();
            AppLogger.getInstance().logException(e);
            result.setTitle(DriverApplication.getInstance().getString(R.string.driver_sdk_grab_order_failure));
            result.setResultCode(StriveOrderResult.StriveOrderResultCode.OTHER);
        }
        return result;
    }

    public static String getOrderId(BroadOrder broadOrder) {
        // Returns an empty string for a null order, but returns whatever mOid holds otherwise,
        // including null.
        return broadOrder == null ? "" : broadOrder.mOid;
    }


    private BroadOrderUtil() {
    }
}
