/*
 * Declares the single conversion step that each adapter in this package implements, turning one
 * public model option into one overlay option.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.MapContext;
import com.didi.hawaii.mapsdkv2.core.Overlay2;

/**
 * 负责将数据模型的Option转为Overlay绘制使用的Option，将地图的数据语义直译成openGL的绘制语义。
 *
 * @param <GLViewOption> Overlay使用的Option
 * @param <ModelOption>  数据模型的Option
 */
public interface OptionAdapter<GLViewOption extends Overlay2.OverlayOptions, ModelOption> {
    @NonNull
    GLViewOption convert(ModelOption model, MapContext context);
}
