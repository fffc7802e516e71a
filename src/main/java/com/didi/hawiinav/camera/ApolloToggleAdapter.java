/*
 * Wraps an Apollo SDK toggle for native code. A null toggle behaves as off, and an experiment is
 * handed out only while the toggle allows.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.ApolloExperiment;
import com.didi.hawiinav.swig.ApolloToggle;
import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.Toggle;

public class ApolloToggleAdapter extends ApolloToggle {
    private Toggle toggle = null;
    public ApolloToggleAdapter(Toggle newToggle) {
        toggle = newToggle;
    }

    @Override
    public ApolloExperiment getExperiment() {
        if (toggle != null && toggle.allow()) {
            Experiment experiment = toggle.getExperiment();
            // The SDK may give a null experiment here; ApolloExperimentAdapter then answers every
            // lookup with the caller's default.
            return new ApolloExperimentAdapter(experiment);
        }
        return null;
    }

    @Override
    public boolean allow() {
        return toggle != null && toggle.allow();
    }
}
