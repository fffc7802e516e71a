/*
 * Stand-in for the Apollo toggle SDK: the parameters of a toggle. A value is handed back in the
 * type of the default given (numbers converted), or the default when it is absent or of another kind.
 */
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ToggleParams {
    private final Map<String, Object> values;

    public ToggleParams(Map<String, Object> values) {
        this.values = values == null ? Collections.emptyMap() : new LinkedHashMap<>(values);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defaultValue) {
        Object value = values.get(key);
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : (T) value;
        }
        if (defaultValue instanceof Number && value instanceof Number) {
            Number number = (Number) value;
            Object converted = defaultValue instanceof Integer ? Integer.valueOf(number.intValue())
                    : defaultValue instanceof Long ? Long.valueOf(number.longValue())
                    : defaultValue instanceof Float ? Float.valueOf(number.floatValue())
                    : defaultValue instanceof Double ? Double.valueOf(number.doubleValue()) : number;
            return (T) converted;
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }

    public Map<String, Object> toMap() {
        return Collections.unmodifiableMap(values);
    }
}
