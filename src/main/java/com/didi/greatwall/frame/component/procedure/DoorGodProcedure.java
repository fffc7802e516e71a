/*
 * Registered and coded as DOORGOD_SDK_PROCEDURE, but reports its event name as "DOORGOD", the same
 * string DoorGodParamsConverter uses as its component name. Steps are "9" for success and "10" for
 * failure.
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Procedure.class, name = "DOORGOD_SDK_PROCEDURE")
public class DoorGodProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "9";
    }

    @Override
    protected String getFailureStep() {
        return "10";
    }

    @Override
    public String getProcedureCode() {
        return "DOORGOD_SDK_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "DOORGOD";
    }

    @Override
    public String getAlias() {
        return "doorGod";
    }
}
