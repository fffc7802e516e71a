package com.didi.sdk.business.api.serving.state;

/**
 * These are the order states from the current driver's point of view.
 */
public interface ServingOrderStates {
    /**
     * idle（对当前司机而言）
     * */
    int STATE_IDLE = 0;
    /**
     * 服务中
     * */
    int STATE_ACTIVE = 1;
    /**
     * done（后端状态，默认等同 idle，起名为了区别 driver idle，当前司机有行程在执行）
     * */
    int STATE_DONE = 2;
}
