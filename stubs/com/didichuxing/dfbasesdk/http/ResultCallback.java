/*
 * Stand-in for the face SDK base library's ResultCallback: an AbsRpcCallback for the face SDK's
 * calls.
 */
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.dfbasesdk.data.NewBaseResult;

public abstract class ResultCallback<R extends NewBaseResult<T>, T> extends AbsRpcCallback<R, T> {
}
