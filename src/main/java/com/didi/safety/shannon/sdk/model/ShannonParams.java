/*
 * Mutable holder for output settings: an int quality that stays 100 unless it is set, plus an
 * optional label and JSON extras that remain null until assigned.
 */
package com.didi.safety.shannon.sdk.model;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ShannonParams {

    private int quality = 100;

    private String label;

    private JSONObject extras;

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    @Nullable
    public String getLabel() {
        return label;
    }

    @Nullable
    public JSONObject getExtras() {
        return extras;
    }
    public int getQuality() {
        return quality;
    }
}
