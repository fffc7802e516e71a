/*
 * Login response read by Gson: a top-level lang beside a data object with the driver's vehicle
 * level, product, city, company, licence number, language, name and status.
 */
package com.peltelin.driver.nmodel;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NLoginResponse extends BaseNetResponse implements Serializable {

    @SerializedName("lang")
    public String lang;

    @SerializedName("data")
    public LoginData data;

    public static class LoginData {

        /**
         * Java names differ from keys here: car_level fills carType and city fills cityId, so
         * searches by JSON key must use the annotation values.
         */
        @SerializedName("car_level")
        public String carType;

        @SerializedName("product_id")
        public String productId;

        @SerializedName("city")
        public int cityId;

        @SerializedName("city_name")
        public String cityName;

        @SerializedName("company")
        public String company;

        @SerializedName("license_number")
        public String licenseNumber;

        @SerializedName("lang")
        public String lang;

        @SerializedName("name")
        public String name;

        @SerializedName("driver_status")
        public int driverStatus;
    }
}
