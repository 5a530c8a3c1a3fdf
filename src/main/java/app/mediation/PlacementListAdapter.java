/*
 * Backs a list of test-suite placements, giving each row either a full-screen or a banner layout
 * plus an icon and label for its ad type. getItemData creates a control panel per placement on
 * first use and caches it by placement metadata, and bindView attaches that panel to the row's
 * views when actions are visible. Because rows are recycled, bindView detaches whichever panel the
 * row last carried before attaching the new one, so each row carries at most one panel. The
 * placements list and panel map start empty, and getCount reports the size of placements.
 */
package app.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlacementListAdapter extends InflatingBaseAdapter {
    /**
     * getItemData calls put on this map, so it must be replaced by a mutable map first: the
     * initial Collections.emptyMap throws UnsupportedOperationException on put.
     */
    public Map panelsByPlacement = Collections.emptyMap();
    public List placements = Collections.emptyList();
    /**
     * When false, bindView hides the actions area and attaches no panel.
     */
    public boolean actionsVisible = false;

    @Override
    public final int getCount() {
        return this.placements.size();
    }

    public PlacementListAdapter(LayoutInflater layoutInflater) {
        super(layoutInflater);
    }

    @Override
    public final View createView(int i, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Only the view types 1 and 2 returned by getItemViewType get a layout; any other value
        // yields null.
        if (!(i == 1 || i == 2)) {
            return null;
        }
        return layoutInflater.inflate(i == 1 ? R.layout.fb_row_full_screen_placement : R.layout.fb_row_banner_placement, viewGroup, false);
    }

    @Override
    public final Object getItemData(int i) {
        PlacementStateObservable placementStateObservable = (PlacementStateObservable) this.placements.get(i);
        TpnPlacementMetadata tpnPlacementMetadata = placementStateObservable.placementData;
        ButtonPanel buttonPanel = (ButtonPanel) this.panelsByPlacement.get(tpnPlacementMetadata);
        if (buttonPanel != null) {
            return buttonPanel;
        }
        // Banner placements must be NetworkInstanceHandle instances and all others FullscreenAdItem, or the
        // cast throws.
        if (tpnPlacementMetadata.type == Constants.AdType.BANNER) {
            buttonPanel = new BannerAdPresenter((NetworkInstanceHandle) placementStateObservable);
        } else {
            buttonPanel = new StatusViewHolder((FullscreenAdItem) placementStateObservable);
        }
        this.panelsByPlacement.put(tpnPlacementMetadata, buttonPanel);
        return buttonPanel;
    }

    @Override
    public final int getItemViewType(int i) {
        TpnPlacementMetadata tpnPlacementMetadata = ((PlacementStateObservable) this.placements.get(i)).placementData;
        if (tpnPlacementMetadata.type == Constants.AdType.BANNER) {
            return 2;
        }
        return 1;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final void bindView(View view, Object obj) {
        ButtonPanel panel = (ButtonPanel) obj;
        TpnPlacementMetadata tpnPlacementMetadata = panel.listener.placementData;
        ImageView imageView = (ImageView) view.findViewById(R.id.placement_icon);
        TextView textView2 = (TextView) view.findViewById(R.id.placement_type);
        switch (tpnPlacementMetadata.type) {
            case BANNER:
                imageView.setImageResource(R.drawable.fb_ic_banner);
                // The banner label fills the string's placeholder with "MREC" when isMrec is true
                // and "SMART" otherwise.
                textView2.setText(view.getResources().getString(R.string.fb_ts_network_placement_type_banner,
                        tpnPlacementMetadata.placement.isMrec() ? "MREC" : "SMART"));
                break;
            case INTERSTITIAL:
                imageView.setImageResource(R.drawable.fb_ic_interstitial);
                textView2.setText(R.string.fb_ts_network_placement_type_interstitial);
                break;
            case REWARDED:
                imageView.setImageResource(R.drawable.fb_ic_rewarded);
                textView2.setText(R.string.fb_ts_network_placement_type_rewarded);
                break;
            default:
                break;
        }
        ((TextView) view.findViewById(R.id.placement_name)).setText(tpnPlacementMetadata.instanceId);
        if (this.actionsVisible) {
            view.findViewById(R.id.placement_actions).setVisibility(0);
            // detach the panel previously bound to this recycled row
            ButtonPanel buttonPanel = (ButtonPanel) view.getTag(R.id.fb_ts_traditional_placement_holder_key);
            // Rebinding the same panel to its own row skips the release, so its views stay
            // attached.
            if (!(buttonPanel == null || buttonPanel == panel)) {
                buttonPanel.release();
                buttonPanel.leftButton = null;
                buttonPanel.rightButton = null;
                buttonPanel.footerView = null;
                buttonPanel.headerView = null;
                buttonPanel.overlayView = null;
            }
            // leftButton holds the whole row view, while the other four fields hold child views
            // found by id.
            panel.leftButton = view;
            panel.rightButton = view.findViewById(R.id.request);
            panel.footerView = view.findViewById(R.id.show);
            panel.headerView = view.findViewById(R.id.request_label);
            panel.overlayView = view.findViewById(R.id.instance_status);
            // Content descriptions are built from the instance id, for example "abc request
            // button" and "abc show button" for instance id abc.
            panel.rightButton.setContentDescription(panel.listener.placementData.instanceId + " request button");
            panel.footerView.setContentDescription(panel.listener.placementData.instanceId + " show button");
            // The tag is what the next bindView of this row reads to find the panel to detach.
            view.setTag(R.id.fb_ts_traditional_placement_holder_key, panel);
            // reset runs before the request button is forced enabled with the default background,
            // and bind runs last so it works with the freshly assigned views.
            panel.reset();
            panel.rightButton.setEnabled(true);
            panel.rightButton.setBackgroundResource(R.drawable.fb_ts_button_background_default);
            panel.bind(panel.listener);
            return;
        }
        // With actions hidden the row's tag is left unchanged, so a panel already attached to it
        // stays attached.
        view.findViewById(R.id.placement_actions).setVisibility(8);
    }
}
