package com.didiglobal.domainservice;

import android.content.Context;

import com.didiglobal.domainservice.config.DomainConstants;
import com.didiglobal.domainservice.config.DomainLog;
import com.didiglobal.domainservice.config.DomainPrefs;

/**
 * Stores the region under DomainConstants.DYNAMIC_DOMAIN; the global region until one is set.
 */
public class DomainServiceImpl implements IDomainService {

    @Override
    public String getRegion(Context context) {
        // REGION_G until a region is stored; the cast requires the stored value to be a String.
        return (String) DomainPrefs.getValue(context, DomainConstants.DYNAMIC_DOMAIN, DomainConstants.REGION_G);
    }

    @Override
    public void setRegion(Context context, String region) {
        DomainLog.log("region -> " + region);
        // Written as given, with no check on the value.
        DomainPrefs.putValue(context, DomainConstants.DYNAMIC_DOMAIN, region);
    }
}
