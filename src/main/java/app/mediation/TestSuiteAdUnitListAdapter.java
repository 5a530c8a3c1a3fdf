/*
 * Feeds a list of test-suite ad units to a list view. The public items list starts empty;
 * TestSuiteEventReceiver swaps in a placement's units and then calls notifyDataSetChanged, and
 * getCount and getItemData read the list on each call. createView only inflates the shared
 * placement row, while bindView fills it with the name, "ID: " plus the numeric id, and an icon.
 * The icon comes from the adapter's single adType, so every row shows the same one.
 */
package app.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

/**
 * List adapter for test-suite ad units. Each row shows the unit's name, its ID and an icon chosen
 * from the adapter's ad type.
 */
public final class TestSuiteAdUnitListAdapter extends InflatingBaseAdapter {

    /**
     * Raw List whose elements must be TestSuiteAdUnit, since getItemData and bindView both cast to
     * that type.
     */
    public List items;
    public final Constants.AdType adType;

    public TestSuiteAdUnitListAdapter(LayoutInflater inflater, Constants.AdType adType) {
        super(inflater);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.adType = adType;
        // Starts out empty, so getCount is 0 until items is replaced.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public View createView(int position, LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the list view attaches the row itself.
        View view = inflater.inflate(R.layout.fb_row_fyber_placement, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…placement, parent, false)");
        return view;
    }

    @Override
    public void bindView(View view, final Object item) {
        // Every item must be a TestSuiteAdUnit. Any other type fails this cast.
        final TestSuiteAdUnit testSuiteAdUnit = (TestSuiteAdUnit) item;
        Intrinsics.checkNotNullParameter(view, "view");
        // A null item gets past the cast and is rejected here instead.
        Intrinsics.checkNotNullParameter(testSuiteAdUnit, "testSuiteAdUnit");

        TextView textView = (TextView) view.findViewById(R.id.text_placement_name);
        textView.setText(testSuiteAdUnit.name);
        textView = (TextView) view.findViewById(R.id.text_placement_id);
        // Example: id 42 shows as "ID: 42".
        textView.setText("ID: " + testSuiteAdUnit.id);
        textView = (TextView) view.findViewById(R.id.text_placement_type);
        // 8 is View.GONE, so the type text takes no space and the icon stands for the type
        // instead.
        textView.setVisibility(8);
        // A null adType gives -1. That index, like any index other than 1 to 3, falls through to
        // the warning icon.
        int typeIndex = this.adType == null ? -1 : AdTypeOrdinalMap.$SwitchMap$com$fyber$fairbid$internal$Constants$AdType[this.adType.ordinal()];
        int iconRes;
        switch (typeIndex) {
            case 1:
                iconRes = R.drawable.fb_ic_interstitial;
                break;
            case 2:
                iconRes = R.drawable.fb_ic_rewarded;
                break;
            case 3:
                iconRes = R.drawable.fb_ic_banner;
                break;
            default:
                iconRes = R.drawable.fb_ic_warning;
        }

        ImageView iconView = (ImageView) view.findViewById(R.id.placement_type_icon);
        // The icon is set on every bind, so a reused row view never keeps an earlier icon.
        iconView.setImageResource(iconRes);
    }

    @Override
    public Object getItemData(int position) {
        // A position out of range throws from List.get, and an element of another type fails this
        // cast.
        return (TestSuiteAdUnit) this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public int getCount() {
        // Follows items.size(), so the count changes as soon as items is replaced, even before any
        // notify call.
        return this.items.size();
    }
}
