/*
 * Base class for typed result listeners held by PushMessageDispatcher. Each listener carries a
 * priority fixed at construction. The dispatcher calls the package-private dispatch, which wraps
 * onResult so that an exception from one listener is logged and does not break the dispatcher's
 * loop over the remaining listeners.
 */
package com.peltelin.driver.push.dispatch;

import androidx.annotation.IntDef;

import com.peltelin.driver.sdk.log.AppLogger;

public abstract class PushCallback<T> {

    @IntDef(value = {
            Priority.NORMAL,
            Priority.HIGH})
    public @interface Priority {
        /**
         * 正常
         */
        int NORMAL = 1;

        /**
         * 高优先级
         */
        int HIGH = 2;
    }

    public final int priority;

    /**
     * With no argument, the priority is NORMAL.
     */
    public PushCallback() {
        this(Priority.NORMAL);
    }

    public PushCallback(@Priority int priority) {
        this.priority = priority;
    }

    /**
     * @param data   model类
     * @param result 结果的描述
     */
    public abstract void onResult(T data, PushResult result);

    /**
     * 对data和result进行分发
     */
    @SuppressWarnings("unchecked")
    final void dispatch(T data, PushResult result) {
        try {
            onResult(data, result);
        } catch (Exception e) {
            AppLogger.getInstance().error("dmc callback for " + result.code + " error，" + e.getMessage());
        }
    }

}
