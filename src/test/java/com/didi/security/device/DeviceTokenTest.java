/*
 * Runs the security adapter's init against the local test server and checks the phone-token
 * manager afterwards. It expects a success state, init status 2, a device id the server has
 * recorded, and a token config that lists the loopback host. getToken then returns a successful
 * token for a URL on the local server and null for an unlisted host. PhoneTokenInterceptor must
 * put the token's session into its header only for the listed host. The second test shows that a
 * callback passed to init after init has finished is still told TOKEN_SUCCESS.
 */
package com.didi.security.device;

import android.app.Application;

import com.didi.security.device.adapter.PhoneTokenInterceptor;
import com.didi.security.wireless.adapter.SecurityAdapter;
import com.didi.security.wireless.adapter.SecurityInfoSource;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import localserver.LocalServer;
import localserver.SafetyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Security init at start brings up the device token: config, device id, tokens for listed hosts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceTokenTest {
    /**
     * A one-element array so the anonymous SecurityInfoSource can store the state it receives; -1
     * means onInit was never called.
     */
    private final int[] initState = {-1};

    @Test
    public void securityInitFetchesConfigAndDeviceIdThenTokensOnlyListedHosts() throws Exception {
        // Obtained before init so its recorded device ids can be checked afterwards.
        SafetyRoutes server = SafetyRoutes.get();
        Application app = RuntimeEnvironment.getApplication();
        PhoneTokenManager.getInstance().initStatus = 0; // an earlier program start in this JVM may have run it
        // as DriverApplicationLifecycleListener.initSecurity does
        SecurityAdapter.init(app, new SecurityInfoSource() {
            @Override public void onInit(int state) { initState[0] = state; }
            @Override public String getPhone() { return "13800000000"; }
            @Override public String getUid() { return "1"; }
            @Override public String getTicket() { return "t"; }
        });
        // Checked right after init returns, so onInit must already have been called by then.
        assertEquals(SecurityAdapter.STATE_SUCCESS, initState[0]);
        PhoneTokenManager manager = PhoneTokenManager.getInstance();
        assertEquals(2, manager.getInitStatus());
        // Polls every 20 ms, at most 250 times (about 5 seconds), until both the device id and the
        // loopback entry in the token config are present, since they may arrive after init
        // returns.
        for (int i = 0; i < 250 && (manager.getDeviceId() == null || !TokenConfigStore.getInstance().hasUrl("127.0.0.1")); i++) {
            Thread.sleep(20);
        }
        assertTrue(TokenConfigStore.getInstance().hasUrl("127.0.0.1"));
        assertTrue(server.deviceIds.containsValue(manager.getDeviceId()));

        String local = LocalServer.start().url() + "/any";
        Token token = manager.getToken(local);
        assertNotNull(token);
        assertEquals(Token.TOKEN_SUCCESS, token.code);
        // The token is looked up by the request's host, so a host missing from the config gets
        // null.
        assertNull(manager.getToken("http://other.invalid/x"));

        // the RPC interceptor puts the session on listed hosts only
        String[] sent = new String[2];
        // Each chain records the header it saw in its own slot of sent. sent[1] staying null means
        // no session header reached proceed for the unlisted host.
        new PhoneTokenInterceptor().intercept(chain(local, sent, 0));
        new PhoneTokenInterceptor().intercept(chain("http://other.invalid/x", sent, 1));
        assertEquals(token.session, sent[0]);
        assertNull(sent[1]);
    }

    @Test
    public void aCallbackGivenAfterInitFinishedIsToldTheResult() {
        SafetyRoutes.get();
        Application app = RuntimeEnvironment.getApplication();
        PhoneTokenManager manager = PhoneTokenManager.getInstance();
        // Resets the singleton manager so the first init below runs from the start and leaves it
        // finished for the second call.
        manager.initStatus = 0;
        manager.init(app, app.getPackageName(), null);
        List<Integer> codes = new ArrayList<>();
        // codes::add collects result codes. Exactly one TOKEN_SUCCESS is expected, and it must
        // already be there when init returns, since the assertion follows at once.
        manager.init(app, app.getPackageName(), codes::add);
        assertEquals(List.of(Token.TOKEN_SUCCESS), codes);
    }

    /**
     * Builds a one-step GET chain whose proceed stores the interceptor's header in sent[slot] and
     * returns null as the response.
     */
    private static RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse> chain(String url, String[] sent, int slot) {
        HttpRpcRequest request = new HttpRpcRequest.Builder().setUrl(url).get().build();
        return new RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse>() {
            @Override public HttpRpcRequest getRequest() { return request; }
            @Override public HttpRpcResponse proceed(HttpRpcRequest r) {
                sent[slot] = r.getHeader(PhoneTokenInterceptor.HEADER);
                return null;
            }
        };
    }
}
