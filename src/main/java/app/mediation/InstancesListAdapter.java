/*
 * Shows a test-suite ad unit's network instances as two-line rows. The instances field is the only
 * data source: createView inflates a row, and bindView fills it from one TestSuiteNetworkInstance.
 * statusIcon turns each request status into a drawable id or 0, and bindView hides the status
 * image when it gets 0.
 */
package app.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.sdk.R;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the network instances of one ad unit: network name, instance id, the network's icon and an
 * icon for the instance's request status. The list is only ever replaced, through setInstances.
 */
public final class InstancesListAdapter extends InflatingBaseAdapter {
    public List<TestSuiteNetworkInstance> instances;

    public InstancesListAdapter(LayoutInflater inflater) {
        super(inflater);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Empty until the fragment hands over the ad unit's instances.
        this.instances = Collections.emptyList();
    }

    /**
     * The caller's list is stored without copying, and the redraw request that follows makes the
     * rows reflect it.
     */
    public final void setInstances(List<TestSuiteNetworkInstance> instances) {
        Intrinsics.checkNotNullParameter(instances, "instances");
        this.instances = instances;
        notifyDataSetChanged();
    }

    @Override
    public final View createView(int position, LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return inflater.inflate(R.layout.fb_row_info_two_lines, parent, false);
    }

    @Override
    public final void bindView(View view, Object item) {
        // The cast relies on items being the TestSuiteNetworkInstance objects that getItemData
        // returns.
        TestSuiteNetworkInstance instance = (TestSuiteNetworkInstance) item;
        TextView nameView = (TextView) view.findViewById(R.id.text_first_line);
        TextView idView = (TextView) view.findViewById(R.id.text_second_line);
        ImageView networkIcon = (ImageView) view.findViewById(R.id.primary_icon);
        ImageView statusIcon = (ImageView) view.findViewById(R.id.secondary_icon);
        nameView.setText(instance.networkName);
        // The prefix is added here; for example, instance id 1234 shows as "ID: 1234".
        idView.setText("ID: " + instance.instanceId);
        networkIcon.setImageResource(instance.networkIcon);
        int statusRes = statusIcon(instance.requestStatus);
        // Instances not requested yet show no status icon.
        if (statusRes == 0) {
            statusIcon.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches, so a row view reused from another instance does
            // not keep the previous state.
            statusIcon.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(statusRes);
        }
    }

    /**
     * Returns a drawable resource id, or 0 for null and for statuses with no case (IDLE,
     * NOT_REQUESTED). LOADING shares the requesting icon, LOAD_SUCCESS shares the fill icon and
     * LOAD_TIMEOUT shares the timeout icon.
     */
    private static int statusIcon(InstanceRequestStatus status) {
        if (status == null) {
            return 0;
        }
        switch (status) {
            case REQUESTING:
            case LOADING:
                return R.drawable.fb_instance_requesting;
            case FILL:
            case LOAD_SUCCESS:
                return R.drawable.fb_instance_fill;
            case NO_FILL:
                return R.drawable.fb_instance_no_fill;
            case TIMEOUT:
            case LOAD_TIMEOUT:
                return R.drawable.fb_instance_timeout;
            // Capping, skipping, adapter and unknown errors, unsupported ad types and load
            // failures all share one failure icon, so a row cannot tell them apart.
            case CAPPED:
            case ADAPTER_ERROR:
            case SKIPPED:
            case UNKNOWN_ERROR:
            case UNSUPPORTED_AD_TYPE:
            case LOAD_FAILURE:
                return R.drawable.fb_instance_failure;
            default:
                return 0;
        }
    }

    @Override
    public final int getCount() {
        return this.instances.size();
    }

    @Override
    public final Object getItemData(int position) {
        return this.instances.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change whenever setInstances supplies a different list.
        return position;
    }
}
