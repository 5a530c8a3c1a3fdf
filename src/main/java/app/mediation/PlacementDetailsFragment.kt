/*
 * Base screen of the test suite for one placement and its network instances. onCreate registers
 * seven PlacementMessageHandler receivers on EventBus, then calls the subclass hook initData.
 * onViewCreated loads the placement and ad unit named in the arguments, fills the headers, merges
 * up to three titled instance sections into one ListView, and enqueues a screen-shown analytics
 * event. The loaded placement, ad unit and three instance lists are shared state:
 * loadPlacementAndAdUnit sets them, and updateAdapters copies the lists into adapters that exist
 * only after onViewCreated. onResume leaves the screen when its placement is gone, and onDestroy
 * unregisters every receiver before releaseResources.
 */
package app.mediation

import android.app.Fragment
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import callbacks.dispatch.TaskRunnable
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.sdk.R
import com.fyber.fairbid.sdk.testsuite.bus.EventBus
import errors.AdTypeMapper
import java.util.ArrayList
import java.util.Locale

/**
 * Subclasses provide initData, bindViews and releaseResources; onCreate and onResume are final, so
 * per-screen setup must go through these hooks.
 */
abstract class PlacementDetailsFragment : Fragment() {
	lateinit var auctionNoFillContainer: View
    lateinit var auctionSummary: AuctionSummaryViews
    lateinit var placementRequestStatus: PlacementRequestStatusView
    private lateinit var instancesListView: ListView
    
    @JvmField val placementRepository = PlacementRegistry.getInstance()
    lateinit var testSuitePlacement: TestSuitePlacement
    lateinit var testSuiteAdUnit: TestSuiteAdUnit
    /**
     * These lists stay empty until loadPlacementAndAdUnit copies them from the current ad unit;
     * scrollToInstance reads nonTraditionalInstances to decide whether a non-traditional section
     * leads the list.
     */
    var waterfallInstances: List<TestSuiteNetworkInstance> = emptyList()
    var programmaticInstances: List<TestSuiteNetworkInstance> = emptyList()
    var nonTraditionalInstances: List<TestSuiteNetworkInstance> = emptyList()
    lateinit var waterfallInstancesListAdapter: InstancesListAdapter
    lateinit var programmaticInstancesAdapter: InstancesListAdapter
    lateinit var nonTraditionalInstancesListAdapter: InstancesListAdapter

    /**
     * All seven receivers share this fragment and differ only by index. They are registered in
     * onCreate and unregistered in onDestroy.
     */
    private val adShownReceiver = PlacementMessageHandler(this, 0)
    private val adLoadReceiver = PlacementMessageHandler(this, 1)
    private val adFailedReceiver = PlacementMessageHandler(this, 2)
    private val auctionResultReceiver = PlacementMessageHandler(this, 3)
    private val placementUpdateReceiver = PlacementMessageHandler(this, 4)
    private val instanceStatusReceiver = PlacementMessageHandler(this, 5)
    private val networkStatusReceiver = PlacementMessageHandler(this, 6)

    /**
     * Called at the end of onCreate, after all receivers are registered and before any view
     * exists, so it must not touch the lateinit view fields.
     */
    abstract fun initData()

    open fun isNonTraditionalEnabled(): Boolean {
        return false
    }

    abstract fun bindViews()

    /**
     * Re-reads the placement from the registry, then pushes the fresh lists into the adapters; the
     * adapters are lateinit, so this must not run before onViewCreated has created them.
     */
    open fun refreshData() {
        loadPlacementAndAdUnit()
        updateAdapters()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each event id and receiver pair here must match one in onDestroy, or the receiver
        // stays registered.
        EventBus.registerReceiver(16, placementUpdateReceiver)
        EventBus.registerReceiver(36, instanceStatusReceiver)
        EventBus.registerReceiver(17, auctionResultReceiver)
		EventBus.registerReceiver(18, adLoadReceiver)
        EventBus.registerReceiver(6, networkStatusReceiver)
        EventBus.registerReceiver(19, adShownReceiver)
        EventBus.registerReceiver(20, adFailedReceiver)

        initData()
    }
    
     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
     	super.onViewCreated(view, savedInstanceState)

