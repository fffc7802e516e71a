/*
 * Registered, coded and named as NATIVE_PAGE_PROCEDURE with alias native. Success is reported
 * under step "14", and failure under the shared step "-2".
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Procedure.class, name = "NATIVE_PAGE_PROCEDURE")
public class NativePageProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "14";
    }

    @Override
    protected String getFailureStep() {
        return "-2";
    }

    @Override
    public String getProcedureCode() {
        return "NATIVE_PAGE_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "NATIVE_PAGE_PROCEDURE";
    }

    @Override
    public String getAlias() {
        return "native";
    }
}
