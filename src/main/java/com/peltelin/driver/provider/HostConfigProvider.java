package com.peltelin.driver.provider;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.dg;
import com.peltelin.driver.util.ServerUrls;

/**
 *  网络请求的域名与接口路径配置
 */
@com.didichuxing.foundation.b.a.a_2(a = dg.class)
public class HostConfigProvider implements dg {


    public HostConfigProvider() {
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
        return "api.saasplatform.example";
    }

    @Override
    public String c() {
        return "api.saasplatform.example";
    }

    @Override
    public String o() {
        return com.didi.sdk.foundation.net.h.a(b() + p());
    }

    @Override
    public String q() {
        return com.didi.sdk.foundation.net.h.a(b() + r());
    }
    @Override
    public String s() {
        return com.didi.sdk.foundation.net.h.a(b() + t());
    }

    @Override
    public String u() {
        return com.didi.sdk.foundation.net.h.a(b() + v());
    }

    @Override
    public String y() {
        return com.didi.sdk.foundation.net.h.a(d() + z());
    }
    @Override
    public String A() {
        return com.didi.sdk.foundation.net.h.a(e() + B());
    }
    @Override
    public String B() {
        return z();
    }

    @Override
    public String d() {
        return "epassport.saasplatform.example";
    }

    @Override
    public String e() {
        return "epassport.saasplatform.example";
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
        return com.didi.sdk.foundation.net.h.a(i() + "");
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
        return com.didi.sdk.foundation.net.h.a(s);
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
