/*
 * Passes the raw response body to onSuccess without parsing; network failures post code 1 and
 * non-2xx responses code 2, all through ThreadUtils.
 */
package com.ralterix.dfbasesdk.http;

import com.ralterix.dfbasesdk.utils.ThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class StringResultCallback implements Callback {

    @Override
    public void onFailure(Call call, IOException e) {
        ThreadUtils.post(new StringFailureRunnable(this, e));
    }

    public abstract void onError(int errCode, String errMsg);

    public abstract void onSuccess(String body);

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() reads the whole body into memory and closes it, so no separate close is
            // needed here.
            String body = response.body().string();
            ThreadUtils.post(new StringSuccessRunnable(this, body));
        } else {
            response.close();
            ThreadUtils.post(new StringServerErrorRunnable(this));
        }
    }
}
