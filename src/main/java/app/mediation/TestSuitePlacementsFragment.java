/*
 * Fragment that lists the ad units of one placement, found in PlacementRegistry by the
 * PLACEMENT_NAME argument. It registers its event receiver on bus channel 6 in onCreate and
 * unregisters it in onDestroy. onViewCreated falls back to a dummy placement when the name is not
 * found, sets the headers, hides the search field and fills a TestSuiteAdUnitListAdapter with the
 * units. onResume looks the name up again and pops the back stack if the placement is gone.
 */
package app.mediation;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import static kotlin.jvm.internal.Intrinsics.checkNotNullParameter;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

public final class TestSuitePlacementsFragment extends Fragment {
    public List testSuiteAdUnits;
    public final PlacementRegistry placementRepository;
    public final TestSuiteEventReceiver eventListener;
    public TestSuitePlacement testSuitePlacement;
    public TestSuiteAdUnitListAdapter adUnitsListAdapter;

    /**
     * Placeholder with id -1, type UNKNOWN and a single dummy ad unit with empty lists, so the
     * view can still be built when the named placement is missing.
     */
    public static final TestSuitePlacement DUMMY_PLACEMENT;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        TestSuitePlacement testSuitePlacement = new TestSuitePlacement("Dummy placement", -1, Constants.AdType.UNKNOWN, CollectionsKt.listOf(new TestSuiteAdUnit(-1, "Dummy AdUnit", emptyList, emptyList, emptyList)), false);
        DUMMY_PLACEMENT = testSuitePlacement;
    }

    public TestSuitePlacementsFragment() {
        // The registry is fetched once for each fragment instance.
        this.placementRepository = PlacementRegistry.getInstance();
        TestSuiteEventReceiver listener = new TestSuiteEventReceiver(this, 1);
        this.eventListener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy with the same channel and receiver, so both
        // calls must change together.
        EventBus.registerReceiver(6, this.eventListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fb_fragment_placements_list, container, false);
        return view;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        EventBus.unregisterReceiver(6, this.eventListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        Bundle args = this.getArguments();
        // getArguments() returns null when no arguments were set, and this line would then throw,
        // so the fragment must be created with a PLACEMENT_NAME argument.
        String placementName = args.getString("PLACEMENT_NAME");
        TestSuitePlacement testSuitePlacement = this.placementRepository.findPlacement(placementName);
        boolean placementMissing = testSuitePlacement == null;
        if (placementMissing) {
            // Leaves this screen when the registry no longer has the placement.
            this.getActivity().getFragmentManager().popBackStack();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        Bundle args = this.getArguments();
        String placementName  = args.getString("PLACEMENT_NAME");
        TestSuitePlacement placement = this.placementRepository.findPlacement(placementName);
        if (placement == null) {
            // The dummy keeps the view usable until onResume, which runs after this method and
            // pops the back stack for the same missing name.
            placement = DUMMY_PLACEMENT;
        }
        this.testSuitePlacement = placement;
        List adUnits = placement.adUnits;
        this.testSuiteAdUnits = adUnits;

        View closeTestSuite = view.findViewById(R.id.TestSuite_CloseImageButton);
        closeTestSuite.setOnClickListener(new FragmentClickListener(this, 0));
        View backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(new FragmentClickListener(this, 1));
        TextView header1 = view.findViewById(R.id.placements_header);
        header1.setText(R.string.fb_ts_variants);
        TextView header2 = view.findViewById(R.id.placements_header_2);
        header2.setText(R.string.fb_ts_variants_header_2);
        TextView header3 = view.findViewById(R.id.placements_header_3);
        header3.setText(R.string.fb_ts_variants_header_3);
        View nameSearch = view.findViewById(R.id.placement_name_search);
        // 8 is View.GONE, which hides the search field and frees its space.
        nameSearch.setVisibility(8);

        Context context = view.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TestSuitePlacement testSuitePlacement = this.testSuitePlacement;
        // This cannot fire here, since the field was assigned above; if reached, it throws
        // UninitializedPropertyAccessException.
        if (testSuitePlacement == null) {
            throwUninitializedPropertyAccessException("testSuitePlacement");
        }
        Constants.AdType adType = testSuitePlacement.adType;
        // The adapter is built with the placement's ad type, so the dummy placement gives it
        // UNKNOWN.
        TestSuiteAdUnitListAdapter adapter = new TestSuiteAdUnitListAdapter(inflater, adType);
        this.adUnitsListAdapter = adapter;
        ListView adUnitsListView = view.findViewById(R.id.placements_list);
        adUnitsListView.setAdapter(adapter);
        // Row clicks go to a ListItemClickListener that holds this fragment.
        adUnitsListView.setOnItemClickListener(new ListItemClickListener(this, 1));

        TestSuiteAdUnitListAdapter adUnitsListAdapter = this.adUnitsListAdapter;
        if (adUnitsListAdapter == null) {
            throwUninitializedPropertyAccessException("adUnitsListAdapter");
        }
        List testSuiteAdUnits = this.testSuiteAdUnits;
        if (testSuiteAdUnits == null) {
            throwUninitializedPropertyAccessException("testSuiteAdUnits");
        }
        // Items are assigned after the adapter is attached, and notifyDataSetChanged redraws the
        // list with them.
        adUnitsListAdapter.items = testSuiteAdUnits;
        adUnitsListAdapter.notifyDataSetChanged();
    }
}
