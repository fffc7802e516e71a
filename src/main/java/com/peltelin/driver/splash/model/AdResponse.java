/*
 * Gson-mapped reply for an ad request. The data block carries start-page entries under one key and
 * popup banners under another, typed as SplashResponse.Entity and BannerResponse.HomeBanner lists.
 * Either list stays null when its key is absent from the JSON.
 */
package com.peltelin.driver.splash.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdResponse extends BaseNetResponse implements Serializable {

    @SerializedName("data")
    public Data data;

    public static class Data implements Serializable {
        @SerializedName("d_swan_startpage")
        public ArrayList<SplashResponse.Entity> splash;

        @SerializedName("d_swan_popup")
        public ArrayList<BannerResponse.HomeBanner> homeBanner;

        @Override
        public String toString() {
            return "Data{" +
                    "splash=" + splash +
                    ", homeBanner=" + homeBanner +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AdResponse{" +
                "data=" + data +
                '}';
    }
}
