/*
 * Implements DataFetcher over NetUtil GET and POST requests and hands back the raw response bytes.
 */
package com.didi.hawiinav.camera;

import com.didi.hawaii.net.NetUtil;

class HttpFetcher implements DataFetcher {
    final NavigationEngineWrapper engine;

    HttpFetcher(NavigationEngineWrapper wrapper) {
        engine = wrapper;
    }

    @Override
    public byte[] fetchData(String s1) throws Exception {
        NetUtil.NetResponse nEth0;
        // Any exception or null response becomes a null return instead of a thrown exception, so
        // callers must treat null as a failed request; postData follows the same rule.
        try {
            nEth0 = NetUtil.doGet(s1);
        } catch (Exception e) {
            return null;
        }

        if (nEth0 == null) return null;
        return nEth0.bytResponse;
    }

    @Override
    public byte[] postData(String s1, byte[] bs) throws Exception {
        NetUtil.NetResponse nEth0;
        try {
            nEth0 = NetUtil.doPost(s1, bs);
        } catch (Exception e) {
            return null;
        }

        if (nEth0 == null) return null;
        return nEth0.bytResponse;
    }
}
