/*
 * Stand-in for the Apollo toggle SDK: the experiment of a toggle and its parameters.
 */
package com.didichuxing.apollo.sdk;

import java.util.Map;

public class Experiment extends ToggleParams {
    public Experiment(Map<String, Object> values) {
        super(values);
    }

    public <T> T getParam(String key, T defaultValue) {
        return get(key, defaultValue);
    }
}
