/*
 * A Dagger component with two unrelated constructors that fill the same Provider fields with
 * different bindings, so what a field holds depends on which constructor ran. The first
 * constructor builds per-view state for one DivView from an AppComponent's providers: a context
 * holder, a view visitor, state switchers, a transition holder and an error visual monitor. The
 * second builds the root DivKit graph from a DivKitConfiguration and a Context: the send beacon
 * manager, the histogram reporters, the executor and the view creator. AppComponent reads
 * dProvider, iProvider, hProvider and presenterProvider with the meanings the second constructor
 * gives them. DoubleCheck-wrapped fields create their value once per component, while bare
 * factories return a new value on each get().
 */
package app.di;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import be.ReleaseViewVisitorFactory;

import cd.DivKitConfigurationExecutorServiceFactory;
import cd.DivKitConfigurationHistogramConfigurationFactory;
import cd.DivKitConfigurationHistogramRecorderFactory;
import cd.DivKitConfigurationSendBeaconConfigurationFactory;
import cd.DivKitConfiguration;
import cd.DivKitConfigurationCpuUsageHistogramReporterFactory;

import render.ContextHolderFactory;
import render.DivView;
import render.StateHolderSingleton;
import render.ConfigHolderFactory;

public final class ActivityComponent implements ed.DivKitComponent {
    /**
     * The first constructor stores the given component here; the root constructor stores itself.
     */
    public final ActivityComponent parent;
    /**
     * This holds an AppComponent or a DivKitConfiguration, depending on which constructor ran.
     */
    public final Object component;
    public Provider bProvider;
    public Provider cProvider;
    public Provider dProvider;
    public Provider eProvider;
    public Provider fProvider;
    public Provider gProvider;
    public Provider hProvider;
    public Provider iProvider;
    public Provider jProvider;
    public Provider kProvider;
    public Object presenterProvider;

    public ActivityComponent(ActivityComponent activityComponent, AppComponent appComponent, DivView liveData) {
        // In this constructor the field is the component itself, not a Provider, so AppComponent's
        // cast of it holds only for a root component.
        this.presenterProvider = this;
        this.parent = activityComponent;
        this.component = appComponent;

        // The memoized config holder is stored and also fed to the context holder together with
        // the app's themed wrapper.
        Provider u0Provider = this.bProvider = DoubleCheck.provider(ConfigHolderFactory.a);
        Factory wrapper = appComponent.wrapperInstance;
        this.cProvider = DoubleCheck.provider(new ContextHolderFactory(wrapper, u0Provider));

        // The DivView is wrapped as an instance factory, and several bindings below depend on it:
        // the visitor, both switchers and the transition holder.
        Factory livedataProvider = InstanceFactory.create(liveData);
        this.dProvider = livedataProvider;
        this.eProvider = DoubleCheck.provider(new ReleaseViewVisitorFactory(livedataProvider, appComponent.tFactory, appComponent.kdBProvider));

        Provider dProvider2 = this.dProvider;
        DelegateFactory pLazy = appComponent.yDelegate;
        // yDelegate is bound only at the end of the AppComponent constructor, so nothing here may
        // be resolved before that AppComponent is fully built. Resolving it earlier makes
        // DelegateFactory.get() throw.
        this.fProvider = DoubleCheck.provider(new ge.DivJoinedStateSwitcherFactory(dProvider2, pLazy));

        Provider dProvider3 = this.dProvider;
        DelegateFactory pLazyProv2 = appComponent.yDelegate;
        this.gProvider = DoubleCheck.provider(new ge.DivMultipleStateSwitcherFactory(dProvider3, pLazyProv2));

        cd.DivConfigurationIsMultipleStateChangeEnabledFactory g0Factory = appComponent.g0Factory;
        Provider fProviderLocal = this.fProvider;
        Provider gProviderLocal = this.gProvider;
        // This takes the configuration flag and both switcher providers. Because both are
        // DoubleCheck-wrapped, whichever switcher gets used is created once per component.
        this.hProvider = DoubleCheck.provider(new ed.Div2ViewModuleProvideStateSwitcherFactory(g0Factory, fProviderLocal, gProviderLocal));

        Provider dProvider4 = this.dProvider;
        this.iProvider = DoubleCheck.provider(new ge.DivStateTransitionHolderFactory(dProvider4));

        Provider jProviderLocal = this.jProvider = DoubleCheck.provider(StateHolderSingleton.stateHolderFactory);
        Provider qProvider = appComponent.deFProvider;
        cd.DivConfigurationGetAreVisualErrorsEnabledFactory pFactory = appComponent.pFactory;
        // Combines the app-wide error collectors and the visual-errors flag with this component's
        // state holder.
        this.kProvider = DoubleCheck.provider(new de.ErrorVisualMonitorFactory(qProvider, pFactory, jProviderLocal));
    }

    public ActivityComponent(DivKitConfiguration configModule, Context context) {
        // The root component is its own parent.
        this.parent = this;
        this.component = configModule;
        Provider contextInstance = this.bProvider = InstanceFactory.create(context);

        DivKitConfigurationSendBeaconConfigurationFactory d1Factory = new DivKitConfigurationSendBeaconConfigurationFactory(configModule);
        // A bare configuration factory; the beacon manager below gets its value once through
        // DoubleCheck.
        this.cProvider = d1Factory;

        // The send beacon manager, which AppComponent passes to the action beacon sender.
        this.dProvider = DoubleCheck.provider(new ed.DivKitModuleProvideSendBeaconManagerFactory(contextInstance, d1Factory));
        Provider c1Provider = this.eProvider = DoubleCheck.provider(new DivKitConfigurationHistogramRecorderFactory(configModule));
        Provider b1Factory = this.fProvider = new DivKitConfigurationHistogramConfigurationFactory(configModule);
        Provider nProvider = this.gProvider = DoubleCheck.provider(oe.HistogramColdTypeCheckerFactory.a);
        // Not memoized: every get() builds a new reporter delegate from the shared recorder and
        // cold-type checker. AppComponent reads this field for its histogram reporter.
        Provider nFactory = this.hProvider = new ed.DivKitHistogramsModuleProvideHistogramReporterDelegateFactory(b1Factory, c1Provider, nProvider);
        DivKitConfigurationExecutorServiceFactory a1Factory = new DivKitConfigurationExecutorServiceFactory(configModule);
        // AppComponent reads this executor factory for its image loading controller.
        this.iProvider = a1Factory;
        this.jProvider = DoubleCheck.provider(new ed.DivKitHistogramsModuleProvideDivParsingHistogramReporterFactory(b1Factory, nFactory, a1Factory));
        Provider z0Provider = this.kProvider = DoubleCheck.provider(new DivKitConfigurationCpuUsageHistogramReporterFactory(configModule));
        // Replaces the self-reference the first constructor stores; AppComponent casts this to a
        // Provider for the view creator that it passes to the view pool.
        this.presenterProvider = DoubleCheck.provider(new ed.DivKitModuleProvideViewCreatorFactory(z0Provider));
    }
}