        // Must come first, because getPlacement and getAdUnit below read lateinit fields that only
        // this call sets.
        loadPlacementAndAdUnit()
        view.findViewById<View>(R.id.back).setOnClickListener { closeFragment() }
        view.findViewById<View>(R.id.TestSuite_CloseImageButton).setOnClickListener { closeFragment() }
        val titleTextView = view.findViewById<TextView>(R.id.placements_header)
        var adType = getPlacement().adType.toString()
        titleTextView.text = adType.uppercase(Locale.getDefault())
        view.findViewById<TextView>(R.id.placements_header_2).text = getPlacement().name
        view.findViewById<TextView>(R.id.placements_header_3).text = getString(R.string.fb_ts_network_placement_details_header_placement_id, getPlacement().id)

		// The ad-unit sub-header is shown only when an AD_UNIT_ID argument was passed; its name
		// then comes from the matched ad unit, or from the first ad unit when none matches.
		if (arguments.getString("AD_UNIT_ID") != null) {
            view.findViewById<TextView>(R.id.placements_sub_header_2).apply {
                text = getAdUnit().name
                visibility = View.VISIBLE
            }
        }

        auctionNoFillContainer = view.findViewById(R.id.auction_summary_no_fill_container)
        auctionSummary = AuctionSummaryViews(view)
        placementRequestStatus = PlacementRequestStatusView(view)

        instancesListView = view.findViewById(R.id.instances_within_placement_info_list)

        val layoutInflater = LayoutInflater.from(view.context)
        // The adapters are created before updateAdapters fills them, and the instance counts
        // checked next come from that fill.
        waterfallInstancesListAdapter = InstancesListAdapter(layoutInflater)
        programmaticInstancesAdapter = InstancesListAdapter(layoutInflater)
        nonTraditionalInstancesListAdapter = InstancesListAdapter(layoutInflater)
        updateAdapters()

		// Sections go in the order non-traditional, waterfall, then programmatic, and each is
		// added only when its adapter has instances; if all three are empty, a single header-only
		// section with no adapter is shown. scrollToInstance counts positions against this order.
		val sectionedAdapters = ArrayList<HeaderListAdapter>()
		if (nonTraditionalInstancesListAdapter.instances.size > 0) {
			val activity = getActivity()
			val header = activity.getString(R.string.fb_ts_non_traditional_instances_header)
			sectionedAdapters.add(createSection(header, nonTraditionalInstancesListAdapter))
		}
		if (waterfallInstancesListAdapter.instances.size > 0) {
			val activity1 = getActivity()
			val header1 = activity1.getString(R.string.fb_ts_waterfall_instances_header)
			sectionedAdapters.add(createSection(header1, waterfallInstancesListAdapter))
		}
		if (programmaticInstancesAdapter.instances.size > 0) {
			val activity2 = getActivity()
			val header2 = activity2.getString(R.string.fb_ts_waterfall_bidding_instances_header)
			sectionedAdapters.add(createSection(header2, programmaticInstancesAdapter))
		}
		if (sectionedAdapters.isEmpty()) {
			val activity3 = getActivity()
			val header3 = activity3.getString(R.string.fb_ts_waterfall_instances_empty_header)
			sectionedAdapters.add(createSection(header3, null))
		}

		val mergedListAdapter = CompositeAdapter()
		mergedListAdapter.setInnerAdapters(sectionedAdapters)
		instancesListView.adapter = mergedListAdapter

