/*
 * Holds one shared callback adapter and passes its native pointer to the native side through
 * SetApolloCallBack when registerCallback runs.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.swig.swig_hawiinav_didi;

public class ApolloBridgeInit {
    public static ApolloCallbackAdapter callback = new ApolloCallbackAdapter();

    public static void registerCallback() {
        swig_hawiinav_didi.SetApolloCallBack(callback.getNativePtr());
    }
}
