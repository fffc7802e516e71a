/*
 * Works out the float window's display state from the current order and the online status, and
 * pushes each result to one StateListener. It recomputes on every online-status change and falls
 * back to idle when a change fails. ServingActivityWatcher overrides the result while the serving
 * activity exists.
 */
package com.peltelin.driver.assistantwindow;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.AppContext;
import com.didi.sdk.business.api.OnlineStateDispatcher;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FloatStateTracker implements OnlineStateServiceProvider.StatusListener {

    private final StateListener listener;

    @StateListener.StateDef
    private int state;

    public FloatStateTracker(StateListener listener) {
        this.listener = listener;
        // With a null listener the tracker stays inert: no initial sync and no registrations.
        if (listener != null) {
            syncInitialState();
            OnlineStateDispatcher.getInstance().addListener(this);
            registerLifecycleCallbacks();
        }
    }

    @Override
    public void onStateChanged(boolean wasOnline, @Nullable Bundle status) {
        // Any online-status change re-applies the same priority as the initial sync.
        syncInitialState();
    }

    @Override
    public void onStateFailed(boolean wasOnline, @Nullable Bundle status) {
        // A failed status change always reports idle, whatever the order cache holds.
        setState(0);
    }

    @StateListener.StateDef
    public int getState() {
        return this.state;
    }

    final void syncInitialState() {
        // Priority order: a cached current order gives serving (3) even when offline, then online
        // gives listening (1), otherwise idle (0).
        if (OrderCache.getInstance().getCurrentOrder() != null) {
            setState(3);
        } else if (OnlineStateDispatcher.getInstance().isOnline()) {
            setState(1);
        } else {
            setState(0);
        }
    }

    final void setState(@StateListener.StateDef int newState) {
        // The listener is called on every set, even when the value has not changed, and on the
        // caller's thread.
        this.state = newState;

        if (this.listener != null) {
            this.listener.onStateChanged(newState);
        }
    }

    private void registerLifecycleCallbacks() {
        // Registered on the Application, so it sees activity events from the whole process.
        AppContext.getInstance().getApplication().registerActivityLifecycleCallbacks(new ServingActivityWatcher(this));
    }

    public interface StateListener {

        @Retention(RetentionPolicy.RUNTIME)
        @interface StateDef {
            /**
             * 空闲
             */
            int STATE_IDLE = 0;
            /**
             * 听单中
             */
            int STATE_LISTENING = 1;
            /**
             * 来单了
             */
            int STATE_ARRIVED = 2;
            /**
             * 服务中
             */
            int STATE_SERVING = 3;
        }

        void onStateChanged(@StateDef int state);
    }
}
