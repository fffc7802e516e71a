package com.didi.map.outer.model;

/**
 * A point of a heat tile in tile pixels, with its weight.
 */
public final class WeightedPixel {
    private final double x;
    private final double y;
    /**
     * The weight is stored unchecked, so zero or negative values are kept as they are.
     */
    private final double value;

    public WeightedPixel(double x, double y, double value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getValue() {
        return value;
    }
}
