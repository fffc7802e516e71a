/*
 * Stand-in for the card-collection SDK's MarkTask: runs the mark algorithm (the detector's native
 * code, reached through the processor) over the photo. mark is what the algorithm answers (-1
 * with errMsg when there is no photo); a positive mark comes with the photo as markPic.
 */
package com.didi.safety.god.task;

import android.content.Context;
import android.graphics.BitmapFactory;

public final class MarkTask {
    private MarkTask() {
    }

    /** The SDK config of the mark algorithm. */
    public static class MarkParams {
        public boolean enabled = true;
    }

    public interface Processor {
        int process(byte[] frame, int width, int height, byte[] result, int rotation);
    }

    public interface MarkProcessor {
        int processImage(byte[] img, int w, int h, byte[] crop, int ppi);
    }

    public static class MarkTaskResult {
        public int mark;
        public byte[] markPic;
        public String errMsg;
    }

    public static MarkTaskResult addMark(Context context, MarkParams params, byte[] jpeg, final Processor processor) {
        return run(params, jpeg, new MarkProcessor() {
            @Override
            public int processImage(byte[] img, int w, int h, byte[] crop, int ppi) {
                return processor.process(img, w, h, crop, ppi);
            }
        });
    }

    public static MarkTaskResult execute(Context context, MarkParams params, byte[] jpeg, MarkProcessor processor) {
        return run(params, jpeg, processor);
    }

    private static MarkTaskResult run(MarkParams params, byte[] jpeg, MarkProcessor processor) {
        MarkTaskResult result = new MarkTaskResult();
        if (params != null && !params.enabled) {
            return result;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (jpeg != null) {
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        }
        if (jpeg == null) {
            result.mark = -1;
            result.errMsg = "no photo";
            return result;
        }
        byte[] crop = new byte[0];
        result.mark = processor.processImage(jpeg, Math.max(0, options.outWidth), Math.max(0, options.outHeight), crop, 0);
        if (result.mark > 0) {
            result.markPic = jpeg;
        }
        return result;
    }
}
