/*
 * Render-thread task queued by HeatmapOverlay.setPoints that asks the engine to refresh the
 * heatmap layer, reading layerId when it runs rather than when it was queued.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import com.didi.hawaii.mapsdkv2.view.MapTask2;

class RedrawTask extends MapTask2 {
    final HeatmapOverlay owner;

    RedrawTask(HeatmapOverlay owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.renderEngine.refreshHeatmap(owner.layerId);
    }
}
