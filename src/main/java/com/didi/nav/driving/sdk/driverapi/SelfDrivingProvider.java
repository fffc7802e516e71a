/*
 * Service contract that SelfDrivingInfos loads once; its getAppType value selects
 * SelfDrivingInfos' channel, key and id.
 */
package com.didi.nav.driving.sdk.driverapi;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

@ServiceContract
public interface SelfDrivingProvider {
    int getAppType();
    int getAppLevel();
    String getCityId();
    String getUserId();
    String getToken();
    void refreshToken();
    void logout();

    String getUserName();
    String getPhoneNumber();
}
