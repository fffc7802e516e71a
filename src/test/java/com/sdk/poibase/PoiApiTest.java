package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.PoiResultListener;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.dropoff.DropOffPointInfo;
import com.sdk.poibase.model.dropoff.DropOffPointParam;
import com.sdk.poibase.model.recsug.RpcRecSug;
import com.sdk.poibase.model.reversegeo.ReverseGeoParam;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PoiApiTest {

    private PoiApi api;

    @Before
    public void setUp() {
        // Called before every test. The answers asserted below are what the local server's routes
        // return.
        LocalServer.start();
        Context context = RuntimeEnvironment.getApplication();
        api = PoiApi.getInstance(context);
    }

    @Test
    public void reverseGeocodingNamesTheNearestPlaceFirst() throws Exception {
        ReverseGeoParam param = new ReverseGeoParam();
        param.lat = 39.9050;
        param.lng = 116.4080;
        Result<ReverseGeoResult> result = new Result<>();
        // Results must come back ordered by distance, with the nearest place at index 0.
        api.queryReverseGeo(param, result);
        ReverseGeoResult geo = result.await();
        assertEquals(0, geo.errno);
        assertEquals("Central Station", geo.result.get(0).base_info.displayname);
        assertEquals("City Hospital", geo.result.get(1).base_info.displayname);
    }

    @Test
    public void aSavedAddressComesBackAsARecommendationWithTheCountry() throws Exception {
        AddressParam address = new AddressParam();
        // Type 3 maps to service code 1; see addressTypesMapToTheServiceCodes.
        address.addressType = 3;
        RpcPoi home = new RpcPoi();
        home.base_info = new RpcPoiBaseInfo();
        home.base_info.poi_id = "home-1";
        home.base_info.displayname = "Home";
        home.base_info.lat = 39.95;
        home.base_info.lng = 116.35;
        Result<HttpResultBase> saved = new Result<>();
        api.submitAddressPoi(address, home, saved);
        assertEquals(0, saved.await().errno);

        // The same param is reused, so the suggestion request carries the address type the home
        // was saved under.
        address.query = "park";
        Result<RpcRecSug> sug = new Result<>();
        api.queryRecSugForAddress(address, sug);
        RpcRecSug rec = sug.await();
        assertEquals("North Park", rec.result.get(0).base_info.displayname);
        // Only "North Park" matches "park". The saved home comes back in rec_poi_list, not in
        // result.
        assertEquals(1, rec.result.size());
        assertEquals("Home", rec.rec_poi_list.get(0).base_info.displayname);
        assertEquals(86, rec.rec_poi_list.get(0).base_info.countryId);
        assertEquals("CN", rec.result.get(0).base_info.countryCode);
    }

    @Test
    public void dropOffWithoutADestinationIsRefusedByTheService() throws Exception {
        Result<DropOffPointInfo> result = new Result<>();
        api.queryDropOffPoint(new DropOffPointParam(), result);
        // The service's refusal is a normal answer carrying errno 1002 through onSuccess, not an
        // IOException through onFail.
        assertEquals(1002, result.await().errno);
    }

    @Test
    public void addressTypesMapToTheServiceCodes() {
        AddressParam param = new AddressParam();
        param.addressType = 3;
        // Type 3 gives 1 and 4 gives 2; other types, such as 1, give -1.
        assertEquals(1, ParamConverter.mapAddressType(param));
        param.addressType = 4;
        assertEquals(2, ParamConverter.mapAddressType(param));
        param.addressType = 1;
        assertEquals(-1, ParamConverter.mapAddressType(param));
        // The coordinate type is case-sensitive: "wgs84" gives 3 but "WGS84" gives 2.
        assertEquals(3, ParamConverter.coordTypeToCode("wgs84"));
        assertEquals(2, ParamConverter.coordTypeToCode("WGS84"));
    }

    /**
     * Listener that turns the asynchronous answer into a blocking result for the test.
     */
    private static final class Result<T> implements PoiResultListener<T> {
        final AtomicReference<Object> value = new AtomicReference<>();

        @Override
        public void onSuccess(T result) {
            // A null result is stored as the string "null", so an empty reference still means "no
            // answer yet". await() then fails on it.
            value.set(result == null ? "null" : result);
        }

        @Override
        public void onFail(IOException e) {
            value.set(e);
        }

        @SuppressWarnings("unchecked")
        T await() throws Exception {
            // Waits up to 10 s, idling the main looper 10 ms per round so callbacks posted there
            // are delivered.
            long end = System.currentTimeMillis() + 10000;
            while (value.get() == null && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            Object v = value.get();
            // A transport failure is rethrown so the test fails with its own message.
            if (v instanceof IOException) {
                throw (IOException) v;
            }
            assertNotNull("no answer", v);
            assertTrue(String.valueOf(v), !"null".equals(v));
            return (T) v;
        }
    }
}
