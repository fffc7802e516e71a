package com.peltelin.driver.sdk.util;

import com.didi.sdk.foundation.net.BaseNetResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CityIdUtilTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Installs a recording listener and marks a request in flight, the state the util is in while
     * waiting for an answer.
     */
    private CityIdResponseCallback pending(CityIdUtil util) {
        util.listener = new CityIdUtil.GetCityIdCallback() {
            @Override
            public void onSucceedInGetCityId(String cityId) {
                calls.add("ok " + cityId);
            }

            @Override
            public void onFailedToGetCityId() {
                calls.add("failed");
            }
        };
        util.requesting = true;
        return new CityIdResponseCallback(new CityIdRequestTask(util));
    }

    private static CityIdUtil.NGeoReverseResponse response(int errno, String cityId) {
        CityIdUtil.NGeoReverseResponse response = new CityIdUtil.NGeoReverseResponse();
        response.errno = errno;
        response.data = new CityIdUtil.NGeoReverseResponse.GeoReverseResponse();
        response.data.cityId = cityId;
        response.data.cityName = "City " + cityId;
        return response;
    }

    @Test
    public void validIdIsStoredAndTheListenerIsToldOnce() {
        // The util is a single instance shared across tests, while calls is fresh per test.
        CityIdUtil util = CityIdUtil.getInstance();
        CityIdResponseCallback callback = pending(util);
        callback.onSuccess("geo", response(0, "86"));
        // A second answer after the first is still stored (87). It is not reported, because the
        // first success cleared the listener.
        callback.onSuccess("geo", response(0, "87"));
        assertEquals("[ok 86]", calls.toString());
        assertEquals("87", util.getCityId());
        assertFalse(util.requesting);
        assertNull(util.listener);
    }

    @Test
    public void errorsAndTheZeroIdFailWithoutStoring() {
        CityIdUtil util = CityIdUtil.getInstance();
        String before = util.getCityId();
        // Each case gets a new pending request. An id of "0", a nonzero errno with a usable id,
        // and a network failure all report failure.
        pending(util).onSuccess("geo", response(0, "0"));
        pending(util).onSuccess("geo", response(1, "55"));
        pending(util).onFailure("geo", new BaseNetResponse(-1, "down"));
        assertEquals("[failed, failed, failed]", calls.toString());
        // None of the failures overwrites the stored id.
        assertEquals(before, util.getCityId());
        assertFalse(util.requesting);
    }
}
