package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.ApolloExperiment;
import com.didi.hawiinav.swig.ApolloToggle;
import com.didichuxing.apollo.sdk.p;
import com.didichuxing.apollo.sdk.r;

/**
 * Exposes a toggle; a null toggle counts as not allowed.
 */
public class ApolloToggleAdapter extends ApolloToggle {
    private r toggle = null;
    public ApolloToggleAdapter(r newToggle) {
        toggle = newToggle;
    }

    @Override
    public ApolloExperiment getExperiment() {
        // An experiment is given only for an allowed toggle, otherwise null.
        if (toggle != null && toggle.b()) {
            p experiment = toggle.c();
            return new ApolloExperimentAdapter(experiment);
        }
        return null;
    }

    @Override
    public boolean allow() {
        return toggle != null && toggle.b();
    }
}
