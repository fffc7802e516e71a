package com.didichuxing.foundation.rpc;

import android.app.Application;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.io.StringParser;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import localserver.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calls of an RPC interface go as HTTP to the local server and come back parsed, or as errors. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpcServiceFactoryTest {

    /**
     * Gson fills these by name from the keys the echo route writes.
     */
    public static class Echo {
        String name;
        int count;
        String via;
    }

    /**
     * The interface path prefixes each method path: /rpc-test + /echo is the route /rpc-test/echo.
     */
    @Path("/rpc-test")
    public interface EchoApi extends RpcService {
        @Path("/echo")
        @Post
        @Deserialization(GsonDeserializer.class)
        @Serialization(GsonSerializer.class)
        void echo(@QueryParameter("via") String via, @BodyParameter("") Map<String, Object> body, RpcService.Callback<Echo> callback);

        @Path("/flaky")
        @Retry(2)
        @Deserialization(StringParser.class)
        void flaky(RpcService.Callback<String> callback);

        @Path("/broken")
        @Deserialization(StringParser.class)
        void broken(RpcService.Callback<String> callback);

        @Path("/garbled")
        @Deserialization(GsonDeserializer.class)
        void garbled(RpcService.Callback<Echo> callback);
    }

    /**
     * Static, so it is shared by all instances and reset before the flaky call.
     */
    private static final AtomicInteger FLAKY_CALLS = new AtomicInteger();
    private EchoApi api;

    @Before
    public void setUp() {
        LocalServer server = LocalServer.start();
        server.route("/rpc-test/echo", request -> {
            Map<?, ?> body = LocalServer.GSON.fromJson(request.text(), Map.class);
            // Gson reads JSON numbers into a Map as Double, so 3 arrives as 3.0; intValue gives 3
            // back.
            return LocalServer.Response.json("{\"name\":\"" + body.get("name") + "\",\"count\":"
                    + ((Number) body.get("count")).intValue() + ",\"via\":\"" + request.param("via") + "\"}");
        });
        // Calls 1 and 2 get 503, call 3 gets the text.
        server.route("/rpc-test/flaky", request -> FLAKY_CALLS.incrementAndGet() < 3
                ? LocalServer.Response.status(503)
                : LocalServer.Response.bytes("text/plain", "third time".getBytes(StandardCharsets.UTF_8)));
        server.route("/rpc-test/broken", request -> LocalServer.Response.status(500));
        // Malformed JSON, so deserializing must fail.
        server.route("/rpc-test/garbled", request -> LocalServer.Response.json("{\"name\": [unclosed"));
        Application app = RuntimeEnvironment.getApplication();
        // the code names a host that does not exist; the setting sends the call to the local server
        api = new RpcServiceFactory(app).newRpcService(EchoApi.class, "https://api.nowhere.example");
    }

    /**
     * At most 500 × 10 ms, about 5 s. Callbacks are posted to the main looper, which only runs
     * when idled here.
     */
    private static <T> Object[] await(Object[] outcome) throws InterruptedException {
        for (int i = 0; i < 500 && outcome[0] == null && outcome[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    private static <T> RpcService.Callback<T> into(Object[] outcome) {
        return new RpcService.Callback<T>() {
            @Override
            public void onSuccess(T result) {
                outcome[0] = result;
                // Writes slot 2, so every array passed in needs three slots.
                outcome[2] = Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void onFailure(IOException e) {
                outcome[1] = e;
            }
        };
    }

    @Test
    public void callIsSentAndItsAnswerParsedOnTheMainThread() throws Exception {
        Object[] outcome = new Object[3];
        api.echo("query", Map.of("name", "driver", "count", 3), into(outcome));
        await(outcome);
        assertNull(outcome[1]);
        Echo echo = (Echo) outcome[0];
        assertNotNull(echo);
        assertEquals("driver", echo.name);
        assertEquals(3, echo.count);
        assertEquals("query", echo.via);
        // Compared to the boxed TRUE because slot 2 holds a Boolean.
        assertEquals(Boolean.TRUE, outcome[2]);
    }

    @Test
    public void errorsReachOnFailureAndRetryRepeatsTheCall() throws Exception {
        Object[] broken = new Object[3];
        api.broken(into(broken));
        await(broken);
        assertNull(broken[0]);
        // The message argument shows the actual error when the check fails.
        assertTrue(String.valueOf(broken[1]), String.valueOf(broken[1]).contains("HTTP 500"));

        Object[] garbled = new Object[3];
        api.garbled(into(garbled));
        await(garbled);
        assertNull(garbled[0]);
        // A parse failure also reaches onFailure as an IOException.
        assertTrue(garbled[1] instanceof IOException);

        FLAKY_CALLS.set(0);
        Object[] flaky = new Object[3];
        api.flaky(into(flaky));
        await(flaky);
        assertEquals("third time", flaky[0]);
        assertEquals(3, FLAKY_CALLS.get());
    }
}
