/*
 * Stand-in for the MAS traffic agent's model: the traffic recorded since the last report.
 */
package com.didichuxing.mas.sdk.quality.collect.ditest.agent.android.bootstrap.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrafficBuffer {
    public final List<String> seqIds = new ArrayList<>();
    public final List<String> versions = new ArrayList<>();
    public final List<String> tlsValues = new ArrayList<>();
    /** "tf_<type>" -> JSON of the summed traffic of that type. */
    public final Map<String, Object> records = new LinkedHashMap<>();

    public boolean isEmpty() {
        return records.isEmpty();
    }

    public void clear() {
        seqIds.clear();
        versions.clear();
        tlsValues.clear();
        records.clear();
    }
}
