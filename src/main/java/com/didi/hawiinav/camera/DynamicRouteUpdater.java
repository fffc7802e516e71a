/*
 * Periodically fetches an updated version of the current route from a RouteSource and hands it to
 * a RouteCallback. An UpdateTask reads the original route and asks for an update only when that
 * route has a usable id. On completion it forwards the update only if the update names the current
 * route as its origin, then reposts message 0 on the main-thread handler after the interval.
 * cancel marks the in-flight task so its result is dropped; stop also clears the pending message,
 * the running flag, the route and the source under the lock.
 */
package com.didi.hawiinav.camera;

import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.task.MapTask;
import com.didi.hawaii.utils.StringUtils;
import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.util.ExceptionReporter;

public class DynamicRouteUpdater {

    /**
     * Handler on the main looper; message 0 is removed before each repost, so at most one stays
     * pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int intervalMs;
    private UpdateTask task;
    private boolean busy;
    private boolean running;
    private RouteCallback callback;
    private byte[] lock = new byte[0];
    private RouteHolder currentRoute;
    private RouteSource routeSource;

    public boolean isBusy() {
        return busy;
    }

    public void setUpdateInterval(int intervalMs) {
        HWLog.log("hw", "dynamic NavDynamicUpdater setUpdateInterval time="+intervalMs);
        // Floors the interval at 60000 ms: 30000 becomes 60000, while 90000 is kept.
        this.intervalMs = intervalMs < 60000 ? 60000 : intervalMs;
    }

    public void stop() {
        HWLog.log("hw", "dynamic NavDynamicUpdater stop");
        // cancel runs first, while running is still true, because cancel returns early once
        // running is false.
        cancel();
        synchronized (lock) {
            handler.removeMessages(0);
            running = false;
            currentRoute = null;
            routeSource = null;
        }
    }


    public void cancel() {
        HWLog.log("hw", "dynamic NavDynamicUpdater cancel");
        synchronized (lock) {
            if (!running)
                return;
            if (task != null) {
                task.markCancelled();
                task = null;
            }
        }
    }

    class UpdateTask extends MapTask<Void, Object, RouteHolder> {

        private boolean cancelled;
        DynamicRouteUpdater updater;

        @Override
        protected RouteHolder doInBackground(Void... params) {
            if (!updater.running || cancelled) {
                return null;
            }
            try {
                updater.currentRoute = updater.routeSource.getOriginalRoute();
                RouteHolder dyroute = null;
                //判断dy_route这个id是不是O
                if(updater.currentRoute!=null && !StringUtils.isEmpty(updater.currentRoute.getRouteId())&&!updater.currentRoute.getRouteId().equalsIgnoreCase("O")){
                    HWLog.log("hw", "dynamic NavDynamicUpdater doInBackground originalRouteId="+updater.currentRoute.getRouteId());
                    dyroute = updater.routeSource.getUpdatedRoute();
                }
                return dyroute;
            } catch (Exception e) {
                ExceptionReporter.report(e);
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            // busy is set only when this run will do work; a cancelled or stopped task leaves it
            // false.
            if (updater.running && !cancelled) {
                updater.busy = true;
            } else {
                updater.busy = false;
            }
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(RouteHolder result) {
            super.onPostExecute(result);
            if(updater.running&&!cancelled){
                try {
                    updater.currentRoute = updater.routeSource.getOriginalRoute();
                    HWLog.log("hw", "dynamic NavDynamicUpdater onPostExecute originalRouteId=" + (updater.currentRoute == null ? "null" : updater.currentRoute.getRouteId()) + ",dyrouteid=" + (result == null ? "null" : result.getRouteId()));

                    // Accepts the update only when its dynamicInfo.originalRouteId exists and
                    // equals the re-read current route id, ignoring case. Otherwise the callback
                    // gets null. Both paths report "0" as the error code.
                    if (updater.currentRoute != null && result != null && result.route != null && result.route.dynamicInfo != null && result.route.dynamicInfo.originalRouteId != null && updater.currentRoute.getRouteId().equalsIgnoreCase(result.route.dynamicInfo.originalRouteId)) {
                        if (updater.callback != null)
                            updater.callback.onRouteResult(result, String.valueOf(0));
                    } else {
                        if (updater.callback != null) {
                            updater.callback.onRouteResult(null, String.valueOf(0));
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // This also runs for cancelled tasks, so rescheduling continues as long as running
            // stays true.
            updater.handler.removeMessages(0);
            if (updater.running) {
                updater.handler.sendEmptyMessageDelayed(0, updater.intervalMs);
            }
            updater.task = null;
            updater.busy = false;

        }

        /**
         * Only sets the flag; the background work is not interrupted, and onPostExecute discards
         * its result.
         */
        public void markCancelled() {
            cancelled = true;
        }
    }
}
