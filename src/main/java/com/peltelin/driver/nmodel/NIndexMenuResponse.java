/*
 * Home menu response whose payload, a MenuData held in the data field inherited from HomeResponse,
 * groups banners, driver details and data items that Gson reads from JSON. Each nested class
 * overrides toString, so printing the response walks the whole tree, as in
 * NIndexMenuResponse{data=Data{dataInfo=[Item{...}], bannerInfo=[Banner{...}],
 * driverInfo=DriverInfo{...}}}.
 */
package com.peltelin.driver.nmodel;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.home.model.HomeResponse;

import java.util.ArrayList;

public class NIndexMenuResponse extends HomeResponse<NIndexMenuResponse.MenuData> {
    @Override
    public String toString() {
        // Relies on MenuData.toString; a null data prints as data=null.
        return "NIndexMenuResponse{" +
                "data=" + data +
                '}';
    }

    public static class MenuData {

        /**
         * Gson builds ArrayList instances for these JSON arrays, and a missing key leaves the list
         * null.
         */
        @SerializedName("banner_info")
        public ArrayList<BannerItem> bannerInfo;
        @SerializedName("driver_info")
        public DriverInfo driverInfo;
        @SerializedName("data_info")
        public ArrayList<DataItem> dataInfo;

        @Override
        public String toString() {
            // Prints dataInfo first, not in field order; list fields rely on ArrayList.toString,
            // which wraps each element's own toString in brackets, and null lists print as null.
            return "Data{" +
                    "dataInfo=" + dataInfo +
                    ", bannerInfo=" + bannerInfo +
                    ", driverInfo=" + driverInfo +
                    '}';
        }

        public static class BannerItem {
            @SerializedName("img_url")
            public String imgUrl;
            @SerializedName("click_url")
            public String clickUrl;

            @Override
            public String toString() {
                return "Banner{" +
                        "imgUrl='" + imgUrl + '\'' +
                        ", clickUrl='" + clickUrl + '\'' +
                        '}';
            }
        }


        public static class DriverInfo {
            @SerializedName("title_img_url")
            public String titleImgUrl;
            /**
             * reg_status and biz_status stay raw ints, and this class defines no constants for
             * them.
             */
            @SerializedName("reg_status")
            public int regStatus;
            @SerializedName("biz_status")
            public int bizStatus;
            @SerializedName("reg_url")
            public String regUrl;

            @NonNull
            @Override
            public String toString() {
                return "DriverInfo{" +
                        "titleImgUrl='" + titleImgUrl + '\'' +
                        ", regStatus=" + regStatus +
                        ", bizStatus=" + bizStatus +
                        ", regUrl='" + regUrl + '\'' +
                        '}';
            }
        }

        public static class DataItem {
            @SerializedName("title")
            public String title;  //每个item的标题
            @SerializedName("value")
            public String value;  //每个item的值
            @SerializedName("unit")
            public String unit;  //每个item的单位
            @SerializedName("url")
            public String url;  //每个item点击跳转的url

            @Override
            public String toString() {
                return "Item{" +
                        "title='" + title + '\'' +
                        ", value='" + value + '\'' +
                        ", unit='" + unit + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }

    }

}
