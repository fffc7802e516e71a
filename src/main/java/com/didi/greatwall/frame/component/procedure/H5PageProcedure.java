/*
 * Registered, coded and named as H5_PAGE_PROCEDURE with alias h5. Success is reported under step
 * "13", and failure under the shared step "-2".
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

@ProviderName(type = Procedure.class, name = "H5_PAGE_PROCEDURE")
public class H5PageProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "13";
    }

    @Override
    protected String getFailureStep() {
        return "-2";
    }

    @Override
    public String getProcedureCode() {
        return "H5_PAGE_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "H5_PAGE_PROCEDURE";
    }

    @Override
    public String getAlias() {
        return "h5";
    }
}
