/*
 * Empty service contract that SelfDrivingInfos resolves through ServiceLoader.
 */
package com.didi.nav.driving.sdk.driverapi;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

@ServiceContract
public interface DidiPassengerProvider {
}
