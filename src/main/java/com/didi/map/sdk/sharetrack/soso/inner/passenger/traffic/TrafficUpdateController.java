/*
 * Public entry for passenger traffic polling. The caller sets a RouteProvider, which supplies the
 * route id, ticket and phone number for each request, and a TrafficListener. start runs
 * TrafficPollTask every 60 s on TrafficPoller's thread, and results come back on the main thread
 * through TrafficResultHandler. pause stops the thread and drops results already posted, while
 * setSuspended keeps it alive but skips polls.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.traffic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.sdk.sharetrack.net.NetUtils;
import com.didi.navi.outer.order.NaviRequestOptions;

public class TrafficUpdateController {

    private static final int MSG_TRAFFIC_UPDATE = 101;
    Context context = null;
    private TrafficTimer timer = null;
    RouteProvider routeProvider = null;
    TrafficListener listener = null;
    /**
     * Built on the main looper, so the listener is called on the main thread.
     */
    Handler handler = new TrafficResultHandler(this, Looper.getMainLooper());
    private Runnable pollTask = new TrafficPollTask(this);

    public interface TrafficListener {
        void onTrafficUpdate(NaviRequestOptions options);
    }

    public interface RouteProvider {
        String getRouteId();

        String getPhoneNumber();

        String getTicket();
    }

    public TrafficUpdateController(Context context) {
        this.context = context;
        if (null != context) {
            // The application context goes to NetUtils before any poll can run.
            NetUtils.init(context.getApplicationContext());
        }
        timer = new TrafficTimer(pollTask);
    }

    public void start() {
        if (null != timer) {
            timer.start();
        }
    }

    public void pause() {
        if (null != timer) {
            timer.pause();
        }
        if (null != handler) {
            // Removes results posted but not yet handled, so none reaches the listener after
            // pause.
            handler.removeMessages(MSG_TRAFFIC_UPDATE);
        }
    }

    public void setSuspended(boolean suspended) {
        if (null != timer) {
            timer.setSuspended(suspended);
        }
    }

    public boolean isPaused() {
        return (null != timer) ? timer.isPaused() : true;
    }

    public boolean isStarted() {
        return (null != timer) ? timer.isStarted() : false;
    }

    /**
     * Returns true, so each request carries is_navi 2 and the current position, and replies are
     * forwarded as raw navi event bytes.
     */
    final boolean isNaviMode() {
        return true;
    }

    public void setRouteProvider(RouteProvider provider) {
        this.routeProvider = provider;
    }

    public void setListener(TrafficListener listener) {
        this.listener = listener;
    }
}
