/*
 * Chooses the outcome for a parsed response: inner code 100000 calls onSuccess with the inner
 * result, and any other inner code calls notifyError with that code and message.
 */
package com.ralterix.dfbasesdk.http;

import com.ralterix.dfbasesdk.data.BaseInnerResult;
import com.ralterix.dfbasesdk.data.NewBaseResult;

class SuccessRunnable implements Runnable {

    final BaseResultCallback callback;

    final NewBaseResult result;

    SuccessRunnable(BaseResultCallback callback, NewBaseResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        if (result != null
                && result.apiCode == 200
                && result.data != null) {
            if (result.data.code == 100000) {
                //noinspection unchecked
                callback.onSuccess((BaseInnerResult) result.data.result);
            } else {
                callback.notifyError(result.data.code, result.data.message);
            }
        } else {
            // A null result gives code 4; a non-200 apiCode or null data gives 2.
            callback.onError(result == null ? 4 : 2, "server error");
        }
    }
}
