package com.peltelin.driver.provider;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.dg;
import com.didi.sdk.foundation.net.NetClient;
import com.peltelin.driver.util.ServerUrls;

/**
 *  网络请求的域名与接口路径配置
 */
@com.didichuxing.foundation.factory.annotation.ProviderName(value = dg.class)
public class HostConfigProvider implements dg {


    public HostConfigProvider() {
    }

    /** The named host, or the server of the setting "driver.server.host" when that is set. */
    private static String host(String named) {
        String override = System.getProperty(NetClient.HOST_PROPERTY);
        return override == null || override.isEmpty() ? named : override;
    }

    @Override
    public String k() {
        return ServerUrls.getPushIp();
    }

    @Override
    public int l() {
        return ServerUrls.getPushPort();
    }

    @Override
    public String b() {
        return host("api.saasplatform.example");
    }

    @Override
    public String c() {
        return host("api.saasplatform.example");
    }

    @Override
    public String o() {
        return NetClient.buildUrl(b() + p());
    }

    @Override
    public String q() {
        return NetClient.buildUrl(b() + r());
    }
    @Override
    public String s() {
        return NetClient.buildUrl(b() + t());
    }

    @Override
    public String u() {
        return NetClient.buildUrl(b() + v());
    }

    @Override
    public String y() {
        return NetClient.buildUrl(d() + z());
    }
    @Override
    public String A() {
        return NetClient.buildUrl(e() + B());
    }
    @Override
    public String B() {
        return z();
    }

    @Override
    public String d() {
        return host("epassport.saasplatform.example");
    }

    @Override
    public String e() {
        return host("epassport.saasplatform.example");
    }

    @Override
    public String f() {
        return null;
    }

    @Override
    public String g() {
        return null;
    }

    @Override
    public String h() {
        return null;
    }

    @Override
    public String i() {
        return "";
    }

    @Override
    public String j() {
        return "";
    }

    @Override
    public String m() {
        return null;
    }

    @Override
    public String n() {
        return null;
    }

    @Override
    public String p() {
        return "/biz-api/v1/driver/";
    }

    @Override
    public String r() {
        return "/biz-api/v2/other/";
    }

    @Override
    public String t() {
        return "/biz-api/v1/hermes/";
    }

    @Override
    public String v() {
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
    public String C() {
        return NetClient.buildUrl(i() + "");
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
    public String z() {
        return "/passport/login/";
    }

    @Override
    public String c(@NonNull String s) {
        return NetClient.buildUrl(s);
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
