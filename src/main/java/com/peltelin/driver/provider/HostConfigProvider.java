/*
 * Gives the SDK's network layer its hosts, paths and full URLs. The API and passport hosts come
 * from host(), which lets one system property replace all of them at once. Each URL getter joins a
 * host and a path and passes the text to NetClient.buildUrl. The push address and port come from
 * ServerUrls, and the remaining hosts and lettered getters give empty strings or null.
 */
package com.peltelin.driver.provider;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.HostConfigServiceProvider;
import com.didi.sdk.foundation.net.NetClient;
import com.peltelin.driver.util.ServerUrls;

/**
 *  网络请求的域名与接口路径配置
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = HostConfigServiceProvider.class)
public class HostConfigProvider implements HostConfigServiceProvider {


    public HostConfigProvider() {
    }

    /** The named host, or the server of the setting "driver.server.host" when that is set. */
    private static String host(String named) {
        // The property is read on every call, so changing it at runtime takes effect on the next
        // lookup, and an empty value counts as unset. For example, with the property unset
        // getApiHost gives the named API host. With it set to some host h, getApiHost,
        // getSecondApiHost, getPassportHost and getSecondPassportHost all return h.
        String override = System.getProperty(NetClient.HOST_PROPERTY);
        return override == null || override.isEmpty() ? named : override;
    }

    @Override
    public String getPushIp() {
        return ServerUrls.getPushIp();
    }

    @Override
    public int getPushPort() {
        return ServerUrls.getPushPort();
    }

    @Override
    public String getApiHost() {
        return host("api.saasplatform.example");
    }

    @Override
    public String getSecondApiHost() {
        return host("api.saasplatform.example");
    }

    @Override
    public String getApiUrl() {
        // Host and path are joined with no separator, so the path's leading slash is what splits
        // them. With no override, this becomes the API host followed by /biz-api/v1/driver/ before
        // buildUrl runs.
        return NetClient.buildUrl(getApiHost() + getApiPath());
    }

    @Override
    public String getOtherApiUrl() {
        return NetClient.buildUrl(getApiHost() + getOtherApiPath());
    }
    @Override
    public String getHermesApiUrl() {
        return NetClient.buildUrl(getApiHost() + getHermesApiPath());
    }

    @Override
    public String getSoterApiUrl() {
        return NetClient.buildUrl(getApiHost() + getSoterApiPath());
    }

    @Override
    public String getPassportLoginUrl() {
        return NetClient.buildUrl(getPassportHost() + getPassportLoginPath());
    }
    @Override
    public String getSecondPassportLoginUrl() {
        // Uses the second passport host with getSecondPassportLoginPath, which returns the primary
        // login path, so only the host can differ from getPassportLoginUrl.
        return NetClient.buildUrl(getSecondPassportHost() + getSecondPassportLoginPath());
    }
    @Override
    public String getSecondPassportLoginPath() {
        return getPassportLoginPath();
    }

    @Override
    public String getPassportHost() {
        return host("epassport.saasplatform.example");
    }

    @Override
    public String getSecondPassportHost() {
        return host("epassport.saasplatform.example");
    }

    @Override
    public String getStaticHost() {
        return null;
    }

    @Override
    public String getMessageHost() {
        return null;
    }

    @Override
    public String getWebHost() {
        return null;
    }

    @Override
    public String getTrackHost() {
        return "";
    }

    @Override
    public String getHttpDnsUrl() {
        return "";
    }

    @Override
    public String getDebugInfo() {
        return null;
    }

    @Override
    public String n() {
        return null;
    }

    @Override
    public String getApiPath() {
        return "/biz-api/v1/driver/";
    }

    @Override
    public String getOtherApiPath() {
        return "/biz-api/v2/other/";
    }

    @Override
    public String getHermesApiPath() {
        return "/biz-api/v1/hermes/";
    }

    @Override
    public String getSoterApiPath() {
        return "/gulfstream/soter/v1";
    }

    @Override
    public String w() {
        return null;
    }

    @Override
    public String x() {
        return null;
    }

    @Override
    public String getTrackUrl() {
        return NetClient.buildUrl(getTrackHost() + "");
    }

    @Override
    public String D() {
        return null;
    }

    @Override
    public String E() {
        return null;
    }

    @Override
    public String F() {
        return null;
    }

    @Override
    public String G() {
        return null;
    }

    @Override
    public String H() {
        return null;
    }

    @Override
    public String I() {
        return null;
    }

    @Override
    public String J() {
        return null;
    }

    @Override
    public String getPassportLoginPath() {
        return "/passport/login/";
    }

    @Override
    public String buildUrl(@NonNull String hostAndPath) {
        // Exposes the same NetClient.buildUrl that every URL getter above uses, for callers that
        // already hold host plus path.
        return NetClient.buildUrl(hostAndPath);
    }

    @Override
    public String a(@NonNull String hostPrefix) {
        return null;
    }

    @Override
    public String b(String s) {
        return null;
    }

}
