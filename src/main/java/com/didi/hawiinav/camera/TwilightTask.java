/*
 * Fetches sunrise and sunset times over the network and stores them. doInBackground posts the
 * request bytes to the URL and parses a TwilightResponse. onPostExecute takes that result and sets
 * DayNight.sRise and DayNight.sSunset from the first sunrise and sunset strings plus configured
 * offsets. It then saves both times with the date and city name in shared preferences.
 */
package com.didi.hawiinav.camera;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.didi.hawaii.basic.HWSharedPreference;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.hawaii.task.MapTask;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.common.DayNight;

final class TwilightTask extends MapTask<Object, Object, Object> {

    @Override
    protected Object doInBackground(Object[] params) {
        TwilightProto.TwilightResponse response = null;

        try {
            // params must hold the URL at index 0 and the request bytes at index 1.
            byte[] req = (byte[]) params[1];
            String url = (String) params[0];

            NetUtil.NetResponse rsp = NetUtil.doPost(url, req);
            if (rsp == null || rsp.bytResponse == null || rsp.bytResponse.length == 0) {
                Log.w("navsdk", "doPost failed:" + url);
                return null;
            }

            // A network or parse exception is caught and printed, leaving response null, so
            // onPostExecute changes nothing.
            response = TwilightProto.TwilightResponse.parseFrom(rsp.bytResponse);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        TwilightProto.TwilightResponse response = (TwilightProto.TwilightResponse) result;
        if (response == null || response.getErrCode() != 0)
            return;

        String rise = response.getWeatherData().getSunrise(0);
        String set  = response.getWeatherData().getSunset(0);

        String cityName = response.getWeatherData().getCityName();

        if (TextUtils.isEmpty(rise) || TextUtils.isEmpty(set)) {
            return;
        }

        double sunsetExtra = 0;
        double sunriseExtra = 0;
        try {
            // Each offset is divided by 60 before it is added to the parsed time. If a value does
            // not parse, the offsets not yet read stay 0.
            sunriseExtra = Double.valueOf(ApolloHawaii.getSunriseExtra()) / 60;
            sunsetExtra = Double.valueOf(ApolloHawaii.getSunsetExtra()) / 60;
            HWLog.log("navisdk", "calculateTwilightFromNet:  sunsetExtra  : " + sunsetExtra + " sunriseExtra : " + sunriseExtra);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        DayNight.sRise = TwilightUtils.parseHoursMinutes(rise) + sunriseExtra;
        DayNight.sSunset = TwilightUtils.parseHoursMinutes(set) + sunsetExtra;

        HWLog.log("navisdk", "calculateTwilightFromNet:  DayNight.sRise  : " + DayNight.sRise + " DayNight.sSunset : " + DayNight.sSunset);

        SharedPreferences sp = HWSharedPreference.getSharePreference();
        if (null != sp) {
            String curDateStr = TwilightUtils.currentDateString();
            double sunrise = DayNight.sRise;
            double sunset = DayNight.sSunset;

            SharedPreferences.Editor editor = sp.edit();
            // Saved as one comma-separated string under twilightTime: date, sunrise, sunset, city
            // name.
            editor.putString("twilightTime", curDateStr + "," + sunrise + "," + sunset + "," + cityName);
            editor.commit();
        }
    }
}
