package com.peltelin.driver.provider;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.serving.h;

class ServingCallbackAdapter implements h {

    final ServingServiceProvider provider;

    ServingCallbackAdapter(ServingServiceProvider provider) {
        this.provider = provider;
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(@Nullable h.a_2 cancelCallback) {
        //do nothing
    }

}
