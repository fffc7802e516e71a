/*
 * Bridges the location SDK's callbacks into MvpLocateProxy: each fix is wrapped as an MvpLocation,
 * offered to the throttled position cache, logged and passed to the proxy's current listener, and
 * status updates are forwarded as frequency changes.
 */
package com.peltelin.driver.sdk.location;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.TimeUtil;

class LocateProxyListener implements com.didichuxing.bigdata.dp.locsdk.LocationListener {
    final MvpLocateProxy proxy;

    LocateProxyListener(MvpLocateProxy proxy) {
        this.proxy = proxy;
    }

    /**
     * The proxy's listener is called even when the wrapped location is null, so listeners must
     * accept null.
     */
    @Override
    public void onLocationChanged(DIDILocation location) {
        MvpLocation mvpLocation = MvpLocateProxy.toMvpLocation(location);
        if (mvpLocation != null) {
            proxy.savePosition(mvpLocation);
            AppLogger.getInstance().debug("MvpLocateProxy -> ", "MvpLocateProxy -> onLocationChanged： " + mvpLocation.toString());
        } else {
            AppLogger.getInstance().debug("MvpLocateProxy -> ", "MvpLocateProxy -> onLocationChanged locerr: location is null");
        }

        // Reads the shared field on every callback, so setting or clearing the proxy's listener
        // takes effect at the next delivery.
        if (this.proxy.listener != null) {
            this.proxy.listener.onLocationChanged(mvpLocation);
        }

    }

    /**
     * Location errors stop here; listeners never hear of them.
     */
    @Override
    public void onLocationError(int errorType, com.didichuxing.bigdata.dp.locsdk.LocationError error) {
        //do nothing
    }

    @Override
    public void onStatusUpdate(String name, int frequency, String message) {
        AppLogger.getInstance().debug("MvpLocateProxy -> LocateFrequency", TimeUtil.nowMillis() + ", " + name + ", " + frequency + ", " + message);
        if (this.proxy.listener != null) {
            this.proxy.listener.onLocateFrequencyChanged(name, frequency, message);
        }

    }
}
