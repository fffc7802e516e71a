/*
 * Registered and coded as FACE_SDK_PROCEDURE, but its event name is the shorter "FACE" and its
 * alias is face. Success is reported under step "7" and failure under "8".
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Procedure.class, name = "FACE_SDK_PROCEDURE")
public class FaceProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "7";
    }

    @Override
    protected String getFailureStep() {
        return "8";
    }

    @Override
    public String getProcedureCode() {
        return "FACE_SDK_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "FACE";
    }

    @Override
    public String getAlias() {
        return "face";
    }
}
