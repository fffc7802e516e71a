/*
 * Two operations for syncing navigation settings with the server: fetch them for a request, or
 * upload them, optionally from given local data.
 */
package com.didi.map.setting.sdk.business.model;

import com.didi.map.setting.sdk.SettingStorage;
import com.didi.map.setting.sdk.business.SettingRequest;
import com.didi.map.setting.sdk.business.data.MapSettingData;

public interface SettingDataSource {

    void requestData(SettingStorage storage, SettingRequest request);

    void pushData(SettingStorage storage, SettingRequest request, MapSettingData loaclData);


}
