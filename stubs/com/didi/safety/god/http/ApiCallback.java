/*
 * Stand-in for the card-collection SDK's ApiCallback: sorts a gateway answer into onSuccess (code
 * 100000, with its result) and onFailed (the code and message; the failed answer's result stays in
 * response). A network failure or a cancelled call is code -1.
 */
package com.didi.safety.god.http;

import java.io.IOException;

public abstract class ApiCallback<T extends SafetyResponse2<R>, R> {
    public static final int CODE_OK = 100000;
    public static final int CODE_CANCEL = -1;

    /** The result of the last failed answer, null when it had none. */
    public R response;

    public abstract void onSuccess(R result);

    public abstract void onFailed(int code, String msg);

    public boolean isCancelCode(int code) {
        return code == CODE_CANCEL;
    }

    public final void onResponse(T answer) {
        if (answer == null || answer.apiCode != 200 || answer.data == null) {
            onFailed(answer == null || answer.apiCode == 200 ? CODE_CANCEL : answer.apiCode,
                    answer == null ? "no answer" : answer.apiMsg);
        } else if (answer.data.code == CODE_OK) {
            onSuccess(answer.data.result);
        } else {
            response = answer.data.result;
            onFailed(answer.data.code, answer.data.message);
        }
    }

    public final void onError(IOException e) {
        onFailed(CODE_CANCEL, e == null ? "" : e.getMessage());
    }
}
