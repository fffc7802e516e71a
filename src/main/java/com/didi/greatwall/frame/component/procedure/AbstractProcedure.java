/*
 * Implements both reporting methods of Procedure through ReportManager, so each subclass only
 * supplies its two step keys. reportResult sends the result serialized to JSON under
 * getSuccessStep. reportJson sends the code and the JSON text under getFailureStep.
 */
package com.didi.greatwall.frame.component.procedure;

import com.didi.greatwall.frame.http.data.ProcedureResult;
import com.didi.greatwall.frame.report.ReportManager;
import com.didichuxing.dfbasesdk.utils.JsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 流程定义或流程过程
 */
public abstract class AbstractProcedure implements Procedure {

    @Override
    public void reportResult(ProcedureResult result) {
        Map<String, Object> params = Collections.singletonMap("ProcedureResult", JsonUtils.toJson(result));
        ReportManager.getInstance().report(getSuccessStep(), params);
    }

    @Override
    public void reportJson(int key, JSONObject result) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("code", key);
        // A null result is still reported, with an empty string in place of the JSON text.
        params.put("result", result != null ? result.toString() : "");
        ReportManager.getInstance().report(getFailureStep(), params);
    }

    protected abstract String getSuccessStep();

    protected abstract String getFailureStep();
}
