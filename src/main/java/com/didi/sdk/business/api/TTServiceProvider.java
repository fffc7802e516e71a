package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Types of the message audio player.
 */
public interface TTServiceProvider {
    /** The priority of a message audio (see {@link com.didi.sdk.foundation.tts.PlayPriority}). */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    /** Told how a play goes, by its handle. */
    interface Listener {
        /**
         * handle is the value playTts returned, so one listener can tell plays apart.
         */
        void onPlayStart(int handle);

        void onPlayEnd(int handle);

        void onPlayError(int handle);

        void onPlayCancel(int handle);
    }
}
