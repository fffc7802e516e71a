/*
 * Starts a scene by storing its params and result callback in SceneState's static fields,
 * reporting the launch and routing from the params' context.
 */
package com.didi.greatwall.frame.scene;

import com.didi.greatwall.frame.component.act.SceneRouter;
import com.didi.greatwall.frame.component.common.SceneState;
import com.didi.greatwall.frame.report.ReportManager;
import com.didi.greatwall.protocol.FinishCallback;

public class SceneLauncher {

    /**
     * 启动
     * @param sceneParams
     * @param finishCallback
     */
    public static void launch(SceneParams sceneParams, FinishCallback finishCallback) {
        // Set before report and route, so both statics hold this launch's values when route runs;
        // a later launch replaces them.
        SceneState.sFlowCallback = sceneParams;
        SceneState.sResultCallback = finishCallback;

        ReportManager.getInstance().report(sceneParams.getContext(), sceneParams);

        SceneRouter.route(sceneParams.getContext());

    }

}
