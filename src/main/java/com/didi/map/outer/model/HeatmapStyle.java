package com.didi.map.outer.model;

import java.util.List;

/**
 * How a heat map is coloured: a colour scheme over the summed weights and how colours blend
 * between its stops.
 */
public final class HeatmapStyle {

    private HeatmapStyle() {
    }

    public enum ColorInterpolation {
        LINEAR,
        STEP
    }

    /** Colours at rising stops (0..1) of the summed weight, which saturates at maxValue. */
    public static final class ColorScheme {
        private final int[] colors;
        private final float[] stops;
        private final double maxValue;

        public ColorScheme(int[] colors, float[] stops, double maxValue) {
            this.colors = colors;
            this.stops = stops;
            this.maxValue = maxValue;
        }

        /** A linear falloff from 1 at the centre to 0 at the radius, side 2 * radius. */
        public float[] getKernel(int radius) {
            // Example: radius 2 gives side 4 and 16 values. Index (2, 2) is 1 and (0, 2), at
            // distance 2, is 0. With an even side, the peak sits half a pixel off the middle.
            int side = radius * 2;
            float[] kernel = new float[side * side];
            for (int i = 0; i < side; i++) {
                for (int j = 0; j < side; j++) {
                    double d = Math.sqrt((i - radius) * (i - radius) + (j - radius) * (j - radius));
                    kernel[j * side + i] = (float) Math.max(0d, 1d - d / radius);
                }
            }
            return kernel;
        }

        /** Sums the kernel around each pixel point and colours the pixels with a positive sum. */
        public int[] renderPixels(List<WeightedPixel> points, float[] kernel, int radius, int size,
                                  ColorInterpolation interpolation) {
            double[] sums = new double[size * size];
            int side = radius * 2;
            for (WeightedPixel p : points) {
                for (int kx = 0; kx < side; kx++) {
                    for (int ky = 0; ky < side; ky++) {
                        int x = (int) (p.getX() - radius + kx);
                        int y = (int) (p.getY() - radius + ky);
                        // Pixels outside the tile are dropped, but a point near or past the edge
                        // still adds to the pixels inside it.
                        if (x >= 0 && y >= 0 && x < size && y < size) {
                            sums[y * size + x] += kernel[ky * side + kx] * p.getValue();
                        }
                    }
                }
            }
            int[] pixels = new int[size * size];
            for (int i = 0; i < pixels.length; i++) {
                // Pixels with no weight stay 0, fully transparent.
                if (sums[i] > 0) {
                    // Normalised by maxValue and capped at 1. Example: a sum of 30 with maxValue
                    // 20 gives t = 1.
                    pixels[i] = colorAt((float) Math.min(1d, sums[i] / maxValue), interpolation);
                }
            }
            return pixels;
        }

        private int colorAt(float t, ColorInterpolation interpolation) {
            int i = 0;
            // Stops must rise and match colors in length. The loop ends at the last stop at or
            // below t. A t below stops[0] stays at 0, where f is clamped to give colors[0].
            while (i < stops.length - 1 && t > stops[i + 1]) {
                i++;
            }
            // Past the last stop, that stop's colour is used without blending.
            if (interpolation == ColorInterpolation.STEP || i == stops.length - 1) {
                return colors[i];
            }
            float f = (t - stops[i]) / (stops[i + 1] - stops[i]);
            int a = colors[i];
            int b = colors[i + 1];
            int result = 0;
            // Blends each 8-bit channel, alpha included, on its own. Example: f = 0.5 between
            // 0xff000000 and 0xffffffff gives 0xff808080.
            for (int shift = 0; shift < 32; shift += 8) {
                int ca = (a >>> shift) & 0xff;
                int cb = (b >>> shift) & 0xff;
                result |= Math.round(ca + (cb - ca) * Math.max(0f, f)) << shift;
            }
            return result;
        }
    }
}
