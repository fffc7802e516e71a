/*
 * Plain holder for the three credentials copied into every outgoing request.
 */
package com.didi.map.sdk.assistant;

import androidx.annotation.NonNull;

public class AssistantConfig {

    @NonNull
    public String productId;

    @NonNull
    public String accKey;

    @NonNull
    public String requesterType;
}
