/*
 * Stand-in for the Apollo toggle SDK: one feature toggle, allowed or not, with the parameters of
 * its experiment.
 */
package com.didichuxing.apollo.sdk;

public interface Toggle {
    String getName();

    boolean allow();

    default boolean isAllowed() {
        return allow();
    }

    default boolean isEnabled() {
        return allow();
    }

    Experiment getExperiment();

    default Experiment getParams() {
        return getExperiment();
    }
}
