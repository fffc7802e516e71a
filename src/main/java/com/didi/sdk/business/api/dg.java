package com.didi.sdk.business.api;

/**
 * The host configuration as the program's provider implements it (short member names):
 * b/c the API hosts, d/e the passport hosts, p/r/t/v the API paths, o/q/s/u the API base URLs,
 * k/l the push address and port.
 */
public interface dg extends HostConfigServiceProvider {
    /**
     * Found in the registry as a HostConfigServiceProvider and cast to this type. The registered
     * host provider must therefore implement it.
     */
    String k();

    int l();

    String b();

    String c();

    String o();

    String q();

    String s();

    String u();

    String y();

    String A();

    String B();

    String d();

    String e();

    String f();

    String g();

    String h();

    String i();

    String j();

    String m();

    String n();

    String p();

    String r();

    String t();

    String v();

    String w();

    String x();

    String C();

    String D();

    String E();

    String F();

    String G();

    String H();

    String I();

    String J();

    String z();

    String c(String s);

    String a(String hostPrefix);

    String b(String s);
}
