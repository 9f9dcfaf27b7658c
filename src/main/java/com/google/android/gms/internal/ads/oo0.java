/*
 * Provider that resolves a Context, an aq0 and a kq0 from three cf1 sources and returns an
 * app-open no0. When flag J5 is above zero and either flag s5 is off or the stored settings report
 * j, it builds a wj0 around a kq0 loader. Otherwise it returns a plain fo0.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements we1 {
    public final cf1 a;
    public final cf1 b;
    public final cf1 c;


    public oo0(cf1 a, cf1 b, cf1 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final no0 h() {
        Context context = (Context) this.a.h();
        aq0 adConfig = (aq0) this.b.h();
        kq0 adFactory = (kq0) this.c.h();
        he settingsFlag = le.t5;
        e4.q_2 clientConfig = e4.q_2.d;
        kr appSettings;
        // Flag t5 chooses the settings source: o() on the store, or its field p read under the
        // store's lock.
        if ((Boolean) clientConfig.c.a(settingsFlag)) {
            appSettings = d4.k_2.A.g.b().o();
        } else {
            g4.j0_2 settingsStore = d4.k_2.A.g.b();
            synchronized (settingsStore.a) {
                appSettings = settingsStore.p;
            }
        }
        // With null settings, z is false, so with s5 on the result falls back to fo0.
        boolean z = appSettings != null && appSettings.j;
        if (((Integer) clientConfig.c.a(le.J5)).intValue() > 0) {
            he requiredFlag = le.s5;
            if (!((Boolean) clientConfig.c.a(requiredFlag)).booleanValue() || z) {
                xn0 eventHolder = new xn0();
                jq0 loader = adFactory.a(dq0.AppOpen, context, adConfig, new o8_2(23, eventHolder));
                fo0 fallback = new fo0();
                go0 wrapper = new go0(fallback);
                return new wj0(wrapper, new do0(loader.a, fs.a), loader.b, ((eq0) loader.a.t).x, fs.a);
            }
        }
        return new fo0();
    }
}
