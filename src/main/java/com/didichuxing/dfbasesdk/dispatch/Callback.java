/*
 * Receives a dispatched request's outcome: success identifiers, an error code, or an exception.
 */
package com.didichuxing.dfbasesdk.dispatch;

public interface Callback {

  public void onSuccess(String appId, String seqId);

  public void onErrorCode(int errorCode);

  public void onException(Throwable e);

}
