package app.di;

import android.content.Context;

import be.g0_2;

import cd.a1_2;
import cd.b1_2;
import cd.c1_2;
import cd.d1_2;
import cd.y0_2;
import cd.z0_2;

import render.i0_2;
import render.i1_2;
import render.s_2;
import render.u0_2;

/**
 * Two graphs share this class. The Context constructor builds a root whose parent is itself. The
 * other builds a child over an existing ActivityComponent and a finished AppComponent.
 */
public final class ActivityComponent implements ed.j_2 {
    public final ActivityComponent parent;
    public final Object component;
    public ig.a_2 bProvider;
    public ig.a_2 cProvider;
    public ig.a_2 dProvider;
    public ig.a_2 eProvider;
    public ig.a_2 fProvider;
    public ig.a_2 gProvider;
    public ig.a_2 hProvider;
    public ig.a_2 iProvider;
    public ig.a_2 jProvider;
    public ig.a_2 kProvider;
    public Object presenterProvider;

    public ActivityComponent(ActivityComponent activityComponent, AppComponent appComponent, s_2 liveData) {
        // In the child form presenterProvider is the component itself. Only the root form stores a
        // provider here, which AppComponent casts.
        this.presenterProvider = this;
        this.parent = activityComponent;
        this.component = appComponent;

        ig.a_2 u0Provider = this.bProvider = hg.b_2.a(u0_2.a);
        // Reads fields of appComponent, so its constructor must have returned; g0Factory is the
        // last field it assigns.
        hg.c_2 wrapper = appComponent.wrapperInstance;
        this.cProvider = hg.b_2.a(new i0_2(wrapper, u0Provider));

        hg.c_2 livedataProvider = hg.c_2.a(liveData);
        this.dProvider = livedataProvider;
        this.eProvider = hg.b_2.a(new g0_2(livedataProvider, appComponent.tFactory, appComponent.kdBProvider));

        ig.a_2 dProvider2 = this.dProvider;
        // Both f and g share the app's y delegate, so they see the provider bound at the end of
        // AppComponent's constructor.
        hg.a_2 pLazy = appComponent.yDelegate;
        this.fProvider = hg.b_2.a(new ge.b_2(dProvider2, pLazy));

        ig.a_2 dProvider3 = this.dProvider;
        hg.a_2 pLazyProv2 = appComponent.yDelegate;
        this.gProvider = hg.b_2.a(new ge.d_2(dProvider3, pLazyProv2));

        cd.g0_2 g0Factory = appComponent.g0Factory;
        ig.a_2 fProviderLocal = this.fProvider;
        ig.a_2 gProviderLocal = this.gProvider;
        this.hProvider = hg.b_2.a(new ed.k_2(g0Factory, fProviderLocal, gProviderLocal));

        ig.a_2 dProvider4 = this.dProvider;
        this.iProvider = hg.b_2.a(new ge.h_2(dProvider4));

        ig.a_2 jProviderLocal = this.jProvider = hg.b_2.a(i1_2.a);
        ig.a_2 qProvider = appComponent.deFProvider;
        cd.p_2 pFactory = appComponent.pFactory;
        this.kProvider = hg.b_2.a(new de.m_2(qProvider, pFactory, jProviderLocal));
    }

    public ActivityComponent(y0_2 configModule, Context context) {
        this.parent = this;
        this.component = configModule;
        ig.a_2 contextInstance = this.bProvider = hg.c_2.a(context);

        d1_2 d1Factory = new d1_2(configModule);
        this.cProvider = d1Factory;

        this.dProvider = hg.b_2.a(new ed.o_2(contextInstance, d1Factory));
        ig.a_2 c1Provider = this.eProvider = hg.b_2.a(new c1_2(configModule));
        ig.a_2 b1Factory = this.fProvider = new b1_2(configModule);
        ig.a_2 nProvider = this.gProvider = hg.b_2.a(oe.n_2.a);
        ig.a_2 nFactory = this.hProvider = new ed.n_2(b1Factory, c1Provider, nProvider);
        a1_2 a1Factory = new a1_2(configModule);
        this.iProvider = a1Factory;
        this.jProvider = hg.b_2.a(new ed.m_2(b1Factory, nFactory, a1Factory));
        ig.a_2 z0Provider = this.kProvider = hg.b_2.a(new z0_2(configModule));
        this.presenterProvider = hg.b_2.a(new ed.p_2(z0Provider));
    }
}
