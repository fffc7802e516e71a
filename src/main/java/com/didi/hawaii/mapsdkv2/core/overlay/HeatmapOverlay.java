/*
 * Renders a heatmap layer as 256-pixel raster tiles that the render engine requests through
 * getTile. Weighted lat/lng points are indexed lazily into an R-tree on the first tile request.
 * Each tile then queries the points inside its padded bounds, merges them into grid cells, spreads
 * every cell's weight with a radial kernel, and colors the summed values into an ARGB bitmap. The
 * index is shared state guarded by the overlay's own monitor. setPoints and onRemove drop it, so
 * the next getTile rebuilds it from the current points, and setPoints also queues a redraw on the
 * render thread.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.ColorUtils;
import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.map.common.utils.MathBaseUtil;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.HeatmapStyle;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.WeightedPixel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HeatmapOverlay extends BaseLayer {
    private static final int DEFAULT_SCALE = 1;
    private static final int TILE_SIZE = 256;

    /**
     * Kernel half-width in tile pixels; kernels hold (2 * radius) squared floats, so a radius of 0
     * gives an empty kernel and no heat at all.
     */
    private int radius;
    private List<WeightedLatLng> points;

    /**
     * Built lazily from points inside getTile; null means it must be rebuilt, and every read or
     * write of it happens under synchronized (this).
     */
    private HeatmapIndex index;
    /**
     * When null, the built-in kernel and rasterize path are used instead of the scheme's kernel
     * and renderPixels.
     */
    private HeatmapStyle.ColorScheme colorScheme;
    private HeatmapStyle.ColorInterpolation colorInterpolation;

    public HeatmapOverlay(@NonNull MapContext mapContext, @NonNull HeatmapOptions options) {
        super(mapContext, options);
        this.radius = options.radius;
        this.points = options.points;
        this.colorScheme = options.colorScheme;
        this.colorInterpolation = options.colorInterpolation;
    }

    @Override
    protected void onAdd() {
        // -1 means no engine layer exists yet; otherwise the old layer is removed first, so
        // re-adding replaces it instead of adding a second heatmap.
        if (layerId == -1) {
            layerId = renderEngine.addHeatmap(this);
        }
        else {
            renderEngine.removeHeatmap(layerId);
            layerId = renderEngine.addHeatmap(this);
        }
    }

    @Override
    protected void onRemove() {
        // Resetting to -1 sends a later onAdd down the fresh-add branch, and dropping the index
        // makes a re-added layer rebuild from the current points.
        renderEngine.removeHeatmap(layerId);
        layerId = -1;

        synchronized (this) {
            index = null;
        }
    }

    /**
     * Swaps the point list, discards the index so the next getTile rebuilds it, and asks the
     * render thread to refresh the layer through RedrawTask.
     */
    public void setPoints(@NonNull List<WeightedLatLng> points) {
        this.points = points;
        synchronized (this) {
            index = null;
        }
        RedrawTask redrawTask = new RedrawTask(this);
        getRenderThread().enqueue(redrawTask);
    }

    @Override
    public Bitmap getTile(int x, int y, int zoom) {
        // The whole tile build runs under the overlay's lock, so concurrent tile requests run one
        // at a time and the index cannot be cleared mid-render.
        synchronized (this) {
            if (index == null) {
                index = new HeatmapIndex();
                index.buildIndex(points);
            }
            // The expression reduces to 2^zoom, so row y becomes 2^zoom - 1 - y, the opposite
            // vertical convention; at zoom 2, row 0 maps to 3 and row 3 maps to 0.
            y = ((1 << zoom) * TILE_SIZE / TILE_SIZE) - y - 1;  // flip y
            TileBounds bounds = new TileBounds(x, y, zoom);
            double dZoom = ColorUtils.zoomToScale(zoom);
            return renderTile(dZoom, bounds);
        }
    }

    // Radial falloff kernel covering a (2 * radius) x (2 * radius) square
    private float[] buildKernel() {
        // Row-major square indexed [j * 2 * radius + i], which is the same layout rasterize reads
        // with kernelY * 2 * radius + kernelX.
        float[] kernel = new float[radius * 2 * radius * 2];
        for (int i = 0; i < radius * 2; ++i) {
            for (int j = 0; j < radius * 2; ++j) {
                // Distance from the kernel center (radius, radius); cells farther than radius get
                // zero weight.
                float rDist = (float)Math.sqrt((i-radius)*(i-radius) + (j-radius)*(j-radius));
                float k_x = 1 - (rDist / radius);
                if (k_x < 0) {
                    k_x = 0;
                }
                else {
                    // Inside the circle the weight is exp(-d/10) - exp(-radius/10), which reaches
                    // zero exactly at d = radius; for radius 10 the center weight is 1 - e^-1,
                    // about 0.632.
                    k_x = (float)((Math.exp(-rDist/10.0) - Math.exp(-radius/10.0))/Math.exp(0));
                }
                kernel[j * 2 * radius + i] = k_x;
            }
        }
        return kernel;
    }

    private Bitmap renderTile(double zoom, TileBounds tileBounds) {
        float[] kernel;
        // Without a color scheme the default kernel is rebuilt for every tile; a scheme supplies
        // its own kernel for this radius.
        if (this.colorScheme == null) {
            kernel = buildKernel();
        }
        else {
            kernel = colorScheme.getKernel(radius);
        }

        DoublePoint originPoint = tileBounds.projectTopLeft(zoom);
        DoublePoint endPoint = tileBounds.projectBottomRight(zoom);

        // cX = 1/2^(22 - tile zoom)
        final int zoomLevel = 22;
        // At zoom 20 this is 2^-2 = 0.25, so dividing by it multiplies by 2^(22 - zoom).
        double cXZero = 1.0 / Math.pow(2.0, zoomLevel - tileBounds.getZoom());

        // Pads the query box on every side, so points just outside the tile still contribute the
        // part of their kernel that falls inside it; at zoom 20 with radius 10 the pad is 40
        // units.
        double invisibleRaidus = radius / cXZero;
        // Top has the larger y in these coordinates, so padding moves the top-left corner left and
        // up by adding to y, and the bottom-right corner moves the opposite way.
        DoublePoint currentTopLeft = new DoublePoint(originPoint.x-invisibleRaidus, originPoint.y+invisibleRaidus);
        DoublePoint currentBottomRight = new DoublePoint(endPoint.x+invisibleRaidus, endPoint.y-invisibleRaidus);

        // Each returned point is a grid-cell center carrying the summed weight of the raw points
        // that fell into that cell.
        List<WeightedPoint> onscreenPoints = index.queryPoints(currentTopLeft, currentBottomRight, cXZero);
        List<WeightedPixel> points = new ArrayList<>();
        for (WeightedPoint onscreenPoint : onscreenPoints) {
            DoublePoint point = onscreenPoint.getPoint();
            double pointValue = onscreenPoint.getValue();
            double relativeX = point.x - originPoint.x;
            // The reversed subtraction turns the upward y of the index coordinates into a downward
            // row offset from the tile's top edge.
            double relativeY = originPoint.y - point.y;

            double ratio20 = MathBaseUtil.getScaleFrom20(tileBounds.getZoom());
            // Offsets are multiplied by MathBaseUtil's factor for this zoom before they are
            // rasterized as tile pixels.
            points.add(new WeightedPixel(relativeX * ratio20, relativeY * ratio20, pointValue));
        }

        int[] pixels;

        if (colorScheme == null) {
            pixels = rasterize(points, kernel, radius, TILE_SIZE);
        } else {
            pixels = colorScheme.renderPixels(points, kernel, radius, TILE_SIZE, colorInterpolation);
        }

        // Allocation failures, including OutOfMemoryError, are logged and yield a null tile
        // instead of propagating to the caller.
        try {
            return Bitmap.createBitmap(pixels, TILE_SIZE, TILE_SIZE, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
        }catch (OutOfMemoryError error) {
            error.printStackTrace();
        }

        return null;
    }

    /**
     * Sums each positive weight times the kernel into one float per pixel, then maps every
     * positive sum to a color with MathBaseUtil.colorForValue; pixels left at zero stay 0, which
     * is fully transparent in ARGB_8888.
     */
    private int[] rasterize(List<WeightedPixel> points, float[] kernel, float radius, int size) {
        float[] pixelValue = new float[size * size];
        int[] pixelColor = new int[size * size];
        // A null or empty list returns an all-zero array, which is a transparent tile.
        if (points != null && !points.isEmpty()) {

            for (WeightedPixel pixel : points) {
                double value = pixel.getValue();
                // Zero and negative weights add nothing; only the value > 0 branch spreads heat.
                if (value != 0) {
                    double pixelX = pixel.getX();
                    double pixelY = pixel.getY();
                    if (value > 0) {
                        for(int kernelX = 0; kernelX < 2.0f*radius; kernelX++) {
                            for (int kernelY = 0; kernelY < 2.0f*radius; kernelY++) {
                                // Kernel cell (kernelX, kernelY) lands at the point's pixel minus
                                // radius, so the kernel center sits on the point; the int cast
                                // truncates toward zero.
                                int x = (int)(pixelX - radius + kernelX);
                                int y = (int)(pixelY - radius + kernelY);
                                // Kernel cells falling outside the tile are clipped, which is why
                                // padded-in points near an edge add only their overlapping part.
                                if (y >= 0 && x >= 0 && y < size && x < size) {
                                    int cId = y * size + x;
                                    pixelValue[cId] += kernel[kernelY * 2 * (int)radius + kernelX] * value;
                                }
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < pixelColor.length; ++i) {
                if (pixelValue[i] > 0.0F) {
                    pixelColor[i] = MathBaseUtil.colorForValue(pixelValue[i]);
                }
            }
        }
        return pixelColor;
    }

    /**
     * Construction-time settings; the HeatmapOverlay constructor reads these private fields
     * directly.
     */
    public static final class HeatmapOptions extends BaseLayer.BaseLayerOptions {
        private int radius;
        private List<WeightedLatLng> points;
        private HeatmapStyle.ColorScheme colorScheme;
        private HeatmapStyle.ColorInterpolation colorInterpolation;
        private double maxIntensity;

        public HeatmapOptions() {
        }

        public HeatmapStyle.ColorScheme getColorScheme() {
            return this.colorScheme;
        }

        public void setColorScheme(HeatmapStyle.ColorScheme colorScheme) {
            this.colorScheme = colorScheme;
        }

        public HeatmapStyle.ColorInterpolation getColorInterpolation() {
            return this.colorInterpolation;
        }

        public void setColorInterpolation(HeatmapStyle.ColorInterpolation colorInterpolation) {
            this.colorInterpolation = colorInterpolation;
        }

        public int getRadius() {
            return radius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public List<WeightedLatLng> getPoints() {
            return points;
        }

        public void setPoints(List<WeightedLatLng> points) {
            this.points = points;
        }

        public void setMaxIntensity(double maxIntensity) {
            this.maxIntensity = maxIntensity;
        }
    }

    /**
     * A geographic point with its weight; buildIndex stores the weight as the R-tree entry value,
     * and rasterize later multiplies the kernel by it.
     */
    public static final class WeightedLatLng {
        private LatLng location;
        private double value;

        public WeightedLatLng(LatLng location, double value) {
            this.location = location;
            this.value = value;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public LatLng getLocation() {
            return location;
        }

        public void setLocation(LatLng location) {
            this.location = location;
        }

    }

    /**
     * Tile extent in tile-pixel units with y increasing upward: tile (1, 2) spans x 256..512 and y
     * 512..768, so topLeft is (256, 768) and bottomRight is (512, 512).
     */
    public final static class TileBounds {
        private int x;
        private int y;
        private int zoom;
        private DoublePoint topLeft;
        private DoublePoint bottomRight;

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getZoom() {
            return zoom;
        }

        public void setZoom(int zoom) {
            this.zoom = zoom;
        }

        public TileBounds(int x, int y, int zoom) {
            this.x = x;
            this.y = y;
            this.zoom = zoom;
            this.topLeft = new DoublePoint(x * TILE_SIZE, (y + 1) * TILE_SIZE);
            this.bottomRight = new DoublePoint((x + 1) * TILE_SIZE, y * TILE_SIZE);
        }

        public DoublePoint getTopLeft() {
            return topLeft;
        }

        public DoublePoint getBottomRight() {
            return bottomRight;
        }

        /**
         * Divides both coordinates by scale; renderTile passes the factor that
         * ColorUtils.zoomToScale gives for the tile zoom.
         */
        public DoublePoint projectTopLeft(double scale) {
            DoublePoint result = new DoublePoint();
            result.x = topLeft.x / scale;
            result.y = topLeft.y / scale;
            return result;
        }

        public DoublePoint projectBottomRight(double scale) {
            DoublePoint result = new DoublePoint();
            result.x = bottomRight.x / scale;
            result.y = bottomRight.y / scale;
            return result;
        }
    }

    /**
     * A projected point with its weight; equality and hashing use only point, so two entries at
     * the same position are equal whatever their weights.
     */
    public final static class WeightedPoint {
        private DoublePoint point;
        private double value;
        private GeoPoint geoPoint;

        public WeightedPoint(DoublePoint point, double value) {
            this.point = point;
            this.value = value;
        }

        public WeightedPoint(GeoPoint geoPoint, double value) {
            this.geoPoint = geoPoint;
            this.value = value;
        }

        public DoublePoint getPoint() {
            return point;
        }

        public void setPoint(DoublePoint point) {
            this.point = point;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }

        public GeoPoint getGeoPoint() {
            return geoPoint;
        }

        public void setGeoPoint(GeoPoint geoPoint) {
            this.geoPoint = geoPoint;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof WeightedPoint) {
                WeightedPoint other = (WeightedPoint)obj;
                if (other != null && other.point != null && other.point.equals(point)) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            return point.hashCode();
        }

        @Override
        public String toString() {
            return "x:" + point.x + ", y:" + point.y;
        }
    }

    /**
     * Holds an R-tree over every point's level-20 pixel position, plus a coarse per-cell weight
     * grid; buildIndex rebuilds both from scratch.
     */
    public final static class HeatmapIndex {
        private static final int TILE_GRID_SIZE = 256;
        private static final int MAX_CAPACITY = 1 << 28;
        private static final int SEARCH_RADIUS_PX = 10;

        com.github.davidmoten.rtree.RTree<Double, com.github.davidmoten.rtree.geometry.Point> spatialIndex;
        double maxValue;
        double maxGridValue;

        // Collects the indexed points inside the box, merged per grid cell
        public List<WeightedPoint> queryPoints(DoublePoint leftTop, DoublePoint rightBottom, double cXZero) {
            HashMap<DoublePoint, WeightedPoint> cells = new HashMap<>();
            ArrayList<WeightedPoint> points = new ArrayList<>();

            // Merge-cell edge in index units, 10 * 2^(22 - zoom); at zoom 20 it is 40, so all
            // points inside one 40-unit square combine into one weighted point.
            int gridSize = (int)(SEARCH_RADIUS_PX / cXZero);

            // Before buildIndex has run, the tree is null and the query returns an empty list.
            if(spatialIndex != null) {
                // Geometries.rectangle takes minX, minY, maxX, maxY, and rightBottom.y is the
                // lower y because top has the larger y.
                spatialIndex
                        .search(com.github.davidmoten.rtree.geometry.Geometries.rectangle(leftTop.x, rightBottom.y, rightBottom.x, leftTop.y))
                        .forEach(new PointCollector(this, gridSize, cells, points));
            }

            return points;
        }

        public void buildIndex(List<WeightedLatLng> pointsIOS) {
            // Each call starts a fresh tree with 22 to 32 children per node and resets maxValue.
            spatialIndex = com.github.davidmoten.rtree.RTree.minChildren(22).maxChildren(0x20).create();
            maxValue = 0;

            float[][] grid = new float[TILE_GRID_SIZE][TILE_GRID_SIZE];
            final double scale = 1048576;

            for (WeightedLatLng w : pointsIOS) {
                LatLng latLng = w.getLocation();
                // Degrees become truncated integer microdegrees before being projected to level-20
                // pixel coordinates.
                GeoPoint geoPoint = new GeoPoint((int)(latLng.latitude * 1e6), (int)(latLng.longitude * 1e6));
                DoublePoint point = MathBaseUtil.geoToPixel20(geoPoint);

                double value = w.getValue();
                // RTree in this library is immutable, so add returns a new tree that must be
                // reassigned.
                spatialIndex = spatialIndex.add(value, com.github.davidmoten.rtree.geometry.Geometries.point(point.x, point.y));
                if (value > maxValue) maxValue = value;
                // Each grid cell covers 2^20 (1048576) units per side, so the 256 cells span
                // coordinates from 0 up to 2^28.
                int x = (int)(point.x / scale);
                int y = (int)(point.y / scale);
                grid[x][y] += value;
            }

            // Records the largest per-cell weight sum across the grid.
            for (int i = 0; i < TILE_GRID_SIZE; i++) {
                for (int j = 0; j < TILE_GRID_SIZE; j++) {
                    if (grid[i][j] > maxGridValue)
                        maxGridValue = grid[i][j];
                }
            }
        }

    }
}
