/*
 * Builds the per-theme DivKit rendering graph, entirely in the constructor, from a
 * DivConfiguration, a themed context, a theme id, a root ActivityComponent and a global variable
 * controller. Each provider is built from providers made earlier, so each field has to be assigned
 * before it is passed on; one passed too early would carry null. DoubleCheck makes most bindings
 * single instances within this component. Two DelegateFactory placeholders break dependency
 * cycles: yDelegate for the view binder and kDelegate for the view builder. Both are handed out
 * early and bound near the end. a(), b() and c() expose the finished binder, state manager and
 * view holder, and ActivityComponent's per-view constructor reads several public fields.
 */
package app.di;

import android.view.ContextThemeWrapper;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import div.patch.DivPatchCacheHolder;
import div.patch.DivPatchManagerFactory;

import cd.DivConfigurationGetTypefaceProviderFactory;
import cd.DivConfigurationGetViewPoolReporterFactory;
import cd.DivConfigurationIsAccessibilityEnabledFactory;
import cd.DivConfigurationIsContextMenuHandlerOverriddenFactory;
import cd.DivConfigurationIsHyphenationSupportedFactory;
import cd.DivConfigurationIsLongtapActionsPassToChildFactory;
import cd.DivConfigurationIsMultipleStateChangeEnabledFactory;
import cd.DivConfigurationIsResourceCacheEnabledFactory;
import cd.DivConfigurationIsTapBeaconsEnabledFactory;
import cd.DivConfigurationIsViewPoolEnabledFactory;
import cd.DivConfigurationIsViewPoolProfilingEnabledFactory;
import cd.DivConfigurationIsVisibilityBeaconsEnabledFactory;
import cd.DivCreationTracker;
import cd.DivConfigurationGetDisplayTypefaceProviderFactory;
import cd.DivConfigurationGetDiv2ImageStubProviderFactory;
import cd.DivConfigurationGetDiv2LoggerFactory;
import cd.DivConfigurationGetDivCustomViewAdapterFactory;
import cd.DivConfigurationGetDivStateCacheFactory;
import cd.DivConfigurationGetDivVisibilityChangeListenersFactory;
import cd.DivConfigurationGetExtensionHandlersFactory;
import cd.DivConfigurationGetImageLoaderFactory;
import cd.DivConfigurationGetTooltipRestrictorFactory;

import render.DivViewBuilderFactory;
import render.ImageLoaderProviderFactory;
import render.ImageLoadingControllerFactory;
import render.TypefaceResolverFactory;
import render.ViewBinder;
import render.ViewHolderFactory;
import render.ViewHolderHandler;
import render.RectHolderFactory;
import render.ViewCreatorFactory;
import render.StateTrackerFactory;

import app.divutil.DivContainerBinderFactory;
import app.divutil.DivInputBinderFactory;
import app.divutil.DivCustomBinderFactory;
import app.divutil.DivFocusBinderFactory;
import app.divutil.DivSliderBinderFactory;
import app.divutil.DivStateBinderFactory;
import app.divutil.DivPagerBinderFactory;
import app.divutil.DivGridBinderFactory;
import app.divutil.DivImageBinderFactory;
import app.divutil.DivIndicatorBinderFactory;
import app.divutil.DivSelectBinderFactory;
import app.divutil.DivTextBinderFactory;
import app.divutil.DivActionBinderFactory;
import app.divutil.DivBaseBinderFactory;
import app.divutil.DivSeparatorBinderFactory;
import app.divutil.DivVideoBinderFactory;
import app.divutil.PagerIndicatorConnectorFactory;

