/*
 * Registered, coded and named as OCR_SDK_PROCEDURE with alias ocr. Success is reported under step
 * "11" and failure under step "12".
 */
package com.didi.greatwall.frame.component.procedure;

import com.didichuxing.foundation.factory.annotation.ProviderName;

/**
 * 正反面拍照实现(ocr)
 */
@ProviderName(type = Procedure.class, name = "OCR_SDK_PROCEDURE")
public class OcrProcedure extends AbstractProcedure {

    @Override
    protected String getSuccessStep() {
        return "11";
    }

    @Override
    protected String getFailureStep() {
        return "12";
    }

    @Override
    public String getProcedureCode() {
        return "OCR_SDK_PROCEDURE";
    }

    @Override
    public String getEventName() {
        return "OCR_SDK_PROCEDURE";
    }

    @Override
    public String getAlias() {
        return "ocr";
    }
}
