/*
 * Adapts MarkTask's frame hook by forwarding each frame with its size, output buffer and rotation
 * to the shared GodTracker singleton.
 */
package com.didi.safety.god2020.callback;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.task.MarkTask;

class FrameProcessor implements MarkTask.Processor {

    final CollectResultPresenter host;

    FrameProcessor(CollectResultPresenter presenter) {
        this.host = presenter;
    }

    @Override
    public int process(byte[] frame, int width, int height, byte[] result, int rotation) {
        return GodTracker.getInstance().processFrame(frame, width, height, result, rotation);
    }
}
