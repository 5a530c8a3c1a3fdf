/*
 * Shows a single optional pair as one inflated row with a text label and a switch. getCount always
 * returns 1 and every position returns currentItem, so callers change the row by replacing
 * currentItem and rebinding. When switchEnabled is false, no checked-change listener is created
 * and the switch is always bound disabled.
 */
package app.mediation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fyber.fairbid.sdk.R;

import kotlin.Pair;

public final class TestModeRowAdapter extends InflatingBaseAdapter {
    
    public Pair currentItem;
    public final boolean switchEnabled;
    public final CheckedChangeListener checkedListener;

    public TestModeRowAdapter(@NonNull LayoutInflater layoutInflater, Runnable switchCallback, boolean switchEnabled) {
        super(layoutInflater);
        this.switchEnabled = switchEnabled;
        CheckedChangeListener listener = null;
        // The switch callback is wrapped only when toggling is allowed. Otherwise checkedListener
        // stays null, and binding installs no listener.
        if (switchEnabled) {
            listener = new CheckedChangeListener(switchCallback, 0);
        }
        this.checkedListener = listener;
    }

    @Override
    public void bindView(View view, Object itemData) {
        Pair item = (Pair) itemData;
        TextView textView = view.findViewById(R.id.text_further_info);
        Switch switchView = view.findViewById(R.id.option_switch);
        // The listener is detached before setChecked, so that setting the stored state while
        // binding does not fire the callback as if the user had toggled it. It is attached again
        // at the end.
        switchView.setOnCheckedChangeListener(null);
        if (item != null) {
            // item.second must be a Boolean and item.first a CharSequence, or these casts throw.
            boolean selected = ((Boolean) item.getSecond()).booleanValue();
            switchView.setChecked(selected);
            boolean enabled = this.switchEnabled;
            switchView.setEnabled(enabled);
            CharSequence key = (CharSequence) item.getFirst();
            textView.setText(key);
        } else {
            // A null currentItem gives an unchecked, disabled switch and empty text.
            switchView.setChecked(false);
            switchView.setEnabled(false);
            textView.setText("");
        }
        switchView.setOnCheckedChangeListener(this.checkedListener);
    }

    @Override
    public View createView(int position, LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot leaves adding the row to its parent to the list view.
        View view = inflater.inflate(R.layout.fb_row_test_mode, parent, false);
        return view;
    }

    @Override
    public Object getItemData(int position) {
        // The position is ignored, since the adapter only ever has one row.
        return currentItem;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return 1;
    }
}
