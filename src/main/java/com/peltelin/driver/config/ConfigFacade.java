package com.peltelin.driver.config;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.peltelin.driver.push2.PushServerConfig;

import java.net.URI;

/**
 * The app's remote configuration: toggles with their parameters, plain values, the push host and
 * port, and the difference between server and device clocks. The last answer of the server is
 * kept in the "driver_app_config" file, so values hold across starts; refresh() asks for a new
 * one.
 *
 * The answer's data object reads:
 * {"server_time": seconds, "push_ip": "..", "push_port": n, "service_number": "..", ...,
 *  "toggles": {"name": {"allow": 1, "params": {"key": value}}}}
 */
public final class ConfigFacade {
    /** The setting that points the program's hosts at a stand-in server. */
    static final String HOST_PROPERTY = "driver.server.host";
    /**
     * Five minutes, in seconds, matching getTimeDiff.
     */
    static final long TIME_SKEW_LIMIT_SECONDS = 300;
    /**
     * In seconds; getOrderStatusPollIntervalMs turns it into milliseconds.
     */
    static final long DEFAULT_POLL_INTERVAL_SECONDS = 10;

    private static final String KEY_CONFIG = "config";
    private static final String KEY_TIME_DIFF = "time_diff";

    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built object.
     */
    private static volatile ConfigFacade instance;

    private final ConfigPreferences preferences = new ConfigPreferences();
    /**
     * Null until the first read or update; config() then loads the stored copy.
     */
    private volatile JsonObject config;

    private ConfigFacade() {
    }

    public static ConfigFacade getInstance() {
        if (instance == null) {
            synchronized (ConfigFacade.class) {
                if (instance == null) {
                    instance = new ConfigFacade();
                }
            }
        }
        return instance;
    }

    /** Asks the server for the current configuration; the answer replaces the stored one. */
    public void refresh() {
        new ConfigRequest().request();
    }

