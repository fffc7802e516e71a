/*
 * Stand-in for the verification-scene SDK's FlowProtocol: how a scene page runs a procedure that
 * one of its buttons names.
 */
package com.didi.greatwall.frame.component.protocol;

import com.didi.greatwall.frame.component.procedure.Procedure;
import com.didi.greatwall.protocol.FinishCallback;
import com.didichuxing.dfbasesdk.act.DFBaseAct;

public interface FlowProtocol {
    void runProcedure(DFBaseAct act, Procedure procedure, FinishCallback callback);
}
