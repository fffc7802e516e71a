/* Stand-in for the native route-guidance engine's SWIG binding (com.didi.hawiinav.swig, not in the first commit): the engine's view of a toggle; the base is off. */
package com.didi.hawiinav.swig;

public class ApolloToggle {
    public boolean allow() {
        return false;
    }

    public ApolloExperiment getExperiment() {
        return new ApolloExperiment();
    }
}
