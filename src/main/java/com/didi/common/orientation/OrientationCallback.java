package com.didi.common.orientation;

/**
 * 方向传感器回调接口
 */
public interface OrientationCallback {
    /**
     * 方向传感器更新
     *
     * @param azimuth 方位角（横屏时按屏幕方向修正）
     * @param pitch   俯仰角
     * @param roll    横滚角
     */
    void update(float azimuth, float pitch, float roll);
}
