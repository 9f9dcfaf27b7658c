package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's lifecycle listener interfaces, merged into one.
 */
public interface o20 {
    void A(lp0 event);

    void B(fc event);

    void F(ro event);

    void M(fc event);

    void N(fc event);

    void a();

    void c();

    void d();

    void g(ap item, String first, String second);

    void j(boolean flag);

    void m(boolean flag);

    void o();

    void q();

    void s();

    void t();

    void w();

    void y();
}
