package com.peltelin.driver.provider;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.didi.sdk.business.api.broadorder.BroadOrderServiceProvider;
import com.didi.sdk.business.api.ea;
import com.peltelin.driver.broadorder.push.filter.ResultOrderFilter;

import java.math.BigInteger;

/**
 * Implementation of broadcast order provider.
 */
@com.didichuxing.foundation.b.a.a_2(a = BroadOrderServiceProvider.class
)
public class BroadOrderProviderImpl implements BroadOrderServiceProvider {

    @Override
    public void a(int bitMask) {
        ResultOrderFilter.resultCode = bitMask;
    }

    @Override
    public boolean a(@NonNull androidx.fragment.app.v orderGrabView, @Nullable Intent intent) {
        return false;
    }

    @NonNull
    @Override
    public ea.a_2 e() {
        return null;
    }

    @Override
    public boolean a(Activity context) {
        return false;
    }

    @Override
    public com.didi.sdk.business.api.broadorder.a.a_2 c() {
        return null;
    }

    @Override
    public BigInteger a(com.didi.sdk.business.api.broadorder.a.a_2 orderInfo, int startNavi) {
        return null;
    }

    @Override
    public LiveData<com.didi.sdk.business.api.broadorder.a.a_2> d() {
        return null;
    }

    @Override
    public boolean b() {
        return false;
    }
}