        // Report that the placement screen of the test suite was shown
        val reporter = com.fyber.fairbid.internal.e_2.b.a()
        val placementId = getPlacement().id
        val placementAdType = getPlacement().adType
        val event = reporter.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_PLACEMENT_SCREEN_SHOWN)
        // The request info carries only the mapped ad type and the placement id.
        val details = RequestInfo(null, null, AdTypeMapper.map(placementAdType), placementId, null, null)
        event.requestInfo = details
        reporter.blockingEventSender.enqueueEvent(event, false)
    }

    abstract fun releaseResources()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each unregister mirrors a registration in onCreate with the same id and receiver;
     * releaseResources runs last, after every receiver is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregisterReceiver(16, placementUpdateReceiver)
        EventBus.unregisterReceiver(36, instanceStatusReceiver)
        EventBus.unregisterReceiver(17, auctionResultReceiver)
        EventBus.unregisterReceiver(18, adLoadReceiver)
        EventBus.unregisterReceiver(6, networkStatusReceiver)
        EventBus.unregisterReceiver(19, adShownReceiver)
        EventBus.unregisterReceiver(20, adFailedReceiver)
        releaseResources()
    }

	/**
	 * The placement is looked up again on every resume, so a placement removed from the registry
	 * while this screen was in the background closes it here.
	 */
	final override fun onResume() {
        super.onResume()
        val placementName = arguments.getString("PLACEMENT_NAME")
        val placement = placementRepository.findPlacement(placementName)
        if (placement == null) {
            closeFragment()
        }
    }

    /**
     * Pops whatever entry is on top of the activity's fragment back stack.
     */
    fun closeFragment() {
        getActivity().getFragmentManager().popBackStack()
    }

    /**
     * Hides the auction summary, the no-fill container and the request status, and resets all
     * three status steps to the inactive text color with icon and details hidden. It then reloads
     * through refreshData, so an overriding subclass can extend the reload.
     */
    open fun hideAuctionInfo() {
        val a = auctionSummary
        a.root.visibility = View.GONE
        auctionNoFillContainer.visibility = View.GONE
        val p = placementRequestStatus
        p.root.visibility = View.GONE
        p.firstStepLabel.setTextColor(p.inactiveTextColor)
        p.firstStepIcon.visibility = View.GONE
        p.firstStepDetails.visibility = View.GONE
        p.secondStepLabel.setTextColor(p.inactiveTextColor)
        p.secondStepIcon.visibility = View.GONE
        p.secondStepDetails.visibility = View.GONE
        p.thirdStepLabel.setTextColor(p.inactiveTextColor)
        p.thirdStepIcon.visibility = View.GONE
        p.thirdStepDetails.visibility = View.GONE
        refreshData()
    }

    /**
     * Reading this before loadPlacementAndAdUnit has run throws
     * UninitializedPropertyAccessException; the same holds for getAdUnit.
     */
    fun getPlacement(): TestSuitePlacement = testSuitePlacement

    fun getAdUnit(): TestSuiteAdUnit = testSuiteAdUnit

    /**
     * Wraps the adapter in a HeaderListAdapter with one non-selectable header row titled with the
     * text; a null adapter gives a header alone. It needs instancesListView, so it can only be
     * called after onViewCreated has set it.
     */
    fun createSection(title: String, listAdapter: InstancesListAdapter?): HeaderListAdapter {
        val section = instancesListView.FixedViewInfo()
        section.data = title
        section.isSelectable = false
		val inflater = LayoutInflater.from(getActivity())
		// Inflating with attachToRoot false gives the row the list's layout params without adding
		// it to the list, since the HeaderListAdapter supplies the row.
		section.view = inflater.inflate(R.layout.fb_row_section_header, instancesListView, false)
        (section.view as TextView).text = title
        return HeaderListAdapter(ArrayList(setOf(section)), listAdapter)
    }

    /**
     * Searches the non-traditional instances (only when there are any), then waterfall, then
     * programmatic, matching by instanceId alone, and turns the first match into a list position
     * that counts section header rows. For example, with no non-traditional instances and 4
     * waterfall instances, waterfall index 2 gives 2 + 1 = 3, and programmatic index 0 gives 0 + 4
     * + 2 = 6. An id found nowhere leaves pos at -1, which is still passed to
     * smoothScrollToPosition.
     */
    fun scrollToInstance(instanceId: String) {
        val hasNonTraditional = !nonTraditionalInstances.isEmpty()
        var pos = -1
        val adapterPosition = if (hasNonTraditional) 1 else 0
        var instance = if (hasNonTraditional) getAdUnit().nonTraditionalInstances.find { it.instanceId == instanceId } else null
        if (instance != null) {
            pos = getAdUnit().nonTraditionalInstances.indexOf(instance) + 1
        } else {
            instance = getAdUnit().waterfallInstances.find { it.instanceId == instanceId }
            if (instance != null) {
                pos = getAdUnit().waterfallInstances.indexOf(instance) + 1 + adapterPosition
            } else {
                instance = getAdUnit().programmaticInstances.find { it.instanceId == instanceId }
                if (instance != null) {
                    pos = getAdUnit().programmaticInstances.indexOf(instance) + getAdUnit().waterfallInstances.size + 2 + adapterPosition
                }

            }
        }
        instancesListView.smoothScrollToPosition(pos)
    }

    /**
     * Copies the current lists into the adapters; call it after loadPlacementAndAdUnit, and only
     * once onViewCreated has created the adapters.
     */
    fun updateAdapters() {
        waterfallInstancesListAdapter.setInstances(waterfallInstances)
        programmaticInstancesAdapter.setInstances(programmaticInstances)
        nonTraditionalInstancesListAdapter.setInstances(nonTraditionalInstances)
    }

    fun loadPlacementAndAdUnit() {
        // An unknown or missing placement name falls back to DUMMY_PLACEMENT instead of leaving
        // the field unset.
        testSuitePlacement = placementRepository.findPlacement(arguments.getString("PLACEMENT_NAME")) ?: DUMMY_PLACEMENT
        // When no ad unit matches AD_UNIT_ID, the first ad unit is used; first() throws on a
        // placement with no ad units, but DUMMY_PLACEMENT has exactly one.
        testSuiteAdUnit = getPlacement().adUnits.find { adUnit -> adUnit.adUnitId == arguments.getString("AD_UNIT_ID") } ?: getPlacement().adUnits.first()
        waterfallInstances = getAdUnit().waterfallInstances
        programmaticInstances = getAdUnit().programmaticInstances
        nonTraditionalInstances = getAdUnit().nonTraditionalInstances
    }
    
    companion object {
        /**
         * Used by loadPlacementAndAdUnit when the registry has no placement of that name; it has
         * id -1, ad type UNKNOWN, and one ad unit built with three empty lists.
         */
        val DUMMY_PLACEMENT = TestSuitePlacement("Dummy placement", -1, Constants.AdType.UNKNOWN, listOf(TestSuiteAdUnit(-1, "Dummy AdUnit", emptyList(),
            emptyList(), emptyList())), false)

        /**
         * Returns a new list of the same size and order. Only an instance whose instanceId and
         * networkName both match is copied with newStatus, and with bidPrice, or 0.0 when bidPrice
         * is null; every other instance is copied with 0.0 and a null status. For example, given
         * [A, B] and an update naming B at price 1.5, A is copied with 0.0 and null, while B gets
         * 1.5 and newStatus.
         */
        fun updateInstanceStatuses(instances: List<TestSuiteNetworkInstance>, publicName: String, instanceId: String, newStatus: InstanceRequestStatus?, bidPrice: Double?): ArrayList<TestSuiteNetworkInstance> {
            return instances.mapTo(ArrayList(instances.size)) {
                var instance: TestSuiteNetworkInstance
                if (it.instanceId == instanceId && it.networkName == publicName) {
                    if (bidPrice != null) {
                        instance = TestSuiteNetworkInstance.copy(it, bidPrice, newStatus, 183)
                    } else {
                        instance = TestSuiteNetworkInstance.copy(it, 0.0, newStatus, 191)
                    }
                } else {
                    instance = TestSuiteNetworkInstance.copy(it, 0.0, null, 255)
                }
                instance
            }
        }

        /**
         * Posts through a Handler on the main looper, so the action runs on the main thread 500 ms
         * later, whichever thread calls this.
         */
        @JvmStatic
        fun runAfterDelay(action: () -> Unit) {
            val handler = Handler(Looper.getMainLooper())
			val task = TaskRunnable(3, action)
            handler.postDelayed(task, 500L)
        }
    }
}
