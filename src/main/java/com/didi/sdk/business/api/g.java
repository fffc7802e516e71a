package com.didi.sdk.business.api;

/**
 * The application information as the program's provider implements it (short member names):
 * b the app name, c the launcher icon, d whether it is a debug build, j the app id, h the channel.
 */
public interface g extends AppInfoServiceProvider {
    /**
     * Extends AppInfoServiceProvider, so one provider object serves both the named and the short
     * members.
     */
    String e();

    String f();

    String j();

    String l();

    String n();

    String o();

    String p();

    String q();

    String r();

    String s();

    int t();

    String u();

    String v();

    String g();

    String b();

    int c();

    String h();

    String i();

    int k();

    String m();

    boolean d();
}
