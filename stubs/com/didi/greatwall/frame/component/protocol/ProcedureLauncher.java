/*
 * Stand-in for the verification-scene SDK's ProcedureLauncher: finds the procedure a button names
 * (ServiceLoader, by @ProviderName) and hands it to the page's flow; an unknown procedure ends with
 * code 4.
 */
package com.didi.greatwall.frame.component.protocol;

import com.didi.greatwall.frame.component.procedure.Procedure;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.dfbasesdk.act.DFBaseAct;
import com.didichuxing.foundation.factory.ServiceLoader;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcedureLauncher {
    private ProcedureLauncher() {
    }

    public static void launch(DFBaseAct act, String procedureId, FlowProtocol protocol, FinishCallback callback) {
        Procedure procedure = procedureId == null ? null : ServiceLoader.load(Procedure.class, procedureId).first();
        if (procedure == null || protocol == null) {
            JSONObject error = new JSONObject();
            try {
                error.put("msg", "unknown procedure " + procedureId);
            } catch (JSONException e) {
                // cannot happen
            }
            if (callback != null) {
                callback.onResult(4, error);
            }
            return;
        }
        protocol.runProcedure(act, procedure, callback);
    }
}
