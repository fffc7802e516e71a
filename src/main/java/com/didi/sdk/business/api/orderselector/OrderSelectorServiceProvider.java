/*
 * Defines the order selector service contract along with the Gson-mapped models it exchanges: a
 * selector config that holds a list of tabs, and a diversion banner whose refresh interval is
 * clamped and converted to milliseconds. OrderSelectorServiceProxy forwards the two service
 * methods to the registered implementation. OrderSelectorData describes a store that exposes the
 * config and banner as LiveData, plus values read by key.
 */
package com.didi.sdk.business.api.orderselector;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.MatchWorkers;
import com.didichuxing.foundation.factory.annotation.ServiceContract;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@ServiceContract
public interface OrderSelectorServiceProvider {

    /**
     * Delays in milliseconds; SHORT_DELAY_MS also serves as the seconds-to-milliseconds factor in
     * getRefreshIntervalMillis.
     */
    long SHORT_DELAY_MS  = 1000;
    long MEDIUM_DELAY_MS = 60 * 1000;
    long LONG_DELAY_MS   = 3 * 60 * 1000;

    /**
     * Smallest server interval, in seconds, that is accepted before getRefreshIntervalMillis falls
     * back to LONG_DELAY_MS.
     */
    long MIN_INTERVAL_SECONDS = 10;

    void showOrderSelector(int type, Context context, String source,
                           @Nullable String firstExtra, @Nullable String secondExtra, @Nullable String thirdExtra);

    @NonNull
    MatchWorkers.MatchWorker getOrderPageInfo();

    /**
     * Filled by Gson from JSON: SerializedName maps each snake_case key onto its field, and keys
     * that are absent leave the fields null.
     */
    class OrderSelectorConfig {

        @SerializedName("choose_order_diversion_url")
        public String imageUrl;

        @SerializedName("tabs")
        public List<OrderSelectorTab> tabs;

    }

    class OrderSelectorTab {

        @SerializedName("type")
        public int type = 0;

        @SerializedName("name")
        public String name;

        /**
         * Two tabs are equal when their types match and their names are both null or equal by
         * String.equals.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OrderSelectorTab)) {
                return false;
            }
            OrderSelectorTab tab = (OrderSelectorTab) other;
            if (type != tab.type) {
                return false;
            }

            if (name != null) {
                return name.equals(tab.name);
            } else {
                return tab.name == null;
            }
        }

        @Override
        public int hashCode() {
            // Built from the same fields as equals, so equal tabs hash alike; for example, type 1
            // with a null name gives 31 * 1 + 0 = 31.
            int result = type;
            result = 31 * result + (name != null ? name.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "OrderSelectorTab{" +
                    "type=" + type +
                    ", name=\'" + name + '\'' +
                    '}';
        }

    }

    class CyborgDiversionInfo implements Serializable {

        @SerializedName("icon_url")
        public String iconUrl;

        @SerializedName("text")
        public String text;

        @SerializedName("arrows_icon_url")
        public String arrowsIconUrl;

        @SerializedName("bg_start_color")
        public String bgStartColor;

        @SerializedName("bg_end_color")
        public String bgEndColor;

        @SerializedName("time_interval")
        public long refreshIntervalInSeconds;

        /**
         * Intervals under 10 seconds fall back to three minutes, and this includes 0 from a
         * missing key and negative values. For example, 5 gives 180000 ms, while 30 gives 30 *
         * 1000 = 30000 ms.
         */
        public long getRefreshIntervalMillis() {
            if (refreshIntervalInSeconds < MIN_INTERVAL_SECONDS) {
                return LONG_DELAY_MS;
            } else {
                return refreshIntervalInSeconds * SHORT_DELAY_MS;
            }
        }

    }

    /**
     * The selector's data: the selector config and the diversion entry as live data, and values
     * read by key.
     */
    interface OrderSelectorData {

        @Nullable
        androidx.lifecycle.LiveData<OrderSelectorConfig> getSelectorConfig();

        @Nullable
        androidx.lifecycle.LiveData<CyborgDiversionInfo> getDiversionInfo();

        /**
         * The setters take non-null LiveData, but the getters are Nullable, so callers must still
         * check for null before observing.
         */
        void setSelectorConfig(@NonNull androidx.lifecycle.LiveData<OrderSelectorConfig> data);

        void setDiversionInfo(@NonNull androidx.lifecycle.LiveData<CyborgDiversionInfo> data);

        boolean getBoolean(String key);

        int getInt(String key);

        long getLong(String key);

        float getFloat(String key);

        String getString(String key);

        org.json.JSONObject getJsonObject(String key);

        org.json.JSONArray getJsonArray(String key);

        Object getObject(String key);

        <T> List<T> getList(String key, @NonNull List<T> defValue);

        <T> java.util.Map<String, T> getMap(String key, @NonNull java.util.Map<String, T> defValue);
    }

}
