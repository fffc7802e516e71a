package com.didi.nav.sdk.driver.psglocation.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.nav.sdk.driver.psglocation.pb.UserInfo;
import com.didi.nav.sdk.driver.psglocation.pb.UserLocationReq;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Passenger locations: the Wire request and response against the location service, and the rules applying them. */
@RunWith(RobolectricTestRunner.class)
public class PassengerLocationTest {
    private LocalServer server;

    @Before
    public void startServer() throws Exception {
        // Each test starts the local server and seeds fixes for 1001 and 1002. 1003 is never
        // reported, so the service has no fix for it.
        server = LocalServer.start();
        report(1001, 116.40, 39.90, 1);
        report(1002, 116.41, 39.91, 2);
    }

    /**
     * The source number decides the provider name: 1 comes back as "gps" and 2 as "wifi". Accuracy
     * is always 8.
     */
    private void report(long userId, double lng, double lat, int source) throws Exception {
        URL url = new URL(server.url() + "/navi/v1/userlocation/report?user_id=" + userId
                + "&lng=" + lng + "&lat=" + lat + "&accuracy=8&source=" + source);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    private static PassengerInfo passenger(String id) {
        PassengerInfo info = new PassengerInfo();
        info.setPassengerId(id);
        info.setOrderId("order-9");
        return info;
    }

    /**
     * This builds the Wire request with one UserInfo per id, all on order-9, and runs it
     * synchronously. The response goes straight to the callback, so the model's own fetch and
     * token are not involved.
     */
    private static HttpRpcResponse ask(String token, long... userIds) throws Exception {
        UserLocationReq.Builder builder = new UserLocationReq.Builder();
        List<UserInfo> users = new ArrayList<>();
        for (long id : userIds) {
            users.add(new UserInfo("order-9", "5001", id, 260));
        }
        builder.users(users);
        builder.token(token);
        HttpRpcRequest request = new HttpRpcRequest.Builder()
                .setUrl("https://location.example/navi/v1/userlocation/")
                .setMethod(HttpMethod.POST, HttpBody.create(MimeType.PROTOBUF, builder.build().toByteArray()))
                .build();
        return new HttpRpcClient().newRpc(request).execute();
    }

    @Test
    public void locationsAreAppliedToTheAskedPassengers() throws Exception {
        PsgLocationModel model = new PsgLocationModel(RuntimeEnvironment.getApplication());
        model.passengers = Arrays.asList(passenger("1001"), passenger("1002"), passenger("1003"));
        AtomicReference<List<PassengerInfo>> loaded = new AtomicReference<>();

        // The callback is driven directly, so no scheduling sits between the answer and the
        // asserts.
        new LocationResponseCallback(model, loaded::set).onSuccess(ask("token-1", 1001, 1002, 1003));

        // The callback hands back the model's own list with the locations set in place, not a new
        // list.
        assertSame(model.passengers, loaded.get());
        PassengerInfo first = model.passengers.get(0);
        // The coordinates travel as decimal text in the report query and come back as doubles, so
        // they are compared within 1e-9.
        assertEquals(116.40, first.getLocation().longitude, 1e-9);
        assertEquals(39.90, first.getLocation().latitude, 1e-9);
        assertEquals(8f, first.getLocation().accuracy, 0f);
        assertEquals("gps", first.getLocation().provider);
        // the network source is named "wifi"
        assertEquals("wifi", model.passengers.get(1).getLocation().provider);
        // a passenger the service has no fix for keeps no location
        assertNull(model.passengers.get(2).getLocation());
    }

    @Test
    public void aRefusedTokenStillEndsInTheCallback() throws Exception {
        PsgLocationModel model = new PsgLocationModel(RuntimeEnvironment.getApplication());
        model.passengers = Arrays.asList(passenger("1001"));
        AtomicReference<List<PassengerInfo>> loaded = new AtomicReference<>();

        // An empty token is refused by the service. The callback still runs, and the list comes
        // back with no locations.
        new LocationResponseCallback(model, loaded::set).onSuccess(ask("", 1001));

        assertSame(model.passengers, loaded.get());
        assertNull(model.passengers.get(0).getLocation());
    }

    @Test
    public void withoutADriverTokenNothingIsAsked() {
        PsgLocationModel model = new PsgLocationModel(RuntimeEnvironment.getApplication());
        AtomicReference<List<PassengerInfo>> loaded = new AtomicReference<>();
        List<PassengerInfo> asked = Arrays.asList(passenger("1001"));

        model.fetchPassengerLocations(asked, loaded::set);
        // The main looper is run so that any posted work would have finished before the test
        // asserts that nothing came.
        ShadowLooper.idleMainLooper();

        // the list is kept for the answer, but with no token no request is sent and no answer comes
        assertSame(asked, model.passengers);
        assertNull(loaded.get());
        assertNull(asked.get(0).getLocation());
    }
}
