package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What a heat map is made of: its points, their spread radius in pixels, its colours and the
 * intensity that gives the full colour.
 */
public final class HeatOverlayOptions {
    private final List<HeatDataNode> nodes = new ArrayList<>();
    /**
     * Radius defaults to 20 pixels. Gradient is null and maxIntensity is 0 until set.
     */
    private int radius = 20;
    private HeatmapStyle.ColorScheme gradient;
    private double maxIntensity;

    /**
     * Returns the live list, so nodes added by a caller belong to these options.
     */
    public List<HeatDataNode> getNodes() {
        return nodes;
    }

    public int getRadius() {
        return radius;
    }

    public HeatmapStyle.ColorScheme getGradient() {
        return gradient;
    }

    public double getMaxIntensity() {
        return maxIntensity;
    }
}
