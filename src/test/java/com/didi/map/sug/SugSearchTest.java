package com.didi.map.sug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didi.common.map.model.LatLng;
import com.didi.map.sug.base.Callback;
import com.didi.map.sug.business.data.CityListResult;
import com.didi.map.sug.business.data.QueryAddress;
import com.didi.map.sug.business.data.ReverseAddress;
import com.didi.map.sug.business.data.SugDriverInfo;
import com.didi.map.sug.business.model.CityModel;
import com.didi.map.sug.business.model.SugRequestModel;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * POI suggestion through the POI service: the places at a point, a text search in a city and the
 * city list by version, delivered on the main thread; a failed request reaches the error hook.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SugSearchTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own context and driver.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SugDriverInfo driver = new SugDriverInfo("token-1", "13800000000");

    @Test
    public void reverseGeocodeAndTextSearchFindThePlaces() throws Exception {
        LocalServer.start();
        SugRequestModel model = new SugRequestModel(context);

        Result<ReverseAddress> reverse = new Result<>();
        model.reverseAddress(driver, new LatLng(39.9030, 116.4265), reverse);
        ReverseAddress places = reverse.await();
        assertEquals(0, places.errno);
        assertEquals("Beijing Railway Station", places.result.get(0).displayname);
        // The station must come first in a list of two or more places.
        assertTrue(places.result.size() >= 2);

        Result<QueryAddress> search = new Result<>();
        model.queryAddress(context, driver, "railway", 1, search);
        QueryAddress found = search.await();
        assertEquals(2, found.result.size());
        for (int i = 0; i < found.result.size(); i++) {
            assertEquals(1, found.result.get(i).city_id);
        }

        Result<CityListResult> cities = new Result<>();
        // Version 0 asks for the whole list, which has three cities.
        new CityModel(context).loadCities(0, cities);
        CityListResult list = cities.await();
        assertEquals(3, list.cities.size());
        Result<CityListResult> current = new Result<>();
        // Asking with the version just received returns an empty list: nothing changed since then.
        new CityModel(context).loadCities(list.version, current);
        assertTrue(current.await().cities.isEmpty());
    }

    @Test
    public void aQueryWithoutTextIsAnsweredWithAnError() throws Exception {
        LocalServer.start();
        Result<QueryAddress> search = new Result<>();
        // Text of only a space comes back through handleSuccess with errno 1 and a null result.
        // await() would turn an error into an AssertionError.
        new SugRequestModel(context).queryAddress(context, driver, " ", 1, search);
        QueryAddress answer = search.await();
        assertEquals(1, answer.errno);
        assertTrue(answer.result == null);
    }

    /** Collects a callback's outcome; the main looper runs while waiting. */
    static final class Result<T> extends Callback<T> {
        /**
         * Holds either the result or the Throwable, and null means no callback yet. A null success
         * therefore looks like no answer, and await() times out.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void handleError(Throwable error) {
            outcome.set(error);
        }

        @Override
        public void handleSuccess(T result) {
            outcome.set(result);
        }

        @SuppressWarnings("unchecked")
        T await() throws Exception {
            long end = System.currentTimeMillis() + 10000;
            // Polls every 10 ms for up to 10 s. It idles the main looper each round so callbacks
            // posted there run.
            while (outcome.get() == null) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // An error is rethrown as an AssertionError, with the original error as its cause.
            if (outcome.get() instanceof Throwable) {
                throw new AssertionError("failed", (Throwable) outcome.get());
            }
            assertNotNull(outcome.get());
            return (T) outcome.get();
        }
    }
}
