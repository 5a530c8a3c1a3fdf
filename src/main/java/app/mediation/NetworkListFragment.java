/*
 * Test-suite screen that lists the mediated networks. onViewCreated wires the list: it creates the
 * NetworkStatusAdapter, adds a single footer that can't be selected, hooks up item, close and back
 * clicks, and logs an analytics event that the screen was shown. onStart subscribes the adapter to
 * event-bus channel 1 and asks for the current state to be published. onStop unsubscribes it, so
 * the adapter gets updates only while the fragment is started.
 */
package app.mediation;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fyber.fairbid.sdk.R;
import com.fyber.fairbid.sdk.testsuite.bus.EventBus;

import java.util.ArrayList;
import java.util.Collections;

public final class NetworkListFragment extends Fragment {
   public NetworkStatusAdapter adapter;

   @Override
   public final void onStart() {
      super.onStart();
      // onStart runs after onViewCreated in the fragment lifecycle, so the adapter already exists
      // when it is registered.
      EventBus.registerReceiver(1, this.adapter);
      // Publishing after registering lets the newly subscribed adapter receive the current state
      // at once.
      com.fyber.fairbid.internal.e_2.a.b().publishCurrentState();
   }

   @Override
   public final void onStop() {
      EventBus.unregisterReceiver(1, this.adapter);
      super.onStop();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fb_fragment_networks_list, container, false);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ListView networksList = (ListView)view.findViewById(R.id.TestSuite_NetworkList);
      LayoutInflater inflater = LayoutInflater.from(view.getContext());
      this.adapter = new NetworkStatusAdapter(inflater);
      ListView.FixedViewInfo footerInfo = networksList.new FixedViewInfo();
      TextView footer = (TextView)inflater.inflate(R.layout.fb_row_section_footer, networksList, false);
      footer.setText(R.string.fb_ts_mediation_network_list_footer);
      footerInfo.view = footer;
      footerInfo.isSelectable = false;
      // There are no header views and exactly one footer view; the wrapper shows the footer after
      // the adapter's rows.
      networksList.setAdapter(new HeaderViewListAdapter(new ArrayList<>(), new ArrayList<>(Collections.singleton(footerInfo)), this.adapter));
      networksList.setOnItemClickListener(new ListItemClickListener(this, 0));
      TestSuiteStatusViews.bindStatusView(view, false);
      // One listener class serves both buttons; the code 0 or 1 tells them apart.
      view.findViewById(R.id.TestSuite_CloseImageButton).setOnClickListener(new NetworkListClickListener(this, 0));
      view.findViewById(R.id.back).setOnClickListener(new NetworkListClickListener(this, 1));
      AnalyticsTracker tracker = com.fyber.fairbid.internal.e_2.b.a();
      AnalyticsEvent event = tracker.eventFactory.buildEvent(AnalyticsEventType.TEST_SUITE_MEDIATION_SCREEN_SHOWN);
      tracker.blockingEventSender.enqueueEvent(event, false);
   }
}
