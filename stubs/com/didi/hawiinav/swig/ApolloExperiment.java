/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): the engine's view of an experiment; the base answers the defaults. */
package com.didi.hawiinav.swig;

public class ApolloExperiment {
    public int getParam(byte[] name, int defaultValue) {
        return defaultValue;
    }

    public float getParam(byte[] name, float defaultValue) {
        return defaultValue;
    }

    public String getParam(byte[] name, String defaultValue) {
        return defaultValue;
    }
}
