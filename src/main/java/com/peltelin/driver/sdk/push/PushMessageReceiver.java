/*
 * Base class for push listeners on app push messages. The raw bytes are decoded into a BinaryMsg.
 * In plain mode, that message goes straight to onBinaryMsg. In JSON-wrapped mode, the payload is
 * unwrapped as an HHCommonNoticeReq, and its data string is parsed as JSON. Only messages whose
 * "pushType" matches this receiver reach onJsonData. Both hooks do nothing by default.
 */
package com.peltelin.driver.sdk.push;

import android.util.Log;

import androidx.annotation.NonNull;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.dpush.thread.ThreadMode;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.tpush.protobuf.MsgType;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.push.protobuf.ride.HHCommonNoticeReq;
import com.squareup.wire.Wire;

import org.json.JSONObject;

public abstract class PushMessageReceiver extends DPushListener {
    private boolean jsonWrapped;
    /**
     * Set only in JSON-wrapped mode; in plain mode it stays 0, so getPushType returns 0 there.
     */
    private int pushType;

    public PushMessageReceiver(int MsgType) {
        this(MsgType, true);
    }

    public PushMessageReceiver(int pushType, boolean jsonWrapped) {
        // Wrapped receivers all register under the common-notice push type and tell themselves
        // apart later by the JSON "pushType". Plain receivers register directly under their own
        // push type. Callbacks run on the main thread.
        super(MsgType.kMsgTypeAppPushMessageReq.getValue(), jsonWrapped ? PushMessageType.kPushMessageTypeHHCommonNoticeReq.getValue() : pushType
                , ThreadMode.MAIN);
        this.jsonWrapped = jsonWrapped;
        if(jsonWrapped){
            this.pushType  = pushType;
        }
    }

    public boolean isJsonWrapped() {
        return jsonWrapped;
    }

    public int getPushType() {
        return pushType;
    }

    @Override
    public void onMessageBytes(byte[] bytes) {
        BinaryMsg binaryMsg = null;

        try {
            binaryMsg = ProtoPushReceiver.WIRE.parseFrom(bytes, BinaryMsg.class);
        } catch (Exception e){
            AppLogger.getInstance().logException(e);
        }

        // A decode failure also ends up here, because binaryMsg stays null after the exception is
        // logged.
        if( binaryMsg == null){
            AppLogger.getInstance().logMessage("msg is null");
            return;
        }
        if(!jsonWrapped){
            AppLogger.getInstance().logMessage("push | receive | msgType :"+ getMsgType() +" , pushType:"+ getPushMsgType());
            AppLogger.getInstance().logWithTag("devuser", "push | receive | msgType :"+ getMsgType() +" , pushType:"+ getPushMsgType());
            onBinaryMsg(binaryMsg);
        } else{
            String jsonMessage = null;
            try{
                HHCommonNoticeReq jsonPushWrapper = (new Wire().parseFrom(binaryMsg.payload.toByteArray(), HHCommonNoticeReq.class));
                // If the data field is absent, Wire.get turns it into "". That empty string fails
                // the JSONObject parse below and is logged as a null message.
                jsonMessage = Wire.get(jsonPushWrapper.data, "");
            }catch(Exception e){
                AppLogger.getInstance().logMessage(Log.getStackTraceString(e));
            }

            JSONObject jsonObject = null;
            try{
                // Any failure in either parse step leaves jsonObject null; the exception is logged
                // instead of propagated.
                jsonObject = new JSONObject(jsonMessage);
            }catch (Exception e){
                AppLogger.getInstance().logMessage(Log.getStackTraceString(e));
            }

            if(jsonObject == null){
                AppLogger.getInstance().logMessage("JSONObject Msg is null");
            } else{
                // optInt returns 0 when "pushType" is missing. For example, a receiver built with
                // pushType 5 handles only JSON whose "pushType" is 5, and ignores the rest
                // silently.
                int pushType = jsonObject.optInt("pushType");
                if(pushType == getPushType()){
                    AppLogger.getInstance().logMessage("push | receive | msgType :"+ getMsgType() +" , pushType:"+ getPushType());
                    AppLogger.getInstance().logWithTag("devuser","push | receive | msgType :"+ getMsgType() +" , pushType:"+ getPushType());
                    JSONObject msgData = jsonObject.optJSONObject("data");
                    // A missing or non-object "data" field means onJsonData is not called, which
                    // keeps its @NonNull contract.
                    if( msgData != null){
                        Log.d("devuser", "msg_type = " + pushType + " , data =  " + (msgData != null ? msgData.toString() : "empty data"));
                        onJsonData(msgData);
                    }
                }
            }
        }
    }

    public void onBinaryMsg(BinaryMsg binaryMsg){

    }

    public void onJsonData(@NonNull JSONObject jsonObject){

    }

}
