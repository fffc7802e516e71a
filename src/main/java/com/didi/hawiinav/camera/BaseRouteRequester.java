/*
 * Sends a route request to a server URL chosen from the driver's request type, and retries it with
 * growing delays until routes arrive, the retry budget runs out or the requester is stopped. The
 * constructor fills the shared NaviParams with status and switch values. start posts the
 * subclass's onStart and then fetchRoute to the main-thread handler, and fetchRoute posts the
 * bytes built by NaviRequestBuilder. ResponseCallback reports each outcome through onStop and
 * calls scheduleRetry while shouldRetryResponse or canRetry allow it. stop sets a flag that the
 * callbacks check and drops every message still queued on the handler.
 */
package com.didi.hawiinav.camera;

import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.outer.json.NavigationPlanner;
import com.didi.hawiinav.outer.navigation.NavStatus;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.map.MapApolloHawaii;
import com.didi.map.common.utils.SessionUtils;
import com.didi.map.constant.RouteUrls;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.LocationHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRouteRequester {

    /**
     * Set once by the constructor. Request types 5, 9 and 10 each get their own URL, and every
     * other type gets the default URL.
     */
    private String requestUrl;

    /**
     * Set only by stop and never cleared. Callbacks read it through checkActive, and the retry
     * checks read it through isActive.
     */
    private boolean stopped = false;

    protected DriverParams driverParams;
    protected NaviParams naviParams;
    private NaviRequestBuilder requestBuilder;
    /**
     * Incremented only by scheduleRetry in this class. Zero means no retry has been scheduled yet.
     */
    protected int retryCount = 0;
    /**
     * All tasks go through this handler, so onStart, onStop and retries run on the main thread in
     * the order they were posted.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    abstract void onStart();

    public BaseRouteRequester(DriverParams matchWorker, NaviParams naviParams) {
        this.driverParams = matchWorker;
        this.naviParams = naviParams;
        switch (matchWorker.getRequestType()) {
            case 5:
                requestUrl = RouteUrls.TYPE_5_URL;
                break;
            case 9:
                requestUrl = RouteUrls.TYPE_9_URL;
                break;
            case 10:
                requestUrl = RouteUrls.TYPE_10_URL;
                break;
            default:
                requestUrl = RouteUrls.DEFAULT_URL;
                break;
        }

        NavigationConfig.refresh();
        naviParams.setMatchedLocation(NavStatus.getMatchedLocation());
        naviParams.setReqTime(System.currentTimeMillis());
        // Phone time is the request time in whole seconds; for example, 12,345 ms becomes 12.
        naviParams.setPhoneTime((int) (naviParams.getReqTime() / 1000));
        naviParams.setRequestSource("6");
        naviParams.setLastRouteId(NavStatus.getLastRouteId());
        naviParams.setLastBindLocation(NavStatus.getLastBindLocation());
        naviParams.setCameraDisplay(NavFlags.isCameraDisplayEnabled() ? 1 : 0);
        naviParams.setNeedTrafficEvent(NavFlags.isTrafficEventEnabled() ? 1 : 0);
        naviParams.setDiaUpgrade(NavFlags.getDiaUpgrade());
        naviParams.setFbRoadname(MapApolloHawaii.isOpenFbRoadName() ? 1 : 0);
        naviParams.setFishbone(NavFlags.isFishboneEnabled() ? 1 : 0);
        naviParams.setMulti(NavFlags.isMultiRouteEnabled() ? 1 : 0);
        naviParams.setNgFlag(4);
        naviParams.setNgVersion(NavigationPlanner.NG_VERSION);
        naviParams.setVector(1);
        naviParams.setVersion(NavFlags.sdkVersion);
        // Asks the location history for 20 recent fixes and converts each one to a NavLocation for
        // the trajectory part of the request.
        List<DIDILocation> locations = LocationHistory.getInstance().getRecentLocations(20);
        List<NavLocation> navLocations = new ArrayList<>();
        for (DIDILocation location : locations) {
            navLocations.add(NavDisplayUtil.toNavLocation(location));
        }
        naviParams.setHistoryLocations(navLocations);
    }

    public void start() {
        // The handler runs posts in order, so onStart runs before the first fetch. The builder
        // that fetchRoute needs is assigned between the two posts.
        mainHandler.post(new StartRequestTask(this));

        requestBuilder = new NaviRequestBuilder(driverParams, naviParams);

        mainHandler.post(new FetchRouteTask(this));
    }

    public void stop() {
        if (!stopped) {
            stopped = true;
        }

        // A null token removes every pending callback and message on this handler, including
        // delayed retries and any subclass timers.
        mainHandler.removeCallbacksAndMessages(null);
    }

    public boolean isRetrying() {
        return retryCount > 0;
    }

    final void fetchRoute() {
        // Sequence and session are refreshed on every attempt. The builder reads this same
        // NaviParams object, so the new values reach the serialized request.
        naviParams.setSeq(Long.valueOf(SessionUtils.getSeq()));
        naviParams.setSessionId(SessionUtils.getSessionId());
        Map<String, String> header = new HashMap<>();
        // Only retries carry this header; the first attempt sends none.
        if (isRetrying()) {
            header.put("DidiMap-Retry", String.valueOf(1));
        }
        AsyncNetUtils.doPost(requestUrl, requestBuilder.buildRequest(), new ResponseCallback(this), header);
    }

    abstract void onRetry(int maxRetryCount);

    final void scheduleRetry() {
        // The count is raised before the delay is looked up, so the first retry uses count 1 and
        // waits 2 s.
        retryCount++;
        mainHandler.postDelayed(new RouteRestartTask(this), getRetryDelay(retryCount));
    }

    /**
     * Every condition must hold: a retryable code, not stopped, no routes in the response, budget
     * left, and retries not disabled. A response that brings routes is not retried, even if its
     * code is retryable.
     */
    boolean shouldRetryResponse(RouteResponse response) {
        return isRetryableCode(response.errorCode) && isActive() && response.routes.isEmpty()
                && retryCount < getMaxRetryCount() && !NavFlags.isRetryDisabled();
    }

    final boolean canRetry() {
        // Used for network failures, which carry no response code, so only the active state, the
        // budget and the flag are checked.
        return isActive() && retryCount < getMaxRetryCount() && !NavFlags.isRetryDisabled();
    }

    private boolean isActive() {
        return !stopped;
    }


    /**
     * When stopped, it posts an EngineTimeoutTask and returns false so the caller drops the
     * result; otherwise it returns true.
     */
    final boolean checkActive() {
        if (!isActive()) {
            mainHandler.post(new EngineTimeoutTask(this));
            return false;
        }
        return true;
    }

    abstract void onStop(ArrayList<NavigationRoute> routes, String errno);

    abstract boolean isRetryableCode(int code);

    public int getMaxRetryCount() {
        // Default budget. With 10, the retry counts run from 1 through 10.
        return 10;
    }

    protected long getRetryDelay(int retryCount) {
        // With the default budget, counts 1–3 wait 2 s, counts 4–5 wait 5 s and counts 6–10 wait
        // 10 s. The higher tiers are reached only with a larger budget from a subclass.
        if (retryCount == 0) {
            return 0;
        } else if (retryCount < 4) {
            return 2000;
        } else if (retryCount < 6) {
            return 5000;
        } else if (retryCount < 11) {
            return 10000;
        } else if (retryCount < 16) {
            return 20000;
        } else if (retryCount < 21) {
            return 30000;
        } else if (retryCount < 26) {
            return 60000;
        } else {
            return 120000;
        }
    }

}
