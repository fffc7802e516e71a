/*
 * Loads the city list by sending the caller's version number to SearchApi's getCities endpoint,
 * with the result or error going to the caller's Callback.
 */
package com.didi.map.sug.business.model;

import android.content.Context;

import com.didi.map.sug.base.BaseModel;
import com.didi.map.sug.base.Callback;
import com.didi.map.sug.business.data.CityListResult;

import java.util.HashMap;

public class CityModel extends BaseModel implements CityListLoader {

    public CityModel(Context context) {
        super(context);
    }

    @Override
    public void loadCities(int cityVersion, Callback<CityListResult> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", cityVersion);
        // createService is called again on each load, against its own base URL.
        SearchApi api = createService(SearchApi.class, "https://common.service.example");
        api.getCities(params, callback);
    }
}
