package com.sdk.poibase.model.startpoint;

import android.content.Context;

import com.sdk.poibase.CommonParam;

import java.util.Map;

/**
 * Where the user is, for the recommended pick-up points.
 */
public class StartPointParam extends CommonParam {
    public float userLocAccuracy;
    public String userLocProvider;

    /**
     * With no location set, accuracy 0 and a null provider are still sent.
     */
    public Map<String, Object> toFullMap(Context context) {
        Map<String, Object> map = getCommonParams(context);
        map.put("user_loc_accuracy", userLocAccuracy);
        map.put("user_loc_provider", userLocProvider);
        return map;
    }
}
