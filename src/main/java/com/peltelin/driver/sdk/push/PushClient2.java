/*
 * Process-wide facade over the push SDK managers. Connection callbacks go to PushManager and
 * message listeners go to DPushManager. The push service is started and stopped through explicit
 * Intents. Outgoing messages are sent through PushManager, which fills an 8-byte sequence buffer;
 * that buffer is reversed and read as an unsigned BigInteger so callers get a message id.
 */
package com.peltelin.driver.sdk.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.tpush.ConnectionCallback;
import com.didi.sdk.tpush.impl.PushManager;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.sdk.util.TextUtil;
import com.peltelin.sdk.push.tencent.control.PushConnManager;
import com.peltelin.sdk.push.tencent.control.PushConnParam;
import com.squareup.wire.Message;

import java.math.BigInteger;

public class PushClient2 {
    private static final String TAG = "PushClient";

    public static PushClient2 getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder-class idiom: INSTANCE is created lazily, and only once, when getInstance first
     * touches this class.
     */
    private static final class SingletonHolder {
        static final PushClient2 INSTANCE = new PushClient2();
    }

    protected PushClient2() {
    }

    public void addConnectionListener(ConnectionCallback listener) {
        PushManager.getInstance().addCallback(listener);
    }

    public void removeConnectionListener(ConnectionCallback listener) {
        PushManager.getInstance().removeCallback(listener);
    }

    public void addPushListener(PushMessageReceiver listener) {
        DPushManager.getInstance().addListener(listener);
    }

    public void removePushListener(PushMessageReceiver listener) {
        DPushManager.getInstance().removeListener(listener);
    }

    public boolean isConnected() {
        return PushConnManager.getInstance().isConnected();
    }

    public void startPushService(Context context, PushConnParam param) {
        Bundle bundle = new Bundle();
        // The connection parameters travel to the service as a Serializable extra under
        // "conn_param".
        bundle.putSerializable("conn_param", param);
        startPushServiceWithBundle(context, bundle);
    }

    public void startPushServiceWithBundle(Context context, Bundle bundle) {
        Intent intent = new Intent(context,
                PushConnManager.PushService.class).putExtras(bundle);
        try {
            // From Android O onward, starting a background service this way is not allowed, so the
            // foreground variant is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
    }

    public void stopPushService(Context context) {
        try {
            context.stopService(new Intent(context, PushConnManager.PushService.class));
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage(), e);
        }
    }

    public BigInteger sendMessage(int msgType, Message message) {
        // BinaryMsg goes through sendBinaryMsg so that it can have the current city filled in.
        if (message instanceof BinaryMsg)
            return sendBinaryMsg(msgType, (BinaryMsg) message);
        // PushManager writes the message sequence number into this 8-byte buffer.
        byte[] seq = new byte[8];
        PushManager.getInstance().sendMessage(msgType, message.toByteArray(), seq);
        // The reversed bytes are read as big-endian with signum 1, so the id is never negative.
        // For example, a buffer of {1,0,0,0,0,0,0,0} reverses to {0,...,0,1} and gives 1.
        return new BigInteger(1, reverseBytes(seq));
    }

    public BigInteger sendBinaryMsg(int msgType, BinaryMsg msg) {
        byte[] seq = new byte[8];
        // The city is filled in only when the message has none (null or the default value) and the
        // location service knows a non-empty city id; otherwise the message is sent unchanged.
        if (msg.city_id == null || BinaryMsg.DEFAULT_CITY_ID.equals(msg.city_id)) {
            String city = LocationService.getInstance().getCityId();
            if (!TextUtil.isEmpty(city)) {
                BinaryMsg.Builder builder = new BinaryMsg.Builder(msg);
                // Long.parseLong throws NumberFormatException if the city id is not numeric.
                msg = builder.city_id(Long.parseLong(city))
                        .location_country("")
                        .location_cityid(city)
                        .build();
                PushManager.getInstance().sendMessage(msgType, msg.toByteArray(), seq);
                return new BigInteger(1, reverseBytes(seq));
            }
        }
        PushManager.getInstance().sendMessage(msgType, msg.toByteArray(), seq);
        return new BigInteger(1, reverseBytes(seq));
    }

    public BigInteger sendBytes(int msgType, byte[] data) {
        String city = LocationService.getInstance().getCityId();
        // With a known city, the bytes are decoded as a BinaryMsg and rebuilt from type and
        // payload only, so any other fields in the original are dropped. Without a city, the raw
        // bytes are sent as they are.
        if (!TextUtil.isEmpty(city)) {
            BinaryMsg msg = ProtoPushReceiver.parseMessage(data, BinaryMsg.class);
            // Bytes that do not decode as a BinaryMsg make this method return null without sending
            // anything.
            if (msg == null) {
                return null;
            }
            msg = new BinaryMsg.Builder().type(msg.type)
                    .payload(msg.payload)
                    .city_id(Long.parseLong(city))
                    .location_country("")
                    .location_cityid(city)
                    .build();
            data = msg.toByteArray();
        }
        byte[] seq = new byte[8];
        PushManager.getInstance().sendMessage(msgType, data, seq);
        return new BigInteger(1, reverseBytes(seq));
    }

    /**
     * Reverses the array in place and returns the same array. It does length/2 swaps, so an 8-byte
     * array needs 4 swaps and the middle element of an odd-length array stays where it is.
     */
    public static byte[] reverseBytes(byte[] b) {
        for (int i = 0, iterations = b.length >> 1; i < iterations; i++) {
            byte tmp = b[i];
            b[i] = b[b.length - i - 1];
            b[b.length - i - 1] = tmp;
        }
        return b;
    }
}
