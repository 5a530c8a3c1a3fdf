/*
 * Shows the integration status screen for one mediated network, chosen by the NETWORK_NAME
 * argument. onViewCreated looks up that name in the static ObservableTestSuiteState.instances map,
 * or builds and registers a new state if none is there. It then builds a status section from
 * buildStatusRows, an optional test-mode section and three placement-list sections, and
 * applyNetworkState merges the non-empty ones into one CompositeAdapter on the list. Two observers
 * attach to the state and to its status observable, and onDestroyView always detaches them. Only
 * when the fragment is leaving for good does onDestroyView also tear down the shared state;
 * onStart and onStop register and unregister the event receiver as a pair.
 */
package app.mediation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fyber.fairbid.common.concurrency.AbstractFuture;
import com.fyber.fairbid.mediation.Network;
import com.fyber.fairbid.mediation.abstr.AdapterException;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusFragment extends Fragment {

    public static final int INITIAL_VALUE;

    /**
     * Receives bus events 9, 10 and 11 only between onStart and onStop, so it gets no events while
     * the fragment is stopped.
     */
    public final TestSuiteEventReceiver eventReceiver = new TestSuiteEventReceiver(this, 4);

    /**
     * Shared through the static instances map with any later fragment for the same network name,
     * and set to null only after a full teardown in onDestroyView.
     */
    public ObservableTestSuiteState networkState;

    /**
     * The same instance passed to addObserver in onViewCreated must be passed to deleteObserver in
     * onDestroyView, which is why both observers are kept as final fields.
     */
    public final StateChangeObserver testModeObserver = new StateChangeObserver(this, 0);

    public final StateChangeObserver networkStateObserver = new StateChangeObserver(this, 1);

    public ListView statusList;
    public StatusRowAdapter statusRowAdapter;
    /**
     * Each HeaderListAdapter pairs one header row with the row adapter declared beside it;
     * applyNetworkState decides which of these sections go into mergedAdapter.
     */
    public HeaderListAdapter statusSection;
    /**
     * Stays null when the network does not support test mode, and that null is what
     * applyNetworkState and onViewCreated test to leave the test-mode section out.
     */
    public TestModeRowAdapter testModeAdapter;
    public HeaderListAdapter testModeSection;
    public PlacementListAdapter placementsAdapter;
    public HeaderListAdapter networkInstancesSection;
    public PlacementListAdapter customAdapter;
    public HeaderListAdapter customSection;
    public PlacementListAdapter biddingAdapter;
    public HeaderListAdapter biddingSection;
    public CompositeAdapter mergedAdapter;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Builds a non-selectable fixed header row; the inflated layout's root must be a TextView
     * because of the cast, and attachToRoot is false so the list itself places the view.
     */
    public final ListView.FixedViewInfo createHeader(LayoutInflater inflater, String data, int layoutId, String value) {
        ListView.FixedViewInfo info = statusList.new FixedViewInfo();
        info.data = data;
        info.isSelectable = false;
        info.view = inflater.inflate(layoutId, statusList, false);
        ((TextView) info.view).setText(value);
        return info;
    }

    /**
     * Returns rows in a fixed order: configuration, SDK, credentials, activities, permissions,
     * adapter start; custom integrations skip credentials and adapter start, so the list holds
     * four or six rows.
     */
    public final ArrayList buildStatusRows(NetworkItem networkItem) {
        ArrayList result = new ArrayList(6);
        ViewConfig configRow;
        if (networkItem.isConfigured) configRow = new ViewConfig(3, R.string.fb_ts_network_configuration_ok, R.drawable.fb_ic_configured_success, 1);
        else {
            // A partial configuration gets a message naming AdMob when the network is ADMOB, and
            // the other missing-configuration message for every other network.
            if (networkItem.isPartiallyConfigured) configRow = new ViewConfig(R.string.fb_ts_network_configuration_failed, R.drawable.fb_ic_configured_failure, networkItem.network == Network.ADMOB ? R.string.fb_ts_mediation_network_status_only_admob_missing_configuration : R.string.fb_ts_mediation_network_status_only_gam_missing_configuration);
            else configRow = new ViewConfig(3, R.string.fb_ts_network_configuration_failed, R.drawable.fb_ic_configured_failure, 3);
        }
        result.add(configRow);

        ViewConfig sdkRow;
        if (networkItem.isSdkIntegrated) {
            // A version of "?" counts as unknown, so the version detail is hidden while the row
            // still reports the SDK as integrated.
            String version = (String) networkItem.versionProvider.invoke();
            // Only a TRUE result marks the SDK as too old; any other TriState falls through to the
            // success row. The detail text is built from the found version and
            // networkItem.minimumVersion.
            if (networkItem.belowMinimumVersionCheck.invoke() == TriState.TRUE) sdkRow = new ViewConfig(5, R.string.fb_ts_network_sdk_integrated, R.drawable.fb_ic_sdk_integrated_failure, 3, !version.equals("?"), getResources().getString(R.string.fb_ts_mediation_network_status_below_minimum_version, version, networkItem.minimumVersion));
            else sdkRow = new ViewConfig(5, R.string.fb_ts_network_sdk_integrated, R.drawable.fb_ic_sdk_integrated_success, 1, !version.equals("?"), version);
        } else {
            // Failure kinds other than the two checked below keep the "reason not specified" text,
            // so every integration failure still gets a detail line.
            if (networkItem.integrationFailure != null) {
                String failure = getString(R.string.fb_ts_mediation_network_status_reason_not_specified);
                if (networkItem.integrationFailure == IntegrationCheckFailure.CLEAR_TEXT_PERMITTED_IS_FALSE) failure = getString(R.string.fb_ts_mediation_network_status_clear_text_traffic_permitted_false);
                else if (networkItem.integrationFailure == IntegrationCheckFailure.MINIMUM_OS_REQUIREMENTS_NOT_MET) failure = getString(R.string.fb_ts_mediation_network_status_minimum_os_requirements_not_met);
                sdkRow = new ViewConfig(5, R.string.fb_ts_network_sdk_not_integrated, R.drawable.fb_ic_sdk_integrated_failure, 3, true, failure);
            } else sdkRow = new ViewConfig(5, R.string.fb_ts_network_sdk_not_integrated, R.drawable.fb_ic_sdk_integrated_failure, 3);
        }
        result.add(sdkRow);

        ViewConfig credentialsRow;
        if (!networkItem.isCustomIntegration) {
            if (networkItem.hasCredentials) {
                StringBuilder sb = new StringBuilder();
                // Joins credentials with a comma and newline, so ["a", "b"] becomes "a,\nb"; an
                // empty list leaves the detail hidden because the builder stays empty.
                for (String item : (List<String>) networkItem.credentials) {
                    if (sb.length() > 0) sb.append(",\n");
                    sb.append(item);
                }
                credentialsRow = new ViewConfig(4, R.string.fb_ts_network_credentials_found, R.drawable.fb_ic_credentials_success, 1, sb.length() > 0, sb.toString());
            } else credentialsRow = new ViewConfig(4, R.string.fb_ts_network_credentials_not_found, R.drawable.fb_ic_credentials_failure, 3);
        result.add(credentialsRow);
        }

        ViewConfig activitiesRow;
        if (networkItem.missingActivities.isEmpty()) activitiesRow = new ViewConfig(2, R.string.fb_ts_network_all_activities_present, R.drawable.fb_ic_activities_success, 1);
        else activitiesRow = new ViewConfig(2, R.string.fb_ts_network_missing_activities, R.drawable.fb_ic_activities_failure, 3);
        result.add(activitiesRow);

        ViewConfig permissionsRow;
        // Missing permissions use style 2 rather than 3, so unlike a missing activity they do not
        // turn off the placement actions in onViewCreated.
        if (networkItem.hasMissingPermissions()) permissionsRow = new ViewConfig(1, R.string.fb_ts_network_missing_permissions, R.drawable.fb_ic_permissions_failure, 2);
        else permissionsRow = new ViewConfig(1, R.string.fb_ts_network_all_permissions_present, R.drawable.fb_ic_permissions_success, 1);
        result.add(permissionsRow);

        if (!networkItem.isCustomIntegration) {
            ViewConfig statusRow;
            AbstractFuture startingTask = networkItem.adapterStartFuture;
            // An unfinished start future gives a style-1 "not started yet" row, so a start still
            // in progress never blocks actions.
            if (!startingTask.isDone()) statusRow = new ViewConfig(6, R.string.fb_ts_network_adapter_not_started_yet, R.drawable.fb_ic_network_started, 1);
            else {
                try {
                    // get() is reached only after isDone() is true, so it returns at once. A false
                    // result and a thrown exception both yield the failed-to-start row.
                    if (((Boolean) startingTask.get()).booleanValue()) statusRow = new ViewConfig(6, R.string.fb_ts_network_adapter_started, R.drawable.fb_ic_network_started, 1);
                    else statusRow = new ViewConfig(6, R.string.fb_ts_network_adapter_failed_to_start, R.drawable.fb_ic_network_failed_to_start, 3);
                } catch (Exception e) {
                    String message3 = e.getMessage();
                    // When the failure wraps an AdapterException, its reason text replaces the
                    // wrapper's message; a null message becomes "" so the detail row still shows.
                    if (e.getCause() instanceof AdapterException) message3 = ((AdapterException) e.getCause()).getReason().c;
                    if (message3 == null) message3 = "";
                    statusRow = new ViewConfig(6, R.string.fb_ts_network_adapter_failed_to_start, R.drawable.fb_ic_network_failed_to_start, 3, true, message3);
                }
            }
            result.add(statusRow);
        }

        return result;
    }

    /**
     * Replaces each placement adapter's data and gives it a fresh panelsByPlacement map, so panels
     * made for the earlier lists are no longer tracked by the adapter.
     */
    public final void applyNetworkState(ObservableTestSuiteState networkItem) {
        customAdapter.placements = networkItem.networkList;
        customAdapter.panelsByPlacement = new HashMap();
        customAdapter.notifyDataSetChanged();
        placementsAdapter.placements = networkItem.placementList;
        placementsAdapter.panelsByPlacement = new HashMap();
        placementsAdapter.notifyDataSetChanged();
        biddingAdapter.placements = networkItem.adUnitList;
        biddingAdapter.panelsByPlacement = new HashMap();
        biddingAdapter.notifyDataSetChanged();

        // The status section is always first, followed by test mode, custom, network instances and
        // bidding, each placement section added only when its list is non-empty.
        ArrayList sections = new ArrayList();
        sections.add(statusSection);
        if (testModeAdapter != null) sections.add(testModeSection);
        if (customAdapter.placements.size() > 0) sections.add(customSection);
        if (placementsAdapter.placements.size() > 0) sections.add(networkInstancesSection);
        if (biddingAdapter.placements.size() > 0) sections.add(biddingSection);
        // A new CompositeAdapter is set on the list on each call, so the visible sections always
        // match the latest state.
        mergedAdapter = new CompositeAdapter();
        mergedAdapter.setInnerAdapters(sections);
        statusList.setAdapter(mergedAdapter);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown because onViewCreated adds both observers again each time a
        // view is built.
        networkState.deleteObserver(networkStateObserver);
        networkState.statusObservable.deleteObserver(testModeObserver);
        // Full cleanup happens only when the fragment is being removed or its activity is
        // finishing; otherwise the state stays in the map, and the next view for this name reuses
        // it.
        if (isRemoving() || getActivity().isFinishing()) {
            // Banner panels in the mediation and bidding lists have their network instance handle
            // destroyed; other panel types and the custom list are not touched here.
            for (ButtonPanel panel : (Collection<ButtonPanel>) placementsAdapter.panelsByPlacement.values()) {
                if (panel instanceof BannerAdPresenter) ((NetworkInstanceHandle) ((BannerAdPresenter) panel).listener).destroy(false);
            }
            for (ButtonPanel panel : (Collection<ButtonPanel>) biddingAdapter.panelsByPlacement.values()) {
                if (panel instanceof BannerAdPresenter) ((NetworkInstanceHandle) ((BannerAdPresenter) panel).listener).destroy(false);
            }
            ObservableTestSuiteState state = networkState;
            // Removing the map entry makes the next screen for this network build a new state and
            // register its receivers again.
            ObservableTestSuiteState.instances.remove(state.placementName);
            AdListMessageHandler updateListener = state.updateListener;
            // Unregisters the same updateListener that onViewCreated registered for events 33 to
            // 35 when it created the state.
            EventBus.unregisterReceiver(33, updateListener);
            EventBus.unregisterReceiver(34, updateListener);
            EventBus.unregisterReceiver(35, updateListener);
            EventBus.unregisterReceiver(8, state.statusObservable.messageHandler);
            PlacementManager placementManager = state.placement;
            placementManager.getClass();
            com.fyber.fairbid.internal.e_2 sdk = com.fyber.fairbid.internal.e_2.a;
            // The placement manager's test-mode listener is removed only when the application
            // context lookup returns non-null.
            if (com.fyber.fairbid.internal.e_2.b.c().getApplicationContext() != null) sdk.n().removePlacementsListener(placementManager.testModeListener);
            networkState = null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        TestSuiteEventReceiver receiver = eventReceiver;
        EventBus.registerReceiver(9, receiver);
        EventBus.registerReceiver(10, receiver);
        EventBus.registerReceiver(11, receiver);
    }

    @Override
    public final void onStop() {
        TestSuiteEventReceiver receiver = eventReceiver;
        EventBus.unregisterReceiver(9, receiver);
        EventBus.unregisterReceiver(10, receiver);
        EventBus.unregisterReceiver(11, receiver);
        // Receivers are unregistered before super.onStop, mirroring onStart, which registers them
        // after super.onStart.
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.TestSuite_Network_BackImageButton).setOnClickListener(new FragmentBackClickListener(this, 0));
        view.findViewById(R.id.TestSuite_Network_CloseImageButton).setOnClickListener(new FragmentBackClickListener(this, 1));
        statusList = (ListView) view.findViewById(R.id.TestSuite_Network_StatusInfoList);

        // NETWORK_NAME is required; it is the key into the shared state map and is used for every
        // network lookup below.
        String string = getArguments().getString("NETWORK_NAME");
        HashMap stateMap = ObservableTestSuiteState.instances;
        ObservableTestSuiteState state = (ObservableTestSuiteState) stateMap.get(string);
        // A missing network item or adapter throws IllegalArgumentException before any receiver is
        // registered or the map changes, so a failed open leaves no partial state behind.
        if (state == null) {
            state = new ObservableTestSuiteState();
            Intrinsics.checkNotNullParameter(string, "networkName");
            com.fyber.fairbid.internal.e_2 sdk = com.fyber.fairbid.internal.e_2.a;
            NetworkItem networkItem = sdk.b().forName(string);
            if (networkItem == null) throw new IllegalArgumentException("Unable to obtain network status for ".concat(string));
            AdapterPool pool = sdk.a();
            Network network = networkItem.network;
            NetworkAdapter adapter = pool.a(network.getCanonicalName(), false);
            if (adapter == null) throw new IllegalArgumentException("Unable to get an adapter for " + network.getCanonicalName());
            AdFormats sdkConfiguration = com.fyber.fairbid.internal.e_2.b.k().getSdkConfiguration();
            PlacementManager placementManager = state.placement = new PlacementManager(adapter, sdkConfiguration);
            state.placementName = string;
            NetworkItem debugNetwork = sdk.b().forName(string);
            state.statusObservable = new PlacementStatusObservable(placementManager, debugNetwork);
            AdListMessageHandler updateListener = state.updateListener;
            EventBus.registerReceiver(33, updateListener);
            EventBus.registerReceiver(34, updateListener);
            EventBus.registerReceiver(35, updateListener);
            // The state is stored only after its receivers are registered, so any state found in
            // the map already has them.
            stateMap.put(string, state);
        }
        this.networkState = state;

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        ArrayList statusHeaders = new ArrayList(Collections.singleton(createHeader(inflater, "Status", R.layout.fb_row_section_header, getString(R.string.fb_ts_network_integration_status_header))));
        NetworkItem networkItem = com.fyber.fairbid.internal.e_2.a.b().forName(getArguments().getString("NETWORK_NAME"));
        ((TextView) view.findViewById(R.id.TestSuite_Network_TitleLabel)).setText(networkItem.displayName);
        ArrayList statusRows = buildStatusRows(networkItem);
        // Placement actions are only offered while no status row reports a failure (status 3).
        Iterator rowIterator = statusRows.iterator();
        boolean showActions = true;
        while (true) {
            if (!rowIterator.hasNext()) break;
            if (((ViewConfig) rowIterator.next()).style == 3) {
                showActions = false;
                break;
            }
        }
        this.statusRowAdapter = new StatusRowAdapter(inflater, statusRows);
        statusSection = new HeaderListAdapter(statusHeaders, statusRowAdapter);

        // The test-mode row starts from the current networkEnabled value and is given a listener
        // built on the shared status observable.
        if (networkItem.supportsTestMode) {
            PlacementStatusObservable debugState = networkState.statusObservable;
            Objects.requireNonNull(debugState);
            com.facebook.login.MediationOwnerRunnable listener = new com.facebook.login.MediationOwnerRunnable(debugState, 17);
            boolean testModeEnabled = debugState.networkEnabled;
            this.testModeAdapter = new TestModeRowAdapter(inflater, listener, testModeEnabled);
            String superDebugModeHeaderTitle = getString(R.string.fb_ts_network_test_mode_header);
            ArrayList headerSet = new ArrayList(Collections.singleton(createHeader(inflater, "Test Mode", R.layout.fb_row_section_header, superDebugModeHeaderTitle)));
            this.testModeSection = new HeaderListAdapter(headerSet, testModeAdapter);
        }

        placementsAdapter = new PlacementListAdapter(inflater);
        // Each placement adapter is notified after its actions flag is set, so rows render with
        // the right visibility.
        placementsAdapter.actionsVisible = showActions;
        placementsAdapter.notifyDataSetChanged();
        LayoutInflater lyInflater = LayoutInflater.from(getActivity());
        String instancesHeaderTitle = getString(R.string.fb_ts_network_mediation_placements_header, getString(networkItem.nameResId));
        ArrayList mediationInstances = new ArrayList(Collections.singleton(createHeader(lyInflater, "Network Instances", R.layout.fb_row_section_header, instancesHeaderTitle)));
        networkInstancesSection = new HeaderListAdapter(mediationInstances, placementsAdapter);

        biddingAdapter = new PlacementListAdapter(inflater);
        // Bidding actions additionally require bidding support, and custom-instance actions
        // require a custom integration.
        biddingAdapter.actionsVisible = showActions && networkItem.supportsBidding;
        biddingAdapter.notifyDataSetChanged();
        LayoutInflater adapterInflater2 = LayoutInflater.from(getActivity());
        String autoPlacementsHeaderTitle = getString(R.string.fb_ts_network_bidding_placements_header, getString(networkItem.nameResId));
        ArrayList autoPlacementsHeaderSet = new ArrayList(Collections.singleton(createHeader(adapterInflater2, "Programmatic Network Instances", R.layout.fb_row_section_header, autoPlacementsHeaderTitle)));
        // The "bidding not supported" footer appears only when the network lacks bidding support;
        // otherwise the section has no footer.
        ArrayList footerSet = networkItem.supportsBidding ? new ArrayList() : new ArrayList(Collections.singleton(createHeader(adapterInflater2, "Bidding is not supported yet on this version of FairBid", R.layout.fb_row_section_footer, getString(R.string.fb_ts_network_biding_not_supported))));
        biddingSection = new HeaderListAdapter(autoPlacementsHeaderSet, footerSet, biddingAdapter);

        customAdapter = new PlacementListAdapter(inflater);
        customAdapter.actionsVisible = showActions && networkItem.isCustomIntegration;
        customAdapter.notifyDataSetChanged();
        LayoutInflater nonTraditionalHeaderTitle = LayoutInflater.from(getActivity());
        String nonTraditionalHeaderTitle2 = getString(R.string.fb_ts_network_non_traditional_placements_header, getString(networkItem.nameResId));
        ArrayList nonTraditionalHeaderSet = new ArrayList(Collections.singleton(createHeader(nonTraditionalHeaderTitle, "Custom Integration Instances", R.layout.fb_row_section_header, nonTraditionalHeaderTitle2)));
        customSection = new HeaderListAdapter(nonTraditionalHeaderSet, customAdapter);

        // While the adapter is still starting, a TaskRunnable holding this fragment and the
        // network item is attached to the start future on the given executor, so it runs once the
        // start finishes.
        if (showActions) {
            AbstractFuture future = networkItem.adapterStartFuture;
            if (!future.isDone()) future.addListener(new TaskRunnable(4, this, networkItem), com.fyber.fairbid.internal.e_2.a.k());
        }

        // Starts with only the status section; applyNetworkState then replaces mergedAdapter with
        // the full section set.
        mergedAdapter = new CompositeAdapter();
        mergedAdapter.setInnerAdapters(Collections.singletonList(statusSection));
        applyNetworkState(networkState);

        PlacementStatusObservable debugState2 = networkState.statusObservable;
        TestModeRowAdapter testModeAdapter = this.testModeAdapter;
        if (testModeAdapter != null) {
            String name = debugState2.status;
            // The flag is false only when no change is in progress and the network is enabled; for
            // example, inProgress true with networkEnabled true gives true.
            Boolean superState = !debugState2.inProgress && debugState2.networkEnabled ? false : true;
            testModeAdapter.currentItem = new kotlin.Pair(name, superState);
            testModeAdapter.notifyDataSetChanged();
        }

        // Observers attach after the first fill, so the initial screen comes from the direct calls
        // above.
        networkState.addObserver(networkStateObserver);
        networkState.statusObservable.addObserver(testModeObserver);
        statusList.setAdapter(mergedAdapter);
        NetworkItem networkInfo = com.fyber.fairbid.internal.e_2.a.b().forName(string);
        // The "screen shown" analytics event is queued only when the network lookup succeeds, and
        // it carries the network's canonical name.
        if (networkInfo != null) {
            AnalyticsTracker analyticsTracker = com.fyber.fairbid.internal.e_2.b.a();
            String canonicalName = networkInfo.network.getCanonicalName();
            analyticsTracker.getClass();
            Intrinsics.checkNotNullParameter(canonicalName, "networkName");
            AnalyticsEvent event = analyticsTracker.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_NETWORK_SCREEN_SHOWN);
            event.extraData = new NetworkScreenShownEvent(canonicalName);
            analyticsTracker.blockingEventSender.enqueueEvent(event, false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fb_fragment_network_status, container, false);
    }
}
