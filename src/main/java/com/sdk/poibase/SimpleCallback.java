/*
 * Parameterless callback interface with a single execute method and no result.
 */
package com.sdk.poibase;

/**
 * <p>通用的无参回调</p>
 */
public interface SimpleCallback {

    public void execute();
}
