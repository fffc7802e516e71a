/*
 * Stand-in for the push SDK's dispatcher (com.didi.sdk.dpush, outside code): hands the push client's
 * messages to the DPushListeners of their message type and push type, on each listener's thread.
 */
package com.didi.sdk.dpush;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.dpush.thread.ThreadMode;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushKey;
import com.didi.sdk.push.PushReceiveListener;
import com.didi.sdk.push.PushResponse;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.squareup.wire.Wire;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DPushManager {
    private static final DPushManager INSTANCE = new DPushManager();

    private final Map<Integer, List<DPushListener>> listeners = new ConcurrentHashMap<>();
    private final Wire wire = new Wire();
    private Handler mainHandler;
    private ExecutorService background;

    private DPushManager() {
    }

    public static DPushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(DPushListener listener) {
        if (listener == null) {
            return;
        }
        final int msgType = listener.getMsgType();
        List<DPushListener> list = listeners.get(msgType);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(msgType, list);
            PushClient.getClient().registerMessageListener(PushKey.Creator.createPushMsgKey(msgType),
                    new PushReceiveListener() {
                        @Override
                        public void onReceive(PushResponse response) {
                            dispatch(msgType, ((ByteArrayPushResponse) response).getOriginData());
                        }
                    });
        }
        list.add(listener);
    }

    public synchronized void removeListener(DPushListener listener) {
        if (listener == null) {
            return;
        }
        List<DPushListener> list = listeners.get(listener.getMsgType());
        if (list != null) {
            list.remove(listener);
        }
    }

    void dispatch(int msgType, final byte[] data) {
        List<DPushListener> list = listeners.get(msgType);
        if (list == null || list.isEmpty()) {
            return;
        }
        int pushType = ANY;
        for (final DPushListener listener : list) {
            if (listener.getPushMsgType() >= 0) {
                if (pushType == ANY) {
                    pushType = readPushType(data);
                }
                if (pushType != listener.getPushMsgType()) {
                    continue;
                }
            }
            deliver(listener, data);
        }
    }

    private static final int ANY = Integer.MIN_VALUE;

    private int readPushType(byte[] data) {
        try {
            BinaryMsg msg = wire.parseFrom(data, BinaryMsg.class);
            return msg.type == null ? -2 : msg.type;
        } catch (Exception e) {
            return -2;
        }
    }

    private void deliver(final DPushListener listener, final byte[] data) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                listener.onMessageBytes(data);
            }
        };
        if (listener.getThreadMode() == ThreadMode.MAIN) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                call.run();
            } else {
                mainHandler.post(call);
            }
        } else if (listener.getThreadMode() == ThreadMode.BACKGROUND) {
            synchronized (this) {
                if (background == null) {
                    background = Executors.newSingleThreadExecutor();
                }
            }
            background.execute(call);
        } else {
            call.run();
        }
    }
}
