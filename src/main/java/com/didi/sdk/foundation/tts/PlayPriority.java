package com.didi.sdk.foundation.tts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Play priorities: -1 invalid, 0 manual, 1 push message, 2 navigation, 3 order, 4 urgent push
 * message.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlayPriority {
}
