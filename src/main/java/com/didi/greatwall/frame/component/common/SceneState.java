/*
 * Holds shared string keys, activity request and result codes, and two mutable static callback
 * slots. Being public static, the slots can be read or replaced by any class.
 */
package com.didi.greatwall.frame.component.common;

import com.didi.greatwall.protocol.FinishCallback;
import com.didi.greatwall.frame.scene.SceneParams;

public class SceneState {
    public static final String RESULT_PARAMS_KEY = "result_params";
    public static final String COMPONENT_KEY = "component";
    public static final String COMPONENT_NAME_KEY = "component_name";
    public static final String ACTIVITY_FINISH_ACTION = "ACTIVITY_FINISH_ACTION";
    public static SceneParams sFlowCallback;
    public static final int REQUEST_CODE_ACTIVITY = 100;

    public static final int RESULT_CODE_ACTIVITY = 101;

    public static FinishCallback sResultCallback;
}
