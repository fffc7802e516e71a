package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Types of the speech player's audio requests.
 */
public interface TtsApi {
    /** The encoding of audio bytes handed to the player. */
    @Retention(RetentionPolicy.SOURCE)
    @interface AudioFormat {
    }

    /** The kind of a message audio, given to the player as its priority. */
    @Retention(RetentionPolicy.SOURCE)
    @interface TtsType {
    }

    /** Told how a play of audio bytes goes. */
    interface PlayListener {
        /**
         * playId is what TtsPlayer.play returned for those bytes.
         */
        void onStart(int playId);

        void onComplete(int playId);

        void onError(int playId);

        /**
         * Called when the play was cancelled.
         */
        void onStop(int playId);
    }

    /** Told how a play of message audio goes. */
    interface TtsCallback extends TTServiceProvider.Listener {
    }
}
