/*
 * Registered as a Procedure provider under CARFACE_SDK_PROCEDURE, which is also its procedure code
 * and event name. Success reports go under step "5" and failure reports under "6", and its alias
 * is carFace.
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Procedure.class, name = "CARFACE_SDK_PROCEDURE")
public class CarFaceProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "5";
    }

    @Override
    protected String getFailureStep() {
        return "6";
    }

    @Override
    public String getProcedureCode() {
        return "CARFACE_SDK_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "CARFACE_SDK_PROCEDURE";
    }

    @Override
    public String getAlias() {
        return "carFace";
    }
}
