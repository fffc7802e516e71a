/*
 * Serializable reply envelope with error number, error message and a Serializable payload type
 * chosen by subclasses.
 */
package com.dalterio.sdk.safetyguard.net;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.Serializable;

@SuppressFBWarnings("UwF")
public abstract class BaseResponse<D extends Serializable> implements Serializable {
    public int errno;
    public String errmsg;
    public D data;
}
