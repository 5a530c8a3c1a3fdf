// Stand-in for FairBid SDK's com.fyber.fairbid.internal.e (obfuscated): the SDK's service locator. The instance a holds the
// shared engine parts, b (f_2) the configuration parts. Only getters whose answers stand on their own are here so far:
// a() the adapter pool, c() the analytics tracker (b's), b() the networks' analysis over it (the test suite's), k() the SDK's shared executor, m() the
// muted setting the networks' ads follow, l() the mediation configuration (loaded or not), n() the placements,
// e() the SDK's clock, g() the executor the placement callbacks run on (the shared one), o() the screen's density helper
// (over the context FairBid was started with), j() the test suite's own ad listeners (none until its screens set them),
// adRequester() the mediation engine requests go to, d() the banner controller (over b's display manager).
package com.fyber.fairbid.internal;

import com.fyber.fairbid.common.concurrency.ExecutorPool;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import app.mediation.AutoRequestController;
import app.mediation.BannerControllerHandle;
import app.mediation.BannerController;
import app.mediation.DensityHelper;
import app.mediation.DisplayManager;
import app.mediation.MainThreadExecutorService;
import app.mediation.MediationAdController;
import com.fyber.fairbid.mediation.MediationManager;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class e_2 {
    public static final e_2 a = new e_2();
    public static final f_2 b = new f_2();

    private final AdapterPool adapterPool = new AdapterPool();
    private final MutedSetting mutedSetting = new MutedSetting();
    private final NetworkAnalysis networkAnalysis = new NetworkAnalysis(adapterPool);
    private final PlacementsHandler placementsHandler = new PlacementsHandler();
    private final Utils.ClockHelper clockHelper = new Utils.ClockHelper();
    private final Lazy<DensityHelper> densityHelper = LazyKt.lazy(() -> new DensityHelper(b.c().getApplicationContext()));
    private final TestSuiteListeners testSuiteListeners = new TestSuiteListeners();
    private final Lazy<MediationManager> mediationManager = LazyKt.lazy(() -> new MediationManager(k(), b.c(), c(), (AutoRequestController) c().autoRequestController.getValue(), l(), b.userSessionTracker.getValue(), placementsHandler));
    private final Lazy<BannerController> bannerController = LazyKt.lazy(() -> {
        DisplayManager displayManager = b.displayManager.getValue();
        return new BannerController(displayManager.adLifecycleEventStream, c(), k(), MainThreadExecutorService.getInstance(), o(), displayManager, b.c());
    });

    private e_2() {
    }

    public AdapterPool a() {
        return adapterPool;
    }

    public NetworkAnalysis b() {
        return networkAnalysis;
    }

    public app.mediation.AnalyticsTracker c() {
        return b.a();
    }

    public BannerControllerHandle d() {
        return bannerController.getValue();
    }

    public MediationAdController adRequester() {
        return mediationManager.getValue();
    }

    public Utils.ClockHelper e() {
        return clockHelper;
    }

    public ScheduledThreadPoolExecutor g() {
        return ExecutorPool.getInstance();
    }

    public TestSuiteListeners j() {
        return testSuiteListeners;
    }

    public DensityHelper o() {
        return densityHelper.getValue();
    }

    public ScheduledThreadPoolExecutor k() {
        return ExecutorPool.getInstance();
    }

    public MediationConfig l() {
        return b.k();
    }

    public PlacementsHandler n() {
        return placementsHandler;
    }

    public MutedSetting m() {
        return mutedSetting;
    }

    /** Whether ads play muted; a(muted) records the publisher's choice. */
    public static final class MutedSetting {
        private volatile boolean muted;

        public void a(boolean muted) {
            this.muted = muted;
        }
    }

    /** The test suite's listeners for interstitials (d), rewarded ads (e) and banners (f). */
    public static final class TestSuiteListeners {
        public final AtomicReference<InterstitialListener> d = new AtomicReference<>();
        public final AtomicReference<RewardedListener> e = new AtomicReference<>();
        public final AtomicReference<BannerListener> f = new AtomicReference<>();
    }
}
