/*
 * Registered, coded and named as END_FLOW_PROCEDURE with alias endFlow. Success goes under step
 * "15", and failure shares step "-2" with the custom, H5 and native page procedures.
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Procedure.class, name = "END_FLOW_PROCEDURE")
public class EndFlowProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "15";
    }

    @Override
    protected String getFailureStep() {
        return "-2";
    }

    @Override
    public String getProcedureCode() {
        return "END_FLOW_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "END_FLOW_PROCEDURE";
    }

    @Override
    public String getAlias() {
        return "endFlow";
    }
}
