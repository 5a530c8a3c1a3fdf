package app.di;

import android.view.ContextThemeWrapper;

import cd.a0_2;
import cd.b0_2;
import cd.c0_2;
import cd.d0_2;
import cd.e0_2;
import cd.f0_2;
import cd.g0_2;
import cd.h0_2;
import cd.i0_2;
import cd.j0_2;
import cd.k0_2;
import cd.l0_2;
import cd.n0_2;
import cd.q_2;
import cd.r_2;
import cd.s_2;
import cd.t_2;
import cd.v_2;
import cd.w_2;
import cd.x_2;
import cd.y_2;
import cd.z_2;

import render.d1_2;
import render.l1_2;
import render.s0_2;
import render.y0_2;

import app.divutil.a1_2;
import app.divutil.a2_2;
import app.divutil.c1_2;
import app.divutil.f1_2;
import app.divutil.f3_2;
import app.divutil.j3_2;
import app.divutil.m2_2;
import app.divutil.n1_2;
import app.divutil.o0_2;
import app.divutil.s1_2;
import app.divutil.u1_2;
import app.divutil.u2_2;
import app.divutil.u3_2;
import app.divutil.u_2;
import app.divutil.v0_2;
import app.divutil.x2;
import app.divutil.x3_2;
import app.divutil.z3_2;

/**
 * Builds the whole graph in the constructor. Each field is built only from fields assigned above
 * it, so moving a line below one of its inputs passes null in.
 */
public final class AppComponent implements ed.c_2 {
    public final AppComponent appComponent = this;
    public final ActivityComponent activityComponent;
    public final cd.n_2 module;
    public final n0_2 dataModule;
    public hg.c_2 wrapperInstance;
    public hg.c_2 integerInstance;
    public ig.a_2 themeProvider;
    public j0_2 j0Factory;
    public k0_2 k0Factory;
    public ig.a_2 iProvider;
    public ig.a_2 hProvider;
    public ig.a_2 n0Provider;
    public ig.a_2 s0Provider;
    public y_2 yFactory;
    public ig.a_2 o0Provider;
    public hg.a_2 kDelegate;
    public z_2 zFactory;
    public s_2 sFactory;
    public w_2 wFactory;
    public cd.o_2 oFactory;
    public i0_2 i0Factory;
    public ig.a_2 ydIProvider;
    public ig.a_2 y0Provider;
    public ig.a_2 d1Provider;
    public ig.a_2 c0Provider;
    public t_2 tFactory;
    public ig.a_2 kdBProvider;
    public ig.a_2 dProvider;
    public ig.a_2 rdHProvider;
    public f0_2 f0Factory;
    public d0_2 d0Factory;
    public c0_2 c0Factory;
    public ig.a_2 uProvider;
    public ig.a_2 f1Provider;
    public ig.a_2 vProvider;
    public ig.a_2 v0Provider;
    public a0_2 a0Factory;
    public ig.a_2 l0Provider;
    public ig.a_2 u3Provider;
    public ig.a_2 fdDProvider;
    public ig.a_2 fdGProvider;
    public hg.a_2 yDelegate;
    public ig.a_2 deFProvider;
    public ig.a_2 a1Provider;
    public ig.a_2 x2Provider;
    public ig.a_2 f0Provider;
    public ig.a_2 s1Provider;
    public ig.a_2 l1Provider;
    public ig.a_2 n1Provider;
    public ig.a_2 zdFProvider;
    public ig.a_2 z3Provider;
    public ig.a_2 m2Provider;
    public ig.a_2 fProvider;
    public ig.a_2 aeIProvider;
    public v_2 vFactory;
    public ig.a_2 pdJProvider;
    public ig.a_2 j3Provider;
    public c1_2 c1Factory;
    public u1_2 u1Factory;
    public ig.a_2 hdGProvider;
    public ig.a_2 jdCProvider;
    public cd.p_2 pFactory;
    public f3_2 f3Factory;
    public ig.a_2 jdEProvider;
    public ig.a_2 a2Provider;
    public ig.a_2 u2Provider;
    public ig.a_2 x3Provider;
    public ig.a_2 qdCProvider;
    public ig.a_2 ndGProvider;
    public ig.a_2 pdBProvider;
    public ig.a_2 lProvider;
    public ig.a_2 eProvider;
    public g0_2 g0Factory;

