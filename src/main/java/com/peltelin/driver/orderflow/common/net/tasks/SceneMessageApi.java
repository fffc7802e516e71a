/*
 * Entry point for scene message-box and order-card requests. Each fetch wraps its arguments in a
 * task and hands it to ScheduleHelper's background executor, so the method returns before the
 * request is built. Every task this instance creates shares the threadType chosen at construction.
 */
package com.peltelin.driver.orderflow.common.net.tasks;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.ResponseListener;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.peltelin.driver.orderflow.common.net.model.MsgBoxData;
import com.peltelin.driver.orderflow.common.net.model.NOrderCardResponse;
import com.peltelin.driver.sdk.a.ScheduleHelper;

public class SceneMessageApi {

    final ThreadType threadType;

    /**
     * Public callers get ThreadType.MAIN; only code in this package can choose another thread
     * type.
     */
    public SceneMessageApi() {
        this(ThreadType.MAIN);
    }

    SceneMessageApi(ThreadType threadType) {
        super();
        this.threadType = threadType;
    }

    /**
     * Argument order differs from the task: scanType comes first here, but it is passed to the
     * task as type, after orderId.
     */
    public void fetchMsgBox(int scanType, @NonNull String orderId, ResponseListener<MsgBoxData> callback) {
        FetchMsgBoxTask fetchMsgBoxTask = new FetchMsgBoxTask(this, orderId, scanType, callback);
        ScheduleHelper.getInstance().executeBackground(fetchMsgBoxTask);
    }

    public void fetchOrderCard(@NonNull String orderId, int scanType, @NonNull String pushToken,
            ResponseListener<NOrderCardResponse> callback) {
        FetchOrderCardTask fetchOrderCardTask = new FetchOrderCardTask(this, orderId, pushToken,
                callback);
        ScheduleHelper.getInstance().executeBackground(fetchOrderCardTask);
    }
}
