/*
 * Timeout runnable that turns OrderSwitchFilter back on when a pull or status query gets no reply
 * within 15 s.
 */
package com.peltelin.driver.broadorder.push;

import com.peltelin.driver.broadorder.push.filter.OrderSwitchFilter;

class ResetFlagTask implements Runnable {

    final PushOrderProcessor processor;

    ResetFlagTask(PushOrderProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        OrderSwitchFilter.enabled = true;
    }
}
