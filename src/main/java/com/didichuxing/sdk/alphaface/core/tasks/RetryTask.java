/*
 * Chooses between retrying and finishing. While retries remain and the first face's quality is not
 * exactly 1, it counts the retry, calls onRetry and schedules a ResumeTask under the manager's
 * scheduleId. Every other path calls onComplete with the manager's code, faces, info and flag.
 * With no listener it does nothing and leaves the retry count unchanged.
 */
package com.didichuxing.sdk.alphaface.core.tasks;

import com.didichuxing.sdk.alphaface.util.FaceScheduler;

class RetryTask implements Runnable {

    final BioassayManager core;

    RetryTask(BioassayManager c) {
        core = c;
    }

    @Override
    public void run() {
        if (core.listener != null) {
            // The count rises before the face check, so a run ending in onComplete still uses up a
            // retry; with maxRetries 2, the third run completes.
            if (core.retryCount < core.maxRetries) {
                core.retryCount++;

                if (core.faces != null && core.faces.size() > 0) {
                    // Retry only while the first face's quality is not exactly 1
                    if (Double.compare(((BioassayManager.FaceInfo) core.faces.get(0)).quality, 1) != 0) {
                        core.listener.onRetry();
                        FaceScheduler.schedule(core.scheduleId, new ResumeTask(this));
                    } else {
                        core.listener.onComplete(core.code, core.faces, core.info, core.flag);
                    }
                } else {
                    core.listener.onComplete(core.code, core.faces, core.info, core.flag);
                }
            } else {
                core.listener.onComplete(core.code, core.faces, core.info, core.flag);
            }
        }
    }
}
