/*
 * Shows the test suite's placements sorted by name, with a non-selectable footer row and live
 * search. A fresh background HandlerThread is started on each view creation and quit in
 * onDestroyView. The search field's SearchTextWatcher is given that thread's handler, a
 * main-thread handler and the sorted list. Filtered results come back through ListFilteredListener
 * to onResult, which replaces the adapter's data and refreshes the list. View creation also
 * enqueues a screen-shown analytics event.
 */
package app.mediation

import android.app.Fragment
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import com.fyber.fairbid.sdk.R
import app.mediation.PlacementRegistry

/**
 * Fragment presenting the list of all placements registered in the test suite
 */
class PlacementsListFragment : Fragment(), ListCallback {

    /**
     * Assigned in onViewCreated; onResult before that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TestSuitePlacementListAdapter

    /**
     * Kept so onDestroyView can stop the search thread; it is null before the view exists and
     * after it is destroyed.
     */
    private var searchHandlerThread: HandlerThread? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fb_fragment_placements_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.TestSuite_CloseImageButton).setOnClickListener(
            FragmentCloseClickListener(
                this, 0
            )
        )
        view.findViewById<View>(R.id.back).setOnClickListener(
            FragmentCloseClickListener(
                this, 1
            )
        )
        view.findViewById<TextView>(R.id.placements_header_3).setText(R.string.fb_ts_placements_header_3)
        val inflater = LayoutInflater.from(view.context)
        // The list is read from the registry's filtered placements and sorted once here; searches
        // work from this snapshot.
        val listView: ListView = view.findViewById<ListView>(R.id.placements_list)
        // show the placements from the filtered list
        val list = (PlacementRegistry.getInstance().filteredPlacements as List<TestSuitePlacement>).sortedWith(
            PlacementNameComparator()
        )

        // filter the list with the given string
        var placementsSearch: EditText = view.findViewById<EditText>(R.id.placement_name_search)

        // A new thread starts each time the view is created, and the matching onDestroyView quits
        // it.
        val backgroundHandlerThread = HandlerThread("backgroundHandlerThread")
        backgroundHandlerThread.start()
        searchHandlerThread = backgroundHandlerThread
        val backgroundHandler = Handler(backgroundHandlerThread.looper)
        val mainThreadHandler = Handler(Looper.getMainLooper())
        val sourceHandlers = SourceHandlers(backgroundHandler, mainThreadHandler, list)

        val listFilteredListener = ListFilteredListener(this)
        var entryValidator = SearchTextWatcher(placementsSearch, sourceHandlers, listFilteredListener)
        placementsSearch.addTextChangedListener(entryValidator)

        val footerView =
            inflater.inflate(R.layout.fb_row_section_footer, listView, false) as TextView
        footerView.setText(R.string.fb_ts_placement_list_footer)
        // The footer is wrapped as a non-selectable fixed view; the header list stays empty.
        val footerInfo = listView.FixedViewInfo()
        footerInfo.view = footerView as View?
        footerInfo.isSelectable = false
        // The adapter and the search share the same sorted list, so clearing the search can show
        // the full list again.
        adapter = TestSuitePlacementListAdapter(inflater, list)
        val header = ArrayList<ListView.FixedViewInfo>()
        val footer = ArrayList<ListView.FixedViewInfo?>(setOf(footerInfo))
        val headerViewListAdapter = HeaderViewListAdapter(header, footer, adapter)
        listView.setAdapter(headerViewListAdapter)
        listView.onItemClickListener =
            ListItemClickListener(this, 2)

        val eventFactory = com.fyber.fairbid.internal.e_2.b.a()
        val event = eventFactory.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_PLACEMENTS_SCREEN_SHOWN)

        eventFactory.blockingEventSender.enqueueEvent(event, false)
        TestSuiteStatusViews.applyPlacementsStyle(view, false)
    }

    override fun onDestroyView() {
        // quitSafely lets messages that are already due finish before the looper stops; delayed
        // ones are dropped.
        searchHandlerThread?.quitSafely()
        searchHandlerThread = null
        super.onDestroyView()
    }

    override fun onResult(results: List<*>) {
        // Replacing the placements and then notifying makes the ListView redraw; the footer
        // survives because HeaderViewListAdapter wraps this adapter.
        adapter.placements = results
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
