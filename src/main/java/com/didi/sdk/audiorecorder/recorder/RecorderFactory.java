/*
 * Builds a RecorderFacade for a mode by handing off to RecorderDelegate.create; it holds no state
 * of its own.
 */
package com.didi.sdk.audiorecorder.recorder;

import android.content.Context;

class RecorderFactory {

    public RecorderFacade create(Context context, @RecorderFacade.SourceRetained int mode) {
        return RecorderDelegate.create(context, mode);
    }
}
