/*
 * Request parameters that add device and location fields on top of BaseParam. The constructor runs
 * the base constructor first, then copies the IMEI into ddfp and the latitude, longitude and city
 * id from the registered NetConfig.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import com.didi.unifylogin.base.device.DeviceIdUtil;
import com.didi.unifylogin.base.login.NetRegistry;
import com.didi.unifylogin.base.net.NetConfig;

import java.io.Serializable;

public class BaseSensitiveParam extends BaseParam implements Serializable {
    protected int city_id;
    protected String ddfp;
    protected double lat;
    protected double lng;

    public BaseSensitiveParam(Context context, int appId) {
        super(context, appId);
        fillSensitiveInfo(context);
    }

    private void fillSensitiveInfo(Context context) {
        ddfp = DeviceIdUtil.getImei();
        NetConfig netConfig = NetRegistry.getNetConfig();
        // Without a NetConfig, lat, lng and city_id keep their Java defaults of 0.
        if (netConfig != null) {
            lat = netConfig.getLat();
            lng = netConfig.getLng();
            city_id = netConfig.getCityId();
        }
    }
}
