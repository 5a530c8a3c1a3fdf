/*
 * Binds ViewConfig rows into a two-line list layout: createView inflates a row, bindView fills it,
 * and each position doubles as the item id. rows is a public mutable field that getCount and
 * getItemData read on every call.
 */
package app.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fyber.fairbid.sdk.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Integration status rows of a network's test-suite screen, one per ViewConfig: its title, its icon
 * (messageResId) and, when the row is closable, its detail text (text, else the iconResId string).
 * The style draws the title as normal (1), warning (2) or error (3).
 */
public final class StatusRowAdapter extends InflatingBaseAdapter {
    public List<ViewConfig> rows;

    public StatusRowAdapter(LayoutInflater inflater, List<ViewConfig> rows) {
        super(inflater);
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(rows, "rows");
        this.rows = rows;
    }

    @Override
    public final View createView(int position, LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the parent's layout params apply while adding the
        // row is left to the list.
        return inflater.inflate(R.layout.fb_row_info_two_lines, parent, false);
    }

    @Override
    public final void bindView(View view, Object item) {
        ViewConfig row = (ViewConfig) item;
        TextView title = (TextView) view.findViewById(R.id.text_first_line);
        TextView details = (TextView) view.findViewById(R.id.text_second_line);
        ImageView icon = (ImageView) view.findViewById(R.id.primary_icon);
        ImageView secondaryIcon = (ImageView) view.findViewById(R.id.secondary_icon);
        title.setText(row.titleResId);
        int appearance;
        // Any style other than 2 or 3, including 1 or an unexpected value, falls back to the
        // normal text appearance.
        switch (row.style) {
            case 2:
                appearance = R.style.FB_ListView_TextAppearance_Warning;
                break;
            case 3:
                appearance = R.style.FB_ListView_TextAppearance_Error;
                break;
            default:
                appearance = R.style.FB_ListView_TextAppearance;
                break;
        }
        title.setTextAppearance(view.getContext(), appearance);
        icon.setImageResource(row.messageResId);
        // The secondary icon is always hidden, so a reused row never keeps one.
        secondaryIcon.setVisibility(View.GONE);
        if (row.closable) {
            String text = row.text;
            if (text == null) {
                // The detail text falls back in order: row.text, then the iconResId string, then
                // an empty string when iconResId is 0. For example, with text null and iconResId
                // 0, the second line is visible but empty.
                text = row.iconResId != 0 ? view.getResources().getString(row.iconResId) : "";
            }
            details.setVisibility(View.VISIBLE);
            details.setText(text);
        } else {
            details.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getCount() {
        return this.rows.size();
    }

    @Override
    public final Object getItemData(int position) {
        return this.rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }
}
