/*
 * Has no provider registration and is built directly with a name, which serves as procedure code,
 * event name and alias. Success reports go under step "-1" and failure reports under "-2".
 */
package com.didi.greatwall.frame.component.procedure;

public class CustomProcedure extends AbstractProcedure {
    private final String name;

    public CustomProcedure(String name) {
        this.name = name;
    }

    @Override
    public String getProcedureCode() {
        return name;
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public String getAlias() {
        return name;
    }

    @Override
    protected String getSuccessStep() {
        return "-1";
    }

    @Override
    protected String getFailureStep() {
        return "-2";
    }
}
