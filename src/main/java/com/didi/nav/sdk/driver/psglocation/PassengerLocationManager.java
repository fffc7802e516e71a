/*
 * Polls passenger locations on a worker thread and delivers them on the main thread. start() posts
 * PollingRunnable, which fetches through locationClient and reposts itself; PollingCallback sends
 * each result to ManagerHandler, which stores it and calls callback. Those classes check stopped,
 * handler and mainHandler to end the loop.
 */
package com.didi.nav.sdk.driver.psglocation;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.psglocation.passenger.PsgLocationApi;
import com.didi.nav.sdk.driver.psglocation.passenger.PsgLocationModel;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

public final class PassengerLocationManager implements PassengerLocationApi {

    private static final String TAG = "PassengerLocationManager";

    Handler handler;
    private HandlerThread workerThread;
    /**
     * Volatile because the worker thread and result callbacks read it from other threads than the
     * one calling stop().
     */
    volatile boolean stopped = false;
    Handler mainHandler;
    PsgLocationApi locationClient;
    List<PassengerInfo> passengers;
    PassengerSupplier supplier;
    /**
     * Stays 0 until setInterval is called, in which case each poll reposts itself with no delay.
     */
    long intervalSeconds;

    PassengerCallback callback;
    private final Runnable pollRunnable;

    public PassengerLocationManager(Context context) {
        this.mainHandler = new ManagerHandler(this, Looper.getMainLooper());
        this.pollRunnable = new PollingRunnable(this);
        this.locationClient = new PsgLocationModel(context);
    }

    @Override
    public void setPassengerSupplier(PassengerSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public void setInterval(long seconds) {
        this.intervalSeconds = seconds;
    }

    @Override
    public void start() {
        NavLogger.info(TAG, " PassengerLocationRunnable start ");
        // Does nothing while a worker thread exists, so repeated start() calls do not launch a
        // second loop.
        if (this.workerThread == null) {
            stopped = false;
            this.workerThread = new HandlerThread("psg-location-runnable");
            workerThread.start();
            handler = new Handler(workerThread.getLooper());
            handler.post(pollRunnable);
        }
    }

    @Override
    public void stop() {
        NavLogger.info(TAG, " PassengerLocationRunnable  stop ");
        // Set before the thread quits so a poll or fetch result already under way returns early.
        this.stopped = true;
        if (this.workerThread != null) {
            this.workerThread.quit();
            this.workerThread = null;
        }
        if (this.handler != null) {
            this.handler.removeCallbacks(pollRunnable);
            this.handler = null;
        }
    }


    @Override
    public void destroy() {
        stop();
        this.passengers = null;
        this.supplier = null;
        if (this.mainHandler != null) {
            // Drops results still queued for delivery, so the callback is not called with them
            // after destroy.
            mainHandler.removeMessages(900);
            mainHandler = null;
        }
    }

    @Override
    public void setCallback(PassengerCallback callback) {
        this.callback = callback;
    }

    @Override
    public List<PassengerInfo> getPassengers() {
        return this.passengers;
    }

    @Override
    public void pause() {
        NavLogger.info(TAG, " PassengerLocationRunnable  pause ");
        // Only cancels the next poll; the worker thread stays alive for resume().
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void resume() {
        NavLogger.info(TAG, " PassengerLocationRunnable  resume ");
        // Polls at once and starts the reposting loop again; does nothing after stop() because
        // handler is then null.
        if (handler != null) {
            handler.post(pollRunnable);
        }
    }
}
