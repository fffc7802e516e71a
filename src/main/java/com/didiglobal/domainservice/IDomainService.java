package com.didiglobal.domainservice;

import android.content.Context;

import com.didichuxing.foundation.factory.annotation.ServiceContract;

/**
 * The region whose domains the app's requests use (DomainConstants.REGION_*), kept in the shared
 * preferences.
 */
@ServiceContract
public interface IDomainService {

    /**
     * Both take a Context to reach the shared preferences.
     */
    String getRegion(Context context);

    void setRegion(Context context, String region);
}
