/*
 * Deprecated service contract for a driver's online and verified status and name.
 */
package com.didi.nav.driving.sdk.driverapi;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

@Deprecated
@ServiceContract
public interface DriverInfo {
    boolean isOnline();

    boolean isVerified();

    String getDriverName();
}
