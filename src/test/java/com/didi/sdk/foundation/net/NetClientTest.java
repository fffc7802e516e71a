package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.didi.sdk.business.modesettings.model.ListenModeResponse;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's network client against the local stand-in server: the listen mode set and read back
 * the way the mode settings send it, the host named by the code replaced by the setting, and the
 * failure path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetClientTest {
    /**
     * A host with no scheme. buildUrl adds the scheme and replaces the host with the server from
     * HOST_PROPERTY (see the last test).
     */
    private static final String DRIVER_API = "api.saasplatform.example/biz-api/v1/driver/";

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    /** Collects one answer; a main-thread request is delivered by idling the main looper. */
    static class Answer<T> implements NetCallback<T> {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<T> data = new AtomicReference<>();
        final AtomicReference<BaseNetResponse> failure = new AtomicReference<>();
        String tag;

        @Override
        public void onSuccess(String tag, T value) {
            this.tag = tag;
            data.set(value);
            done.countDown();
        }

        @Override
        public void onFailure(String tag, BaseNetResponse response) {
            this.tag = tag;
            failure.set(response);
            done.countDown();
        }

        /**
         * Idles the main looper and waits 20 ms per round, for up to 10 s. A request that never
         * answers fails with "no answer".
         */
        void await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10_000;
            while (done.getCount() > 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                done.await(20, TimeUnit.MILLISECONDS);
            }
            assertEquals("no answer", 0, done.getCount());
        }
    }

    /**
     * A named subclass keeps ListenModeResponse as its generic superclass's argument, readable at
     * run time; a plain new Answer<ListenModeResponse>() would erase it.
     */
    static final class ListenModeAnswer extends Answer<ListenModeResponse> {
    }

    @Test
    public void setListenModeIsReadBackAsTheTypedAnswer() throws Exception {
        ListenModeAnswer set = new ListenModeAnswer();
        // The older RequestBuilder (setUrl/setApi/addParam) and the newer Builder
        // (host/path/param) both reach the same endpoint.
        NetClient.getInstance().send(new NetRequest.RequestBuilder()
                .setUrl(DRIVER_API)
                .setApi("dSetListenMode/index")
                .setRequestType(NetRequestType.POST)
                .addParam("phone", "13800000001")
                .addParam("real_order", 0)
                .addParam("grab_mode", 1)
                .addParam("dest_name", "Depot")
                .build(), set);
        set.await();
        assertNull(set.failure.get());
        // errno 0 is success.
        assertEquals(0, set.data.get().errno);

        ListenModeAnswer get = new ListenModeAnswer();
        NetClient.getInstance().send(new NetRequest.Builder()
                .host(DRIVER_API)
                .path("dGetListenMode/index")
                .param("phone", "13800000001")
                .threadType(ThreadType.WORKER)
                .build(), get);
        get.await();
        ListenModeResponse response = get.data.get();
        assertEquals(0, response.errno);
        // real_order 0 comes back as selectFlag 0.
        assertEquals(0, response.data.realOrder.selectFlag);
        // grab_mode 1 comes back as item 1 of the grab-mode list being selected.
        assertEquals(1, response.data.realOrder.items.grabMode.itemDatas.get(1).selected);
        assertEquals("Depot", response.data.realOrder.items.realDest.destSetBoxData.addrInfo.value.destName);
        // the request had no tag, so the callback is told the address it went to
        assertTrue(get.tag, get.tag.startsWith(System.getProperty(NetClient.HOST_PROPERTY) + "/biz-api/v1/driver/"));
    }

    @Test
    public void serverErrorsComeAsAnswersAndMissingPagesAsFailures() throws Exception {
        // The empty body makes a subclass so the type argument survives, as with ListenModeAnswer.
        Answer<BaseNetResponse> refused = new Answer<BaseNetResponse>() {
        };
        // A POST without the mode params is refused with errno 101. It arrives through onSuccess
        // as data, and the explicit tag is passed back instead of the address.
        NetClient.getInstance().send(new NetRequest.Builder().host(DRIVER_API).path("dSetListenMode/index")
                .setRequestType(NetRequestType.POST).setTag("no-real-order").build(), refused);
        refused.await();
        assertEquals("no-real-order", refused.tag);
        assertEquals(101, refused.data.get().errno);

        Answer<String> missing = new Answer<String>() {
        };
        // Only a transport error such as a missing page comes through onFailure. Its errno carries
        // the HTTP status (404), and data stays null.
        NetClient.getInstance().send(new NetRequest.Builder().setUrl("https://tracker.example/nothing/here").build(), missing);
        missing.await();
        assertNull(missing.data.get());
        assertNotNull(missing.failure.get());
        assertEquals(404, missing.failure.get().errno);
    }

    @Test
    public void buildUrlAddsTheSchemeAndSendsNamedHostsToTheSetting() {
        String server = System.getProperty(NetClient.HOST_PROPERTY);
        // The driver host keeps its path: the result is server + "/biz-api/v1/driver/".
        assertEquals(server + "/biz-api/v1/driver/", NetClient.buildUrl(DRIVER_API));
        // A full URL with a scheme and a port also has its host replaced, but keeps path and query
        // "/a?b=c".
        assertEquals(server + "/a?b=c", NetClient.buildUrl("http://10.96.107.50:8080/a?b=c"));
        // A bare host maps to the server alone, with no trailing slash added.
        assertEquals(server, NetClient.buildUrl("https://epassport.saasplatform.example"));
    }
}
