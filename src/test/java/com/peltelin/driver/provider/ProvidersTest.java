package com.peltelin.driver.provider;

import com.didi.sdk.business.api.DriverInfoServiceProvider;
import com.didi.sdk.business.api.HostConfigServiceProvider;
import com.didi.sdk.business.api.WebUrlProvider;
import com.didi.sdk.business.api.dg;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.config.DriverPreferences;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The program's providers as the service registry hands them out. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    @Before
    public void registryIsInTheBuild() {
        Assume.assumeNotNull(ServiceLoader.load(HostConfigServiceProvider.class).first());
    }

    @Test
    public void apiAddressesGoToTheServerOfTheSetting() {
        String server = LocalServer.start().url();
        HostConfigServiceProvider provider = ServiceLoader.load(HostConfigServiceProvider.class).first();
        assertTrue(provider instanceof HostConfigProvider);
        dg hosts = (dg) provider;
        assertEquals(server + "/biz-api/v1/driver/", hosts.o());
        assertEquals(server + "/biz-api/v2/other/", hosts.q());
        assertEquals(server + "/passport/login/", hosts.y());
        assertEquals(server + "/biz-api/v1/driver/", WebUrlProvider.getInstance().getApiUrl());
    }

    @Test
    public void driverInfoReadsWhatLoginAndTheProfileStored() {
        DriverConfigStore.applyOrCommit().setDriverPhone("13800000000");
        DriverConfigStore.applyOrCommit().setDriverId(4242L);
        DriverPreferences.getInstance().putString("driver_name", "Wang");
        DriverPreferences.getInstance().putInt("driver_business_id", 260);

        DriverInfoServiceProvider info = ServiceLoader.load(DriverInfoServiceProvider.class).first();
        assertEquals("13800000000", info.getPhone());
        assertEquals(4242L, info.getUserId());
        assertEquals("Wang", info.getDriverName());
        assertEquals(260, info.getBusinessId());
        assertEquals("260", info.getBusinessIdString());

        DriverConfigStore.applyOrCommit().clearInfo();
        assertEquals("", info.getPhone());
        assertEquals("0", info.getBusinessIdString());
    }
}
