package app.mediation;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.jalmero.flags_country.ui.dialogs.menu.MenuItemViewHolder;

// Dispatches to one of several checked-change handlers selected by type
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    public CheckedChangeListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean checked) {
        int type = this.type;
        Object target = this.target;

        // Type 0 runs the target as a Runnable and ignores the checked state. Type 1 passes the
        // chip, button and state to Chip.a. Any other value mirrors the checked state into the
        // holder's switch. A target of the wrong class throws ClassCastException.
        switch(type) {
            case 0:
                ((Runnable)target).run();
                break;
            case 1:
                Chip.a((Chip)target, button, checked);
                break;
            default:
                final MenuItemViewHolder holder = (MenuItemViewHolder)target;
                holder.preferenceManager.switchState.setChecked(checked);

        }

    }
}