    /**
     * activityComponent must already be fully built, because presenterProvider, dProvider,
     * iProvider and hProvider are read from it below.
     */
    public AppComponent(ActivityComponent activityComponent, cd.n_2 applicationModule, ContextThemeWrapper themeWrapper,
                        Integer themeId, n0_2 dataModuleParam, jd.a_2 settingsFactory) {
        this.activityComponent = activityComponent;
        this.module = applicationModule;
        this.dataModule = dataModuleParam;
        this.wrapperInstance = hg.c_2.a(themeWrapper);
        this.integerInstance = hg.c_2.a(themeId);

        h0_2 hFactoryLocal = new h0_2(applicationModule);
        // Combines the theme wrapper and theme id given to the constructor. s0Provider and
        // aeIProvider both build on it.
        this.themeProvider = hg.b_2.a(new ed.g_2(this.wrapperInstance, this.integerInstance, hFactoryLocal));

        this.j0Factory = new j0_2(applicationModule);
        this.k0Factory = new k0_2(applicationModule);
        b0_2 b0 = new b0_2(applicationModule);
        this.iProvider = hg.b_2.a(new ed.i_2(this.k0Factory, b0));
        // The cast needs presenterProvider to hold a provider, which only the ActivityComponent
        // constructor taking a Context sets. The other constructor stores the component itself
        // there.
        ig.a_2 mProviderActivity = (ig.a_2) activityComponent.presenterProvider;
        this.hProvider = hg.b_2.a(new ed.h_2(this.j0Factory, this.iProvider, mProviderActivity));

        this.n0Provider = hg.b_2.a(vd.n0_2.a);
        this.s0Provider = hg.b_2.a(new s0_2(this.themeProvider, this.hProvider, this.n0Provider));

        this.yFactory = new y_2(applicationModule);
        this.o0Provider = hg.b_2.a(new o0_2(this.yFactory));
        // Left unbound on purpose. rdHProvider takes it and feeds v0Provider and so the y
        // provider, which kProvider takes through yDelegate. Binding at the end closes that cycle.
        this.kDelegate = new hg.a_2();
        this.zFactory = new z_2(applicationModule);
        this.sFactory = new s_2(applicationModule);
        this.wFactory = new w_2(applicationModule);
        this.oFactory = new cd.o_2(applicationModule);
        this.i0Factory = new i0_2(applicationModule);
        l0_2 l0Factory = new l0_2(applicationModule);
        this.ydIProvider = hg.b_2.a(new yd.i_2(activityComponent.dProvider, this.i0Factory, l0Factory));
        this.y0Provider = hg.b_2.a(new y0_2(this.sFactory, this.wFactory, this.oFactory, this.ydIProvider));
        this.d1Provider = hg.b_2.a(new d1_2(l1_2.a, this.y0Provider));
        this.c0Provider = hg.b_2.a(new vd.c0_2(this.yFactory));

        this.tFactory = new t_2(applicationModule);
        x_2 xFactory = new x_2(applicationModule);
        this.kdBProvider = hg.b_2.a(new kd.b_2(xFactory));
        this.dProvider = hg.b_2.a(new ed.d_2(this.c0Provider, this.tFactory, this.kdBProvider));
        this.rdHProvider = hg.b_2.a(new rd.h_2(this.kDelegate, this.zFactory, this.d1Provider, this.dProvider));

        this.f0Factory = new f0_2(applicationModule);
        this.d0Factory = new d0_2(applicationModule);
        this.c0Factory = new c0_2(applicationModule);
        this.uProvider = hg.b_2.a(new u_2(this.oFactory, this.sFactory, this.ydIProvider, this.f0Factory,
                this.d0Factory, this.c0Factory));
        this.f1Provider = hg.b_2.a(new f1_2(this.uProvider));
        this.vProvider = hg.b_2.a(new vd.v_2(this.c0Factory));
        this.v0Provider = hg.b_2.a(new v0_2(this.o0Provider, this.rdHProvider, this.kdBProvider, this.f1Provider,
                this.vProvider));

        this.a0Factory = new a0_2(applicationModule);
        q_2 qFactory = new q_2(applicationModule);
        this.l0Provider = hg.b_2.a(new vd.l0_2(this.a0Factory, qFactory));
        e0_2 e0Factory = new e0_2(applicationModule);
        this.u3Provider = hg.b_2.a(new u3_2(this.v0Provider, this.l0Provider, this.yFactory, e0Factory));

        this.fdDProvider = hg.b_2.a(fd.d_2.a);
        this.fdGProvider = hg.b_2.a(new fd.g_2(this.fdDProvider, this.kDelegate));
        // Also unbound until the end. a1, n1, zdF, m2 and j3 take it, yet they are inputs to the y
        // provider that is bound into it.
        this.yDelegate = new hg.a_2();
        this.deFProvider = hg.b_2.a(de.f_2.a);
        this.a1Provider = hg.b_2.a(new a1_2(this.v0Provider, this.s0Provider, this.fdGProvider, this.fdDProvider,
                this.yDelegate, this.deFProvider));
        this.x2Provider = hg.b_2.a(new x2(this.v0Provider));

        r_2 rFactory = new r_2(applicationModule);
        this.f0Provider = hg.b_2.a(new vd.f0_2(rFactory, activityComponent.iProvider));
        this.s1Provider = hg.b_2.a(new s1_2(this.v0Provider, this.yFactory, this.f0Provider, this.deFProvider));
        this.l1Provider = hg.b_2.a(new yd.l1_2(this.v0Provider, this.yFactory, this.f0Provider, this.deFProvider));
        this.n1Provider = hg.b_2.a(new n1_2(this.v0Provider, this.fdGProvider, this.fdDProvider, this.yDelegate));
        this.zdFProvider = hg.b_2.a(new zd.f_2(this.v0Provider, this.s0Provider, this.yDelegate, this.fdDProvider));
        this.z3Provider = hg.b_2.a(z3_2.a);
        this.m2Provider = hg.b_2.a(new m2_2(this.v0Provider, this.s0Provider, this.yDelegate, this.fdDProvider,
                this.uProvider, this.z3Provider));
        this.fProvider = hg.b_2.a(new ed.f_2(this.a0Factory));
        this.aeIProvider = hg.b_2.a(new ae.i_2(this.v0Provider, this.s0Provider, this.hProvider, this.fProvider,
                this.uProvider, this.sFactory, this.d1Provider, this.fdDProvider, this.themeProvider));

        this.vFactory = new v_2(applicationModule);
        this.pdJProvider = hg.b_2.a(pd.j_2.a);
        this.j3Provider = hg.b_2.a(new j3_2(this.v0Provider, this.s0Provider, this.yDelegate, this.vFactory,
                this.pdJProvider, this.uProvider, this.fdGProvider, this.fdDProvider, this.sFactory, this.d1Provider,
                this.deFProvider));

        cd.u_2 uFactory = new cd.u_2(applicationModule);
        // c1, u1 and f3 are kept as bare factories and passed to vd.y_2 without the hg.b_2.a
        // wrapping most neighbours get.
        this.c1Factory = new c1_2(this.v0Provider, uFactory, this.tFactory, this.kdBProvider);
        this.u1Factory = new u1_2(this.v0Provider, this.z3Provider);

        // settingsFactory is read only here, through hdGProvider, which both jd providers share.
        hg.c_2 settingsInstance = hg.c_2.a(settingsFactory);
        this.hdGProvider = hg.b_2.a(new hd.g_2(settingsInstance, this.oFactory, this.deFProvider, this.sFactory));
        this.jdCProvider = hg.b_2.a(new jd.c_2(this.deFProvider, this.hdGProvider));
        this.pFactory = new cd.p_2(applicationModule);
        this.f3Factory = new f3_2(this.v0Provider, this.sFactory, this.a0Factory, this.jdCProvider, this.deFProvider,
                this.pFactory);
        this.jdEProvider = hg.b_2.a(new jd.e_2(this.deFProvider, this.hdGProvider));
        this.a2Provider = hg.b_2.a(new a2_2(this.v0Provider, this.l0Provider, this.jdEProvider, this.deFProvider));
        this.u2Provider = hg.b_2.a(new u2_2(this.v0Provider, this.l0Provider, this.jdEProvider, this.deFProvider));
        this.x3Provider = hg.b_2.a(new x3_2(this.v0Provider, this.jdCProvider, this.oFactory));

        // The two delegate factories are bound only after everything depending on them is built
        hg.a_2 yDelegateLocal = this.yDelegate;
        ig.a_2 yProvider = hg.b_2.a(new vd.y_2(this.n0Provider, this.u3Provider, this.a1Provider, this.x2Provider,
                this.s1Provider, this.l1Provider, this.n1Provider, this.zdFProvider, this.m2Provider,
                this.aeIProvider, this.j3Provider, this.c1Factory, this.u1Factory, this.f3Factory, this.a2Provider,
                this.u2Provider, this.x3Provider, this.kdBProvider, this.z3Provider));
        // Binding a delegate that already holds a value throws, so each is set exactly once per
        // component. A second AppComponent gets its own delegates.
        if (yDelegateLocal.a != null) {
            throw new IllegalStateException();
        }
        yDelegateLocal.a = yProvider;

        hg.a_2 kDelegateLocal = this.kDelegate;
        // This provider holds the yDelegate object itself, not its value, so it already refers to
        // the binding made just above.
        ig.a_2 kProvider = hg.b_2.a(new vd.k_2(this.s0Provider, this.yDelegate));
        if (kDelegateLocal.a != null) {
            throw new IllegalStateException();
        }
        kDelegateLocal.a = kProvider;

        // Nothing below feeds either delegate, so these can be built after the binding.
        this.qdCProvider = hg.b_2.a(new qd.c_2(this.oFactory, this.deFProvider));
        this.ndGProvider = hg.b_2.a(nd.g_2.a);
        this.pdBProvider = hg.b_2.a(new pd.b_2(this.vFactory, this.pdJProvider));
        this.lProvider = hg.b_2.a(new ed.l_2(activityComponent.hProvider));
        this.eProvider = hg.b_2.a(new ed.e_2(this.wrapperInstance));
        // Assigned last. A child ActivityComponent reads this and other fields, so it must be
        // built only after this constructor returns.
        this.g0Factory = new g0_2(applicationModule);
    }

    /**
     * Reads through yDelegate, so it returns what every provider holding that delegate sees. It is
     * valid once the constructor has bound it.
     */
    public final vd.x_2 a() {
        return (vd.x_2) this.yDelegate.get();
    }

    public final pd.a_2 b() {
        return (pd.a_2) this.pdBProvider.get();
    }

    public final vd.c1_2 c() {
        return (vd.c1_2) this.d1Provider.get();
    }
    
}
