/*
 * List adapter that wraps an InflatingBaseAdapter with header views, disables every row, and
 * reports one extra view type.
 */
package app.mediation;

import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public final class HeaderListAdapter extends HeaderViewListAdapter {
    public HeaderListAdapter(ArrayList<ListView.FixedViewInfo> headerViewInfos, InflatingBaseAdapter adapter) {
        // This constructor supplies an empty footer list.
        super(headerViewInfos, new ArrayList<>(), adapter);
    }

    @Override
    public final boolean isEnabled(int position) {
        // Every position, headers included, is reported as not enabled.
        return false;
    }

    public HeaderListAdapter(ArrayList<ListView.FixedViewInfo> headerViewInfos, ArrayList<ListView.FixedViewInfo> footerViewInfos, InflatingBaseAdapter adapter) {
        super(headerViewInfos, footerViewInfos, adapter);
    }

    @Override
    public final int getViewTypeCount() {
        // One more than the wrapped adapter's count, or 1 when nothing is wrapped.
        if (getWrappedAdapter() != null) {
            return getWrappedAdapter().getViewTypeCount() + 1;
        }
        return 1;
    }
}
