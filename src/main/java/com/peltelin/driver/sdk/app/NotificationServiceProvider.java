package com.peltelin.driver.sdk.app;

import android.app.Service;

/**
 * Service interface looked up at runtime through the annotated service loader.
 */
@com.didichuxing.foundation.factory.annotation.ServiceContract
public interface NotificationServiceProvider {

    /**
     * 出车状态
     */
    enum State {

        /**
         * 收车
         */
        OFFLINE,

        /**
         * 出车中
         */
        CONNECTING,

        /**
         * 听单
         */
        ONLINE
    }

    /**
     * @param service {@link Service}
     * @param state 出车状态
     */
    void notifyState(Service service, State state);
}
