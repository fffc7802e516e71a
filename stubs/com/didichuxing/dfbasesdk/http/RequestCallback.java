/*
 * Stand-in for the face SDK base library's RequestCallback: the answer to HttpUtils.post.
 */
package com.didichuxing.dfbasesdk.http;

import com.didichuxing.dfbasesdk.data.BaseInnerResult;

public interface RequestCallback<T extends BaseInnerResult> {
    void onSuccess(T result);

    void onFailed(int code, String message);
}
