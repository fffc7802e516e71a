package com.peltelin.driver.broadorder.orderpage.grab;

import com.didi.sdk.foundation.net.NetCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequest;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.broadorder.orderpage.pojo.BroadOrderModel;

/**
 * The broadcast order calls: pull a pushed order's details, grab it, and ask how a grab ended.
 * The grab and query answers are read as text and parsed by BroadOrderUtil.parseStriveOrderResponse.
 */
public class StriveRequester {

    private static final String PATH_PULL = "dPullOrder/index";
    private static final String PATH_STRIVE = "dStriveOrder/index";
    private static final String PATH_QUERY = "dQueryStriveStatus/index";

    /**
     * The order id goes out as oid and the token as push_token. isZhipai is sent as given.
     */
    public void pullOrder(String pushToken, String orderId, int pullType, int isZhipai,
                          NetCallback<BroadOrderModel> callback) {
        NetRequest request = new NetRequest.Builder()
                .api(PATH_PULL)
                .param("oid", orderId)
                .param("push_token", pushToken)
                .param("pull_type", pullType)
                .param("is_zhipai", isZhipai)
                .setThreadType(ThreadType.MAIN)
                .build();
        // ThreadType.MAIN delivers the callback on the main thread, so it may touch views
        // directly.
        NetManager.getInstance().send(request, callback);
    }

    /**
     * Unlike the pull and the query, no pull_type is sent. The answer stays raw text for the
     * caller to parse.
     */
    public void striveOrder(String orderId, String pushToken, NetCallback<String> callback) {
        NetRequest request = new NetRequest.Builder()
                .api(PATH_STRIVE)
                .param("oid", orderId)
                .param("push_token", pushToken)
                .setThreadType(ThreadType.MAIN)
                .build();
        NetManager.getInstance().send(request, callback);
    }

    /**
     * The callback comes first here, not last as in the other two calls.
     */
    public void queryStriveStatus(NetCallback<String> callback, String orderId, String pushToken,
                                  int pullType) {
        NetRequest request = new NetRequest.Builder()
                .api(PATH_QUERY)
                .param("oid", orderId)
                .param("push_token", pushToken)
                .param("pull_type", pullType)
                .setThreadType(ThreadType.MAIN)
                .build();
        NetManager.getInstance().send(request, callback);
    }
}
