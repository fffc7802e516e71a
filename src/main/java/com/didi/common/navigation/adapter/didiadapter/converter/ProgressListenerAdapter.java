/*
 * Relays SDK progress values unchanged to a common FloatCallback's onValue.
 * DataConverter.wrapFloatCallback only creates it for a non-null callback, so no check is made
 * here.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import com.didi.common.navigation.callback.navigation.FloatCallback;
import com.didi.map.navigation.NaviProgress;

final class ProgressListenerAdapter implements NaviProgress.ProgressListener {
    
    final FloatCallback delegate;
    
    ProgressListenerAdapter(FloatCallback delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onProgress(float value) {
        delegate.onValue(value);
    }
}
