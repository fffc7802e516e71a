/*
 * Contract for fetching the city list for a given city version, reporting through Callback.
 */
package com.didi.map.sug.business.model;

import com.didi.map.sug.base.Callback;
import com.didi.map.sug.business.data.CityListResult;

public interface CityListLoader {
    public void loadCities(int cityVersion, Callback<CityListResult> callback);
}