public final class AppComponent implements ed.Div2Component {
    public final AppComponent appComponent = this;
    /**
     * This must be a root ActivityComponent, one built with the DivKitConfiguration constructor,
     * because its dProvider, iProvider, hProvider and presenterProvider are read below with those
     * meanings.
     */
    public final ActivityComponent activityComponent;
    public final cd.DivConfiguration module;
    public final DivCreationTracker dataModule;
    public Factory wrapperInstance;
    public Factory integerInstance;
    public Provider themeProvider;
    public DivConfigurationIsViewPoolEnabledFactory j0Factory;
    public DivConfigurationIsViewPoolProfilingEnabledFactory k0Factory;
    public Provider iProvider;
    public Provider hProvider;
    public Provider n0Provider;
    public Provider s0Provider;
    public DivConfigurationGetImageLoaderFactory yFactory;
    public Provider o0Provider;
    public DelegateFactory kDelegate;
    public DivConfigurationGetTooltipRestrictorFactory zFactory;
    public DivConfigurationGetDiv2LoggerFactory sFactory;
    public DivConfigurationGetDivVisibilityChangeListenersFactory wFactory;
    public cd.DivConfigurationGetActionHandlerFactory oFactory;
    public DivConfigurationIsTapBeaconsEnabledFactory i0Factory;
    public Provider ydIProvider;
    public Provider y0Provider;
    public Provider d1Provider;
    public Provider c0Provider;
    public DivConfigurationGetDivCustomViewAdapterFactory tFactory;
    public Provider kdBProvider;
    public Provider dProvider;
    public Provider rdHProvider;
    public DivConfigurationIsLongtapActionsPassToChildFactory f0Factory;
    public DivConfigurationIsContextMenuHandlerOverriddenFactory d0Factory;
    public DivConfigurationIsAccessibilityEnabledFactory c0Factory;
    public Provider uProvider;
    public Provider f1Provider;
    public Provider vProvider;
    public Provider v0Provider;
    public DivConfigurationGetTypefaceProviderFactory a0Factory;
    public Provider l0Provider;
    public Provider u3Provider;
    public Provider fdDProvider;
    public Provider fdGProvider;
    public DelegateFactory yDelegate;
    public Provider deFProvider;
    public Provider a1Provider;
    public Provider x2Provider;
    public Provider f0Provider;
    public Provider s1Provider;
    public Provider l1Provider;
    public Provider n1Provider;
    public Provider zdFProvider;
    public Provider z3Provider;
    public Provider m2Provider;
    public Provider fProvider;
    public Provider aeIProvider;
    public DivConfigurationGetDivStateCacheFactory vFactory;
    public Provider pdJProvider;
    public Provider j3Provider;
    public DivCustomBinderFactory c1Factory;
    public DivIndicatorBinderFactory u1Factory;
    public Provider hdGProvider;
    public Provider jdCProvider;
    public cd.DivConfigurationGetAreVisualErrorsEnabledFactory pFactory;
    public DivSliderBinderFactory f3Factory;
    public Provider jdEProvider;
    public Provider a2Provider;
    public Provider u2Provider;
    public Provider x3Provider;
    public Provider qdCProvider;
    public Provider ndGProvider;
    public Provider pdBProvider;
    public Provider lProvider;
    public Provider eProvider;
    public DivConfigurationIsMultipleStateChangeEnabledFactory g0Factory;

