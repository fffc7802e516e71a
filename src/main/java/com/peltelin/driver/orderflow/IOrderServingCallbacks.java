/*
 * Callback contracts for serving lifecycle events, order query results (extras or a network error)
 * and trip-end results. ITripEndCallback is Serializable, so an instance can travel inside an
 * Intent or Bundle.
 */
package com.peltelin.driver.orderflow;

import android.os.Bundle;

import com.didi.sdk.foundation.net.BaseNetResponse;

import java.io.Serializable;

public interface IOrderServingCallbacks {

    interface ServingStateCallback {
        void onEnter();

        void onExit();

        void onFinish();
    }

    interface OrderResultCallback {
        void onSuccess(Bundle extras);

        void onFailure(BaseNetResponse error);
    }

    interface ITripEndCallback extends Serializable {
        void onSuccess(BaseNetResponse result);

        void onFailure(BaseNetResponse error);
    }
}
