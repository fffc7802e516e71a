/*
 * Lets native code read int, float and String parameters of an Apollo SDK experiment by byte-array
 * name. All three overloads go through getValue, which falls back to the caller's default.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.ApolloExperiment;
import com.didichuxing.apollo.sdk.Experiment;

public class ApolloExperimentAdapter extends ApolloExperiment {
    private Experiment experiment = null;

    public ApolloExperimentAdapter(Experiment newExperiment) {
        experiment = newExperiment;
    }

    @Override
    public int getParam(byte[] name, int defaultValue) {
        // A null name or experiment makes getValue return defaultValue.
        return getValue(name, defaultValue).intValue();
    }

    @Override
    public float getParam(byte[] name, float defaultValue) {
        // The float default is autoboxed, so getValue returns a Float and its floatValue is
        // returned.
        return getValue(name, defaultValue).floatValue();
    }

    @Override
    public String getParam(byte[] name, String defaultValue) {
        return getValue(name, defaultValue);
    }

    /**
     * Generic lookup shared by the three overloads. T is inferred from the boxed default, and that
     * default is passed on to the SDK's getParam.
     */
    public <T> T getValue(byte[] metricName, T defaultValue) {
        // Returns defaultValue when either the name or the experiment is null.
        if (metricName == null || experiment == null) return defaultValue;
        String name = new String(metricName);
        return experiment.getParam(name, defaultValue);
    }
}
