/*
 * Adapts MarkTask's image-processing hook to GodTracker.processMarkImage, passing the image, its
 * size, the crop data and the ppi unchanged and returning the result.
 */
package com.didi.safety.shannon.confirm;

import com.didi.safety.god.core.GodTracker;
import com.didi.safety.god.task.MarkTask;

class ImageProcessor implements MarkTask.MarkProcessor {
    private final ConfirmPage owner;

    ImageProcessor(ConfirmPage owner) {
        this.owner = owner;
    }

    @Override
    public int processImage(byte[] img, int w, int h, byte[] crop, int ppi) {
        return GodTracker.getInstance().processMarkImage(img, w, h, crop, ppi);
    }
}
