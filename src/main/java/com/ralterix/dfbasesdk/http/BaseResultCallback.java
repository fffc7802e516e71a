/*
 * Parses a successful HTTP body as JSON into NewBaseResult wrapping the subclass's type argument
 * and posts it through ThreadUtils, where SuccessRunnable picks onSuccess or an error. Network
 * failures post code 1 and non-2xx responses code 2.
 */
package com.ralterix.dfbasesdk.http;

import com.ralterix.dfbasesdk.data.BaseInnerResult;
import com.ralterix.dfbasesdk.data.NewBaseResult;
import com.ralterix.dfbasesdk.utils.JsonUtils;
import com.ralterix.dfbasesdk.utils.ThreadUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class BaseResultCallback<T extends BaseInnerResult> implements Callback {

    private static final int SUCCESS_CODE = 100000;

    private static final int HTTP_OK = 200;

    @Override
    public void onFailure(Call call, IOException e) {
        ThreadUtils.post(new FailureRunnable(this, e));
    }

    public abstract void onError(int errCode, String errMsg);

    /**
     * SuccessRunnable calls this for inner codes other than success.
     */
    public void notifyError(int errCode, String innerErrMsg) {
        onError(errCode, innerErrMsg);
    }

    public abstract void onSuccess(T innerResult);

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The type argument comes from the generic superclass, so the callback must be a
            // direct parameterized subclass such as new BaseResultCallback<Foo>() {}; a raw
            // subclass makes this cast fail.
            NewBaseResult result = (NewBaseResult) JsonUtils.fromJson(response.body().string(),
                    wrapType(NewBaseResult.class,
                    ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]));
            ThreadUtils.post(new SuccessRunnable(this, result));
        } else {
            // The body is not read on this path, so closing releases the response.
            response.close();
            ThreadUtils.post(new ServerErrorRunnable(this));
        }
    }

    private Type wrapType(Class<?> rawClass, Type typeArg1) {
        return new ParameterizedTypeImpl(this, typeArg1, rawClass);
    }
}