    /**
     * Takes the data object of a config answer: stores it and, when it carries the server's
     * time, the clock difference. Returns false for text that is no JSON object.
     */
    boolean update(String dataJson) {
        JsonObject data;
        try {
            JsonElement element = JsonParser.parseString(dataJson);
            if (!element.isJsonObject()) {
                return false;
            }
            data = element.getAsJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
        // A missing, non-numeric or zero server_time keeps the previous difference.
        long serverTime = getLong(data, "server_time", 0L);
        if (serverTime > 0) {
            // Server seconds minus device seconds: a server time of 1000 with the device at 990000
            // ms stores 10.
            preferences.putLong(KEY_TIME_DIFF, serverTime - System.currentTimeMillis() / 1000L);
        }
        // Stored before it is used, so the next start reads the same answer.
        preferences.putString(KEY_CONFIG, data.toString());
        // Replaces the whole object; nothing of the old answer is merged in.
        config = data;
        return true;
    }

    private JsonObject config() {
        JsonObject current = config;
        // Two threads may both load here; each builds an equal object from the store, and the last
        // write wins.
        if (current == null) {
            current = new JsonObject();
            String stored = preferences.getString(KEY_CONFIG, "");
            if (!TextUtils.isEmpty(stored)) {
                try {
                    JsonElement element = JsonParser.parseString(stored);
                    if (element.isJsonObject()) {
                        current = element.getAsJsonObject();
                    }
                } catch (RuntimeException ignore) {
                    // a broken copy counts as none
                }
            }
            // An empty object is cached as well, so a missing or broken copy is read once, until
            // update replaces it.
            config = current;
        }
        return current;
    }

    /**
     * Null when toggles or the named entry is absent or no object; callers tell this apart from an
     * off toggle.
     */
    private JsonObject toggle(String name) {
        JsonElement toggles = config().get("toggles");
        if (toggles == null || !toggles.isJsonObject()) {
            return null;
        }
        JsonElement toggle = toggles.getAsJsonObject().get(name);
        return toggle != null && toggle.isJsonObject() ? toggle.getAsJsonObject() : null;
    }

    private static boolean isAllowed(JsonObject toggle) {
        JsonElement allow = toggle.get("allow");
        if (allow == null || !allow.isJsonPrimitive()) {
            return false;
        }
        // allow may be a boolean or a number; only 1 counts as on, and the text "1" as well, since
        // getAsInt parses strings.
        if (allow.getAsJsonPrimitive().isBoolean()) {
            return allow.getAsBoolean();
        }
        try {
            // Text that is no number throws and counts as off.
            return allow.getAsInt() == 1;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Whether the toggle is on; an unknown toggle is off. */
    public boolean isToggleOn(String name) {
        JsonObject toggle = toggle(name);
        return toggle != null && isAllowed(toggle);
    }

    /** Whether the toggle is on, or the default when the server sent no such toggle. */
    public boolean getToggleSwitch(String name, boolean defaultValue) {
        JsonObject toggle = toggle(name);
        // A toggle present without a valid allow is off, not the default.
        return toggle == null ? defaultValue : isAllowed(toggle);
    }

    /**
     * A parameter of a toggle, of the default's type; the default when the toggle, the
     * parameter or a value of that type is missing.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String name, String key, T defaultValue) {
        JsonObject toggle = toggle(name);
        if (toggle == null) {
            return defaultValue;
        }
        JsonElement params = toggle.get("params");
        if (params == null || !params.isJsonObject()) {
            return defaultValue;
        }
        JsonElement value = params.getAsJsonObject().get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return defaultValue;
        }
        try {
            // The default's class picks the conversion: with an Integer default, 2.7 gives 2, and
            // the text "x" throws and returns the default.
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(value.getAsInt());
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(value.getAsLong());
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(value.getAsBoolean());
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(value.getAsDouble());
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(value.getAsFloat());
            } else if (defaultValue == null || defaultValue instanceof String) {
                return (T) value.getAsString();
            }
        } catch (RuntimeException ignore) {
            // not of the default's type
        }
        // Other default types, such as Short, always get the default back.
        return defaultValue;
    }

    /** A top-level value as text, "" when absent. */
    public String getRawString(String key) {
        JsonElement value = config().get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        // Objects and arrays come back as their JSON text.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static long getLong(JsonObject object, String key, long defaultValue) {
        JsonElement value = object.get(key);
        try {
            // A decimal is truncated: 12.9 gives 12.
            return value != null && value.isJsonPrimitive() ? value.getAsLong() : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The stand-in server named by the setting, or null while it is not set. */
    private static URI serverOverride() {
        // Read on every call, so setting or clearing the property takes effect at once.
        String host = System.getProperty(HOST_PROPERTY);
        if (TextUtils.isEmpty(host)) {
            return null;
        }
        try {
            URI uri = URI.create(host);
            return uri.getHost() != null ? uri : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getPushIp() {
        URI override = serverOverride();
        if (override != null) {
            return override.getHost();
        }
        String ip = getRawString("push_ip");
        return TextUtils.isEmpty(ip) ? PushServerConfig.HOST : ip;
    }

    public int getPushPort() {
        URI override = serverOverride();
        // The override's port is used only when it names one; otherwise its host goes with the
        // configured or default port.
        if (override != null && override.getPort() > 0) {
            return override.getPort();
        }
        int port = (int) getLong(config(), "push_port", 0L);
        return port > 0 ? port : PushServerConfig.PORT;
    }

    /** Server time minus device time, in seconds; 0 until the server has answered once. */
    public long getTimeDiff() {
        // Kept under its own key, so it survives a stored config that cannot be parsed.
        return preferences.getLong(KEY_TIME_DIFF, 0L);
    }

    /** Whether the device clock is more than five minutes off the server's. */
    public boolean isTimeSkewed() {
        // Strictly more: a difference of exactly 300 seconds is not skewed.
        return Math.abs(getTimeDiff()) > TIME_SKEW_LIMIT_SECONDS;
    }

    public long getOrderStatusPollIntervalMs() {
        long seconds = getLong(config(), "order_status_poll_interval", DEFAULT_POLL_INTERVAL_SECONDS);
        // Zero or negative values fall back to 10 seconds; a value of 3 gives 3000 ms.
        if (seconds <= 0) {
            seconds = DEFAULT_POLL_INTERVAL_SECONDS;
        }
        return seconds * 1000L;
    }

    public String getServiceNumber() {
        return getRawString("service_number");
    }

    public String getVoiceEvidenceConf() {
        return getRawString("voice_evidence_conf");
    }

    public String getAccountCancellationUrl() {
        return getRawString("account_cancellation_url");
    }

    public String getPayAccountCancellationUrl() {
        return getRawString("pay_account_cancellation_url");
    }

    public String getPersonalDataUrl() {
        return getRawString("personal_data_url");
    }

    /** The name of the index-th check of the driver state page, "" past the last one. */
    public String getCheckDriverStatusItem(int index) {
        JsonElement items = config().get("check_driver_status_items");
        if (items == null || !items.isJsonArray()) {
            return "";
        }
        JsonArray array = items.getAsJsonArray();
        // A nested object or array entry gives "", like a missing one.
        if (index < 0 || index >= array.size() || !array.get(index).isJsonPrimitive()) {
            return "";
        }
        return array.get(index).getAsString();
    }

    public String getCheckDriverStatusBottom() {
        return getRawString("check_driver_status_bottom");
    }

    private static final class ConfigPreferences extends BasePreferences {
        @Override
        protected String getPreferenceName() {
            return "driver_app_config";
        }
    }
}
