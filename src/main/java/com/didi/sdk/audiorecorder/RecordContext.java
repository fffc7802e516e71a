package com.didi.sdk.audiorecorder;

import android.content.Context;

/**
 * What the recorder needs from the program: its context, where it uploads its recordings, and
 * where and for whom it uploads the sensitive words it hears. The program registers it in the
 * service registry.
 */
public interface RecordContext {
    /**
     * Expected to return a Context from the first registered implementation. The recorder uses its
     * files directory.
     */
    Context getAppContext();

    /** The address the sensitive words are uploaded to. */
    String getUploadUrl();

    /** The address the recorded files are uploaded to, and how often a failed one is tried again. */
    String getAudioUploadUrl();

    /**
     * Counts tries after the first, so a file is sent up to this many plus one times.
     */
    int getMaxUploadRetry();

    /**
     * Read when each file is made, and at upload for files without a stored ticket.
     */
    String getTicket();

    /** The ids of the orders being served. */
    String getOid();

    /**
     * Sent as the business_id upload parameter. It is separate from the manager's own businessId,
     * which names the directory.
     */
    String getBusinessId();

    String getLang();
}
