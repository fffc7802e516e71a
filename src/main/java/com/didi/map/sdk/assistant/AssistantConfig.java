package com.didi.map.sdk.assistant;

import androidx.annotation.ah;

/**
 * Request credentials copied into every action and common request.
 */
public class AssistantConfig {

    @ah
    public String productId;

    @ah
    public String accKey;

    @ah
    public String requesterType;
}
