/*
 * Feeds test-suite placements to a list view, using the same row layout as the ad unit list. The
 * list passed in is kept as placements and read on every getCount and getItemData call. bindView
 * fills in the name, "ID: " plus the id, an icon chosen from the placement's own ad type, and a
 * type label that counts the placement's ad units when there are several. Unlike the ad unit
 * adapter, each row can show a different icon.
 */
package app.mediation;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.sdk.R;

import java.util.List;
import java.util.Locale;

public final class TestSuitePlacementListAdapter extends InflatingBaseAdapter
{
  public TestSuitePlacementListAdapter(LayoutInflater inflater, List<TestSuitePlacement> placementsList)
  {
    super(inflater);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementsList, "_placementsList");


    placements = placementsList;
  }

  /**
   * Raw and public. Its elements must be TestSuitePlacement, because bindView casts each item to
   * that type.
   */
  public List placements;

  @Override
  public final View createView(int position, LayoutInflater inflater, ViewGroup parent)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

    View view = inflater.inflate(R.layout.fb_row_fyber_placement, parent, false);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…placement, parent, false)");

    return view;
  }

  @Override
  public final void bindView(View view, Object placementObject)
  {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    // A null placement is rejected before the cast, and an item of any other type fails the cast
    // on the next line.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementObject, "placement");

    TestSuitePlacement placement = (TestSuitePlacement) placementObject;
    TextView nameView = (TextView) view.findViewById(R.id.text_placement_name);
    TextView idView = (TextView) view.findViewById(R.id.text_placement_id);
    TextView typeView = (TextView) view.findViewById(R.id.text_placement_type);
    ImageView iconView = (ImageView) view.findViewById(R.id.placement_type_icon);

    // Each view is null-checked, so a row missing one of these ids skips that view instead of
    // failing.
    if (nameView != null) {
      nameView.setText(placement.name);
    }

    if (idView != null) {
      // Example: id 7 shows as "ID: 7".
      idView.setText("ID: " + placement.id);
    }

    Constants.AdType adType = placement.adType;
    // A missing ad type shows as UNKNOWN, which also keeps the toString() call below from failing.
    if (adType == null) adType = Constants.AdType.UNKNOWN;

    int iconRes;
    // Ad types without a dedicated icon fall back to the warning icon.
    switch (adType == null ? -1 : AdTypeMapping2.$SwitchMap$com$fyber$fairbid$internal$Constants$AdType[adType.ordinal()]) {
      case 1: iconRes = R.drawable.fb_ic_interstitial; break;
      case 2: iconRes = R.drawable.fb_ic_rewarded; break;
      case 3: iconRes = R.drawable.fb_ic_banner; break;
      default: iconRes = R.drawable.fb_ic_warning; break;
    }

    if (iconView != null) {
      iconView.setImageResource(iconRes);
    }

    // Computed whether or not the type view exists, and used only for the label.
    int variantCount = placement.adUnits.size();

    if (typeView != null) {
      // Lower-cases the type's text in the default locale, then capitalises the first letter, so a
      // toString of BANNER gives Banner.
      String typeName = kotlin.text.StringsKt.capitalize(adType.toString().toLowerCase(Locale.getDefault()), Locale.getDefault());
      CharSequence typeText;
      // With one variant or none, only the type name is shown.
      if (variantCount > 1) {
        // The variant count suffix is shown in italics.
        SpannableStringBuilder builder = new SpannableStringBuilder(typeName + " - " + variantCount + " variants available");
        // Style 2 is Typeface.ITALIC and 33 is SPAN_EXCLUSIVE_EXCLUSIVE; for "Banner - 3 variants
        // available" the span covers 6 to 29, leaving the name upright.
        builder.setSpan(new StyleSpan(2), typeName.length(), builder.length(), 33);
        typeText = builder;
      } else {
        typeText = typeName;
      }
      typeView.setText(typeText);
    }
  }

  @Override
  public final int getCount()
  {
    // Reads the current list, so replacing placements changes the count at once.
    return placements.size();
  }

  @Override
  public final Object getItemData(int position)
  {
    // Returns the element uncast, leaving the cast to bindView. A position out of range throws
    // from List.get.
    return placements.get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Ids are positions, so they shift whenever the list changes.
    return (long) position;
  }
}
