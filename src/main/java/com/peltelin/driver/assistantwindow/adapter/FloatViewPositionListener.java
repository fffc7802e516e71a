/*
 * Bridges FloatView's drag callbacks to its adapter: each move repositions the window right away
 * and records the position in the adapter's LatestLocTask, which also answers position queries.
 */
package com.peltelin.driver.assistantwindow.adapter;

class FloatViewPositionListener implements FloatView.PositionCallback {

    final FloatWindowAdapter adapter;

    FloatViewPositionListener(FloatWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void moveTo(int x, int y) {
        adapter.updateLocation(x, y);
        adapter.latestLocTask.saveLocation(x, y);
    }

    @Override
    public int getPositionX() {
        return adapter.latestLocTask.getX();
    }

    @Override
    public int getPositionY() {
        return adapter.latestLocTask.getY();
    }

}
