package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.ApolloCallBack;
import com.didi.hawiinav.swig.ApolloToggle;
import com.didichuxing.apollo.sdk.a_2;
import com.didichuxing.apollo.sdk.r;

/**
 * Native callback that wraps a named toggle, looked up per call, in an adapter.
 */
public class ApolloCallbackAdapter extends ApolloCallBack {
    @Override
    public ApolloToggle getToggle(byte[] metricName) {
        if (metricName == null) return null;
        String name = new String(metricName);
        r toggle = a_2.a(name);
        return new ApolloToggleAdapter(toggle);
    }

    /**
     * Native pointer of this object, handed to the native side at registration.
     */
    public long getNativePtr() {
        return ApolloCallBack.getCPtr(this);
    }
}
