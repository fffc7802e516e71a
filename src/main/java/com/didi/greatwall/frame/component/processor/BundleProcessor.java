/*
 * Declares the two conversions a scene-parameter processor provides: a Bundle-to-Map view and a
 * Bundle-to-Bundle conversion for a sub-page.
 */
package com.didi.greatwall.frame.component.processor;

import android.os.Bundle;

import java.util.Map;

public interface BundleProcessor {
    Map<String, Object> toMap(Bundle sceneParams);

    /**
     * 将大场景的 bundle 转换为子页面所需要的参数 bundle
     */
    Bundle convert(Bundle sceneParams);
}
