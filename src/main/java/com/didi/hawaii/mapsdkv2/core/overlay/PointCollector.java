/*
 * Receives each R-tree search hit from HeatmapIndex.queryPoints and merges the hits into one
 * weighted point per grid cell. The cells map and the points list belong to the caller and are
 * filled in place. The map finds an existing cell, and the list keeps the cells in first-seen
 * order for renderTile.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.map.core.point.DoublePoint;

import java.util.ArrayList;
import java.util.HashMap;

class PointCollector implements rx.functions.Action1<Object> {
    final HeatmapOverlay.HeatmapIndex index;
    final int gridSize;
    final HashMap cells;
    final ArrayList points;

    PointCollector(HeatmapOverlay.HeatmapIndex index, int gridSize, HashMap cells, ArrayList points) {
        this.index = index;
        this.gridSize = gridSize;
        this.cells = cells;
        this.points = points;
    }

    @Override
    public void call(Object x) {
        this.accumulateEntry((com.github.davidmoten.rtree.Entry) x);
    }

    public void accumulateEntry(com.github.davidmoten.rtree.Entry<Double, com.github.davidmoten.rtree.geometry.Point> entry) {
        double value = entry.value().doubleValue();
        DoublePoint gridCell = new DoublePoint();
        com.github.davidmoten.rtree.geometry.Point point = entry.geometry();
        // Coordinates are truncated to int before snapping; with gridSize 40, x = 1234 becomes
        // 1234 - 34 + 20 = 1220, the center of cell 1200..1239.
        int pointX = (int)point.x();
        int pointY = (int)point.y();

        // snap the point to the center of its grid cell
        gridCell.x = pointX - pointX % gridSize + gridSize / 2;
        gridCell.y = pointY - pointY % gridSize + gridSize / 2;
        HeatmapOverlay.WeightedPoint existedPoint = (HeatmapOverlay.WeightedPoint)cells.get(gridCell);
        if (existedPoint == null) {
            HeatmapOverlay.WeightedPoint newPoint = new HeatmapOverlay.WeightedPoint(gridCell, value);
            cells.put(gridCell, newPoint);
            points.add(newPoint);
        }
        else {
            // The list holds this same object, so adding to its value also updates the entry the
            // caller gets back.
            existedPoint.setValue(existedPoint.getValue() + value);
        }
    }
}
