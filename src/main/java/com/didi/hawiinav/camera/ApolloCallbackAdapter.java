/*
 * Answers native toggle lookups by turning the byte-array metric name into a String and wrapping
 * the Apollo SDK toggle in an ApolloToggleAdapter.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.ApolloCallBack;
import com.didi.hawiinav.swig.ApolloToggle;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

public class ApolloCallbackAdapter extends ApolloCallBack {
    @Override
    public ApolloToggle getToggle(byte[] metricName) {
        if (metricName == null) return null;
        // Decodes the bytes with the platform default charset.
        String name = new String(metricName);
        Toggle toggle = Apollo.getToggle(name);
        return new ApolloToggleAdapter(toggle);
    }

    public long getNativePtr() {
        return ApolloCallBack.getCPtr(this);
    }
}
