/*
 * Listens to incoming pushes and, for app push messages, reports the "received" state back to the
 * monitoring service over RPC. The report is keyed by the message's p_id plus the client token.
 * The Wire decoder and the RPC service are both created lazily on first use.
 */
package com.peltelin.driver.sdk.push;

import android.content.Context;

import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.PushMsg;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushReceiveListener;
import com.didi.sdk.push.PushResponse;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.sdk.log.AppLogger;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 推送监控，上报通知推送到达状态服务
 *
 */
public class PushStateReporter implements PushReceiveListener {
    public static final String SERVER_URL = "https://push-monitor.example";
    /**
     * State code sent in every report; this class never sends any other state.
     */
    private static final int STATE_RECEIVED = 3;

    /**
     * Static, so one decoder is shared by all instances once the first one creates it.
     */
    private static Wire wire;
    private MsgMonitorApi api;

    @Override
    public void onReceive(final PushResponse r) {
        // The cast assumes the push client only delivers ByteArrayPushResponse here; any other
        // type would throw ClassCastException.
        ByteArrayPushResponse response = (ByteArrayPushResponse) r;
        handleResponse(response);
    }

    public void handleResponse(ByteArrayPushResponse response) {
        int msgType = response.getMsgType();
        AppLogger.getInstance().logWithTag("onReceive------", String.valueOf(response.getMsgType()));
        // Every other message type is only logged, never reported.
        if (msgType == MsgType.kMsgTypeAppPushMessageReq.getValue()) {
            PushMsg msg = null;
            try {
                if (wire == null) {
                    wire = new Wire();
                }
                msg = wire.parseFrom(response.getOriginData(), PushMsg.class);
            } catch (IOException e) {
                // Undecodable payloads are dropped without logging or reporting.
                return;
            }
            // Messages without a p_id cannot be matched on the server, so nothing is reported for
            // them.
            if (msg == null || msg.p_id == null) {
                return;
            }
            reportState(STATE_RECEIVED, String.valueOf(msg.p_id));
        }
    }

    private void reportState(int state, String pid) {
        // The RPC service, and therefore the host, is fixed on the first report; later changes to
        // the property have no effect on this instance.
        if (api == null) {
            Context context = PushClient.getClient().getOption().getContext();
            // The local stand-in server's setting replaces the named host when it is set.
            String host = System.getProperty("driver.server.host");
            api = new RpcServiceFactory(context).newRpcService(MsgMonitorApi.class,
                    host != null && !host.isEmpty() ? host : SERVER_URL);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("p_id", pid);
        params.put("state", state);
        params.put("token", PushClient.getClient().getOption().getToken());
        // The call returns at once; the result comes back on a worker thread through
        // ReportCallback.
        api.updateMonitor(params, new ReportCallback(this));
    }

    public interface MsgMonitorApi extends RpcService {
        @Deserialization(StringParser.class)
        @Path("/server/msgmonitor/update")
        @Post
        void updateMonitor(@BodyParameter("") Map<String, Object> params,
                          @TargetThread(ThreadType.WORKER) RpcService.Callback<String> cb);
    }
}
