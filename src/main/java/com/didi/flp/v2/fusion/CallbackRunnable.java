/*
 * Runnable whose run() calls reset() on the GpsFusion it was built with.
 */
package com.didi.flp.v2.fusion;

class CallbackRunnable implements Runnable {
    final GpsFusion target;

    CallbackRunnable(GpsFusion t) {
        this.target = t;
    }

    @Override
    public void run() {
        this.target.reset();
    }
}
