/*
 * Runnable posted by postShowFloatView that shows the adapter's floating view using its
 * application context.
 */
package com.peltelin.driver.assistantwindow.adapter;

class ShowFloatViewTask implements Runnable {

    final FloatWindowAdapter adapter;

    ShowFloatViewTask(FloatWindowAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.showFloatView(adapter.appContext);
    }

}