    public AppComponent(ActivityComponent activityComponent, cd.DivConfiguration applicationModule, ContextThemeWrapper themeWrapper,
                        Integer themeId, DivCreationTracker dataModuleParam, jd.GlobalVariableController settingsFactory) {
        this.activityComponent = activityComponent;
        this.module = applicationModule;
        this.dataModule = dataModuleParam;
        // Constructor arguments become instance factories so they can feed providers.
        // ActivityComponent also reads wrapperInstance, and it is reused for the render-script
        // binding at the end.
        this.wrapperInstance = InstanceFactory.create(themeWrapper);
        this.integerInstance = InstanceFactory.create(themeId);

        DivConfigurationIsResourceCacheEnabledFactory hFactoryLocal = new DivConfigurationIsResourceCacheEnabledFactory(applicationModule);
        // A single themed context, built from the wrapper, the theme id and the resource-cache
        // flag. The view creator and the tabs binder share it.
        this.themeProvider = DoubleCheck.provider(new ed.Div2ModuleProvideThemedContextFactory(this.wrapperInstance, this.integerInstance, hFactoryLocal));

        // Configuration flags stay bare factories and are not DoubleCheck-wrapped, so each get()
        // asks the configuration again.
        this.j0Factory = new DivConfigurationIsViewPoolEnabledFactory(applicationModule);
        this.k0Factory = new DivConfigurationIsViewPoolProfilingEnabledFactory(applicationModule);
        DivConfigurationGetViewPoolReporterFactory b0 = new DivConfigurationGetViewPoolReporterFactory(applicationModule);
        this.iProvider = DoubleCheck.provider(new ed.Div2ModuleProvideViewPoolProfilerFactory(this.k0Factory, b0));
        // This cast fails with a ClassCastException if the activity component came from the
        // per-view constructor, which stores itself in this field.
        Provider mProviderActivity = (Provider) activityComponent.presenterProvider;
        // The view pool depends on the pool-enabled flag, the memoized profiler and the
        // activity-level view creator.
        this.hProvider = DoubleCheck.provider(new ed.Div2ModuleProvideViewPoolFactory(this.j0Factory, this.iProvider, mProviderActivity));

        this.n0Provider = DoubleCheck.provider(vd.DivValidatorFactory.a);
        this.s0Provider = DoubleCheck.provider(new ViewCreatorFactory(this.themeProvider, this.hProvider, this.n0Provider));

        this.yFactory = new DivConfigurationGetImageLoaderFactory(applicationModule);
        this.o0Provider = DoubleCheck.provider(new ImageLoaderProviderFactory(this.yFactory));
        // Created empty so that the tooltip controller and the patch manager can depend on the
        // view builder before it exists; it is bound once the builder is made.
        this.kDelegate = new DelegateFactory();
        this.zFactory = new DivConfigurationGetTooltipRestrictorFactory(applicationModule);
        this.sFactory = new DivConfigurationGetDiv2LoggerFactory(applicationModule);
        this.wFactory = new DivConfigurationGetDivVisibilityChangeListenersFactory(applicationModule);
        this.oFactory = new cd.DivConfigurationGetActionHandlerFactory(applicationModule);
        this.i0Factory = new DivConfigurationIsTapBeaconsEnabledFactory(applicationModule);
        DivConfigurationIsVisibilityBeaconsEnabledFactory l0Factory = new DivConfigurationIsVisibilityBeaconsEnabledFactory(applicationModule);
        // The beacon sender uses the root component's send beacon manager together with the tap
        // and visibility beacon flags.
        this.ydIProvider = DoubleCheck.provider(new yd.DivActionBeaconSenderFactory(activityComponent.dProvider, this.i0Factory, l0Factory));
        this.y0Provider = DoubleCheck.provider(new StateTrackerFactory(this.sFactory, this.wFactory, this.oFactory, this.ydIProvider));
        this.d1Provider = DoubleCheck.provider(new ViewHolderFactory(RectHolderFactory.a, this.y0Provider));
        this.c0Provider = DoubleCheck.provider(new vd.DivImagePreloaderFactory(this.yFactory));

        this.tFactory = new DivConfigurationGetDivCustomViewAdapterFactory(applicationModule);
        DivConfigurationGetExtensionHandlersFactory xFactory = new DivConfigurationGetExtensionHandlersFactory(applicationModule);
        this.kdBProvider = DoubleCheck.provider(new kd.DivExtensionControllerFactory(xFactory));
        // The preloader combines the image preloader, the custom view adapter and the extension
        // controller. ActivityComponent also reads kdBProvider and tFactory.
        this.dProvider = DoubleCheck.provider(new ed.Div2ModuleProvideDivPreloaderFactory(this.c0Provider, this.tFactory, this.kdBProvider));
        this.rdHProvider = DoubleCheck.provider(new rd.DivTooltipControllerFactory(this.kDelegate, this.zFactory, this.d1Provider, this.dProvider));

        this.f0Factory = new DivConfigurationIsLongtapActionsPassToChildFactory(applicationModule);
        this.d0Factory = new DivConfigurationIsContextMenuHandlerOverriddenFactory(applicationModule);
        this.c0Factory = new DivConfigurationIsAccessibilityEnabledFactory(applicationModule);
        // One action binder serves the focus, pager, tabs and state binders, because DoubleCheck
        // gives each of them the same instance.
        this.uProvider = DoubleCheck.provider(new DivActionBinderFactory(this.oFactory, this.sFactory, this.ydIProvider, this.f0Factory,
                this.d0Factory, this.c0Factory));
        this.f1Provider = DoubleCheck.provider(new DivFocusBinderFactory(this.uProvider));
        this.vProvider = DoubleCheck.provider(new vd.DivAccessibilityBinderFactory(this.c0Factory));
        // The base binder is the shared first dependency of every element binder below, so it must
        // be assigned before any of them.
        this.v0Provider = DoubleCheck.provider(new DivBaseBinderFactory(this.o0Provider, this.rdHProvider, this.kdBProvider, this.f1Provider,
                this.vProvider));

        this.a0Factory = new DivConfigurationGetTypefaceProviderFactory(applicationModule);
        DivConfigurationGetDisplayTypefaceProviderFactory qFactory = new DivConfigurationGetDisplayTypefaceProviderFactory(applicationModule);
        this.l0Provider = DoubleCheck.provider(new TypefaceResolverFactory(this.a0Factory, qFactory));
        DivConfigurationIsHyphenationSupportedFactory e0Factory = new DivConfigurationIsHyphenationSupportedFactory(applicationModule);
        this.u3Provider = DoubleCheck.provider(new DivTextBinderFactory(this.v0Provider, this.l0Provider, this.yFactory, e0Factory));

        this.fdDProvider = DoubleCheck.provider(DivPatchCacheHolder.CACHE_PROVIDER);
        this.fdGProvider = DoubleCheck.provider(new DivPatchManagerFactory(this.fdDProvider, this.kDelegate));
        // The view binder placeholder, created before the container, grid, gallery, pager and
        // state binders, which need it but are themselves inputs to that binder. It is bound at
        // the setDelegate call for the DivBinderFactory below.
        this.yDelegate = new DelegateFactory();
        // One set of error collectors shared by the binders, the expression runtime and
        // ActivityComponent's error visual monitor.
        this.deFProvider = DoubleCheck.provider(de.ErrorCollectorsFactory.a);
        this.a1Provider = DoubleCheck.provider(new DivContainerBinderFactory(this.v0Provider, this.s0Provider, this.fdGProvider, this.fdDProvider,
                this.yDelegate, this.deFProvider));
        this.x2Provider = DoubleCheck.provider(new DivSeparatorBinderFactory(this.v0Provider));

        DivConfigurationGetDiv2ImageStubProviderFactory rFactory = new DivConfigurationGetDiv2ImageStubProviderFactory(applicationModule);
        // The image loading controller uses the root component's executor factory.
        this.f0Provider = DoubleCheck.provider(new ImageLoadingControllerFactory(rFactory, activityComponent.iProvider));
        this.s1Provider = DoubleCheck.provider(new DivImageBinderFactory(this.v0Provider, this.yFactory, this.f0Provider, this.deFProvider));
        this.l1Provider = DoubleCheck.provider(new yd.DivGifImageBinderFactory(this.v0Provider, this.yFactory, this.f0Provider, this.deFProvider));
        this.n1Provider = DoubleCheck.provider(new DivGridBinderFactory(this.v0Provider, this.fdGProvider, this.fdDProvider, this.yDelegate));
        this.zdFProvider = DoubleCheck.provider(new zd.DivGalleryBinderFactory(this.v0Provider, this.s0Provider, this.yDelegate, this.fdDProvider));
        this.z3Provider = DoubleCheck.provider(PagerIndicatorConnectorFactory.a);
        this.m2Provider = DoubleCheck.provider(new DivPagerBinderFactory(this.v0Provider, this.s0Provider, this.yDelegate, this.fdDProvider,
                this.uProvider, this.z3Provider));
        this.fProvider = DoubleCheck.provider(new ed.Div2ModuleProvideTabTextStyleProviderFactory(this.a0Factory));
        this.aeIProvider = DoubleCheck.provider(new ae.DivTabsBinderFactory(this.v0Provider, this.s0Provider, this.hProvider, this.fProvider,
                this.uProvider, this.sFactory, this.d1Provider, this.fdDProvider, this.themeProvider));

        this.vFactory = new DivConfigurationGetDivStateCacheFactory(applicationModule);
        this.pdJProvider = DoubleCheck.provider(pd.TemporaryDivStateCacheFactory.a);
        this.j3Provider = DoubleCheck.provider(new DivStateBinderFactory(this.v0Provider, this.s0Provider, this.yDelegate, this.vFactory,
                this.pdJProvider, this.uProvider, this.fdGProvider, this.fdDProvider, this.sFactory, this.d1Provider,
                this.deFProvider));

        cd.DivConfigurationGetDivCustomViewFactoryFactory uFactory = new cd.DivConfigurationGetDivCustomViewFactoryFactory(applicationModule);
        // c1, u1 and f3 are kept as bare factories and passed to vd.DivBinderFactory without the DoubleCheck
        // wrapping most neighbours get.
        this.c1Factory = new DivCustomBinderFactory(this.v0Provider, uFactory, this.tFactory, this.kdBProvider);
        this.u1Factory = new DivIndicatorBinderFactory(this.v0Provider, this.z3Provider);

        // The global variable controller feeds the expressions runtime, which backs both two-way
        // variable binders.
        Factory settingsInstance = InstanceFactory.create(settingsFactory);
        this.hdGProvider = DoubleCheck.provider(new hd.ExpressionsRuntimeProviderFactory(settingsInstance, this.oFactory, this.deFProvider, this.sFactory));
        // The integer variable binder is shared by the slider and video binders; the string one
        // below serves the input and select binders.
        this.jdCProvider = DoubleCheck.provider(new jd.TwoWayIntegerVariableBinderFactory(this.deFProvider, this.hdGProvider));
        this.pFactory = new cd.DivConfigurationGetAreVisualErrorsEnabledFactory(applicationModule);
        this.f3Factory = new DivSliderBinderFactory(this.v0Provider, this.sFactory, this.a0Factory, this.jdCProvider, this.deFProvider,
                this.pFactory);
        this.jdEProvider = DoubleCheck.provider(new jd.TwoWayStringVariableBinderFactory(this.deFProvider, this.hdGProvider));
        this.a2Provider = DoubleCheck.provider(new DivInputBinderFactory(this.v0Provider, this.l0Provider, this.jdEProvider, this.deFProvider));
        this.u2Provider = DoubleCheck.provider(new DivSelectBinderFactory(this.v0Provider, this.l0Provider, this.jdEProvider, this.deFProvider));
        this.x3Provider = DoubleCheck.provider(new DivVideoBinderFactory(this.v0Provider, this.jdCProvider, this.oFactory));

        // The two delegate factories are bound only after everything depending on them is built
        DelegateFactory yDelegateLocal = this.yDelegate;
        Provider yProvider = DoubleCheck.provider(new vd.DivBinderFactory(this.n0Provider, this.u3Provider, this.a1Provider, this.x2Provider,
                this.s1Provider, this.l1Provider, this.n1Provider, this.zdFProvider, this.m2Provider,
                this.aeIProvider, this.j3Provider, this.c1Factory, this.u1Factory, this.f3Factory, this.a2Provider,
                this.u2Provider, this.x3Provider, this.kdBProvider, this.z3Provider));
        // DelegateFactory accepts one delegate only: a second setDelegate throws
        // IllegalStateException, and any get() before this call throws as well.
        DelegateFactory.setDelegate(yDelegateLocal, yProvider);

        DelegateFactory kDelegateLocal = this.kDelegate;
        // The view builder resolves through the already-bound yDelegate. Binding it into kDelegate
        // completes the tooltip controller and the patch manager.
        Provider kProvider = DoubleCheck.provider(new DivViewBuilderFactory(this.s0Provider, this.yDelegate));
        DelegateFactory.setDelegate(kDelegateLocal, kProvider);

        this.qdCProvider = DoubleCheck.provider(new qd.DivTimerEventDispatcherProviderFactory(this.oFactory, this.deFProvider));
        this.ndGProvider = DoubleCheck.provider(nd.g_2.a);
        // The state manager and the state binder both take pdJProvider, so DoubleCheck gives them
        // the same temporary state cache.
        this.pdBProvider = DoubleCheck.provider(new pd.DivStateManagerFactory(this.vFactory, this.pdJProvider));
        // Depends on the root component's bare reporter-delegate factory, and is memoized here so
        // the reporter is built once.
        this.lProvider = DoubleCheck.provider(new ed.DivHistogramsModuleProvideHistogramReporterFactory(activityComponent.hProvider));
        this.eProvider = DoubleCheck.provider(new ed.Div2ModuleProvideRenderScriptFactory(this.wrapperInstance));
        // This is assigned last, and ActivityComponent's per-view constructor reads it, so that
        // constructor must run only after this one returns.
        this.g0Factory = new DivConfigurationIsMultipleStateChangeEnabledFactory(applicationModule);
    }

    /**
     * Safe after construction, because yDelegate is bound in the constructor; DoubleCheck returns
     * the same binder on every call.
     */
    public final ViewBinder a() {
        return (ViewBinder) this.yDelegate.get();
    }

    /**
     * Returns the single state manager, whose cache is shared with the state binder.
     */
    public final pd.DivStateManager b() {
        return (pd.DivStateManager) this.pdBProvider.get();
    }

    /**
     * Returns the single view holder, which the tooltip controller and the tabs and state binders
     * also receive.
     */
    public final ViewHolderHandler c() {
        return (ViewHolderHandler) this.d1Provider.get();
    }
    
}
