package app.mediation;

import android.widget.CompoundButton;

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

        // Type 0 runs the target as a Runnable and ignores the checked state. Any other value
        // stores the checked state as the notifications preference. A target of the wrong class
        // throws ClassCastException.
        switch(type) {
            case 0:
                ((Runnable)target).run();
                break;
            default:
                final MenuItemViewHolder holder = (MenuItemViewHolder)target;
                holder.getAppPreferenceManager().isNotificationsEnabled.set(checked);

        }

    }
}
