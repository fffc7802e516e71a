/*
 * Main-thread task that removes the holder's window from the map context if it is attached; the
 * holder keeps its reference to the window.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

class InfoWindowShowTask implements Runnable {
    final InfoWindowOverlay.InfoWindowHolder holder;

    InfoWindowShowTask(InfoWindowOverlay.InfoWindowHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.infoWindow != null && holder.infoWindow.isAttached()) holder.mapContext.remove(holder.infoWindow);
    }
}
