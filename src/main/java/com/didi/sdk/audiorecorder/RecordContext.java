package com.didi.sdk.audiorecorder;

import android.content.Context;

/**
 * What the recorder needs from the program: its context, and where and for whom it uploads the
 * sensitive words it hears. The program registers it in the service registry.
 */
public interface RecordContext {
    Context getAppContext();

    /** The address the sensitive words are uploaded to. */
    String getUploadUrl();

    String getTicket();

    /** The ids of the orders being served. */
    String getOid();

    String getBusinessId();

    String getLang();
}
