/*
 * Singleton that owns three push receivers, one each for the unify, driver-pay and register-result
 * message types, and a registry of PushCallback listeners keyed by integer result code.
 * registerHandlers attaches the receivers to the push client; construction alone registers
 * nothing. Adding, removing and looking up listeners all synchronize on the instance.
 * dispatchResult runs listener code outside the lock, on a snapshot.
 */
package com.peltelin.driver.push.dispatch;

import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.PushMessageReceiver;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;

import java.util.ArrayList;
import java.util.List;

/**
 * Push推送消息分发
 */
@SuppressWarnings("unchecked")
public final class PushMessageDispatcher {

    /**
     * 监听存储 key - 错误码
     */
    private final androidx.collection.ArrayMap<Integer, List<PushCallback>> listeners = new androidx.collection.ArrayMap<>();

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first getInstance call, without explicit
     * locking.
     */
    private static final class InstanceHolder {
        private static final PushMessageDispatcher INSTANCE = new PushMessageDispatcher();
    }

    private final PushMessageReceiver unifyHandler;
    private PushMessageReceiver payHandler;
    private PushMessageReceiver registerHandler;//注册接单结果

    private PushMessageDispatcher() {
        unifyHandler = new UnifyReqHandler(this, PushMessageType.kPushMessageTypeUnifyReq.getValue());
        payHandler = new DriverPayReqHandler(this, PushMessageType.kPushMessageTypeDriverMsgPayReq.getValue());
        registerHandler = new RegisterResultHandler(this, PushMessageType.kPushMessageTypeRegisterResultReq.getValue());
    }

    public static PushMessageDispatcher getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Invoked from PushManager.register after that class adds its own listeners.
     */
    public void registerHandlers() {

        PushClient2.getInstance().addPushListener(unifyHandler); // 增加推送的监听者，统一消息下发通道 33 通知
        PushClient2.getInstance().addPushListener(payHandler); // 增加推送的监听者，司机收款 19 通知
        PushClient2.getInstance().addPushListener(registerHandler); // 增加推送的监听者，注册接单结果 38 通知

    }

    /**
     * A null listener or a null code array is ignored. Each code's list is created on demand.
     * Adding the same listener twice for one code stores it twice, so it is called twice for each
     * result.
     */
    public synchronized void addListener(PushCallback listener, @PushErrorCode int... errorCodes) {
        if (listener == null || errorCodes == null) {
            return;
        }
        for (@PushErrorCode int errorCode : errorCodes) {
            List<PushCallback> listenerList = listeners.get(errorCode);
            if (listenerList == null) {
                listenerList = new ArrayList<>();
                listeners.put(errorCode, listenerList);
            }
            listenerList.add(listener);
        }
    }

    /**
     * Removes one occurrence of the listener for each given code. A list left empty stays in the
     * map and later yields a snapshot with no targets.
     */
    public synchronized void removeListener(PushCallback listener, @PushErrorCode int... errorCodes) {
        if (errorCodes == null) {
            return;
        }
        for (@PushErrorCode int errorCode : errorCodes) {
            removeListenerFor(errorCode, listener);
        }
    }

    /**
     * Hands a result to every listener of its code, in the order they were added; a result
     * without a code reaches nobody.
     */
    public void dispatchResult(Object data, PushResult result) {
        if (result == null || result.code == null) {
            return;
        }
        List<PushCallback> targets;
        synchronized (this) {
            List<PushCallback> listenerList = listeners.get(result.code);
            if (listenerList == null) {
                return;
            }
            // Copying under the lock lets listeners register or unregister during delivery without
            // a ConcurrentModificationException, and keeps the lock released while listener code
            // runs.
            targets = new ArrayList<>(listenerList);
        }
        for (PushCallback callback : targets) {
            callback.dispatch(data, result);
        }
    }

    private void removeListenerFor(@PushErrorCode int errorCode, PushCallback listener) {
        List<PushCallback> listenerList = listeners.get(errorCode);
        if (listenerList == null) {
            return;
        }
        listenerList.remove(listener);
    }

}
