/*
 * Mutable static upload settings; the interval starts at 24 × 60 × 60 × 1000 = 86,400,000 ms, one
 * day.
 */
package com.didichuxing.mas.sdk.quality.collect.b.a;

public class UploadConfig {

    public static final int BATCH_SIZE_MAX = 10;
    public static final int BATCH_SIZE_MIN = 5;
    public static long interval = 24 * 60 * 60 * 1000;
    public static int batchSize = BATCH_SIZE_MAX;
    public static int retries = 1;

    /**
     * The default fields copy the starting values at class initialization, so later writes to
     * interval, batchSize or retries leave them unchanged.
     */
    public static long defaultInterval = interval;

    public static int defaultBatchSize = batchSize;

    public static int defaultRetries = retries;
    public static boolean enabled = true;
    public static boolean verbose = false;
}
