/*
 * Routes clicks from both the myTarget adapter and the app's dialogs and fragments through one
 * listener class holding a target and a type code. Each handled type forwards to a callback,
 * dismisses a dialog, finishes an activity, toggles a menu switch or opens the hint dialog. There
 * is no state beyond the two final fields, and a type that is not handled falls out of the switch,
 * so the click does nothing.
 */
package com.velvovik.adapters.mytarget;

import android.app.Dialog;
import android.app.Fragment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;


import com.google.android.material.switchmaterial.SwitchMaterial;
import com.my.target.nativeads.NativeAd;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog;
import com.jalmero.flags_country.ui.dialogs.locked.CategoryLockedDialog;
import com.jalmero.flags_country.ui.dialogs.menu.MenuItemViewHolder;
import com.jalmero.flags_country.ui.dialogs.network.NetworkErrorDialog;
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog;
import com.jalmero.flags_country.ui.dialogs.welcome_gift.WelcomeGiftDialog;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;




import app.binding.SwitchBaseBinding;

import base.BaseViewHolder;



/**
 * One listener class serves many targets. The type picks both the cast and the action, so each
 * type must be paired with a target of the matching class or the click throws ClassCastException.
 */
public final class MultiCaseClickListener implements View.OnClickListener {
    /**
     * Handled values are 0, 3 and 18 to 24; any other value makes onClick do nothing.
     */
    public final int type;
    /**
     * Never null-checked; its class must match what type casts it to.
     */
    public final Object target;

    // Dispatches the click to the action selected by type.
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 is used for the myTarget AdChoices icon and forwards the click to the native
            // ad.
            case 0:
                ((NativeAd) target).handleAdChoicesClick(view.getContext());
                return;

            case 3: {
                Fragment fragment = (Fragment) target;
                fragment.getActivity().finish();
                return;
            }

            // Type 18 runs any Kotlin lambda and drops its return value.
            case 18:
                ((kotlin.jvm.functions.Function0<?>) target).invoke();
                return;

            case 19: {
                // The cast is to the specific dialog class, so only a CategoryLockedDialog target
                // passes, even though dismiss is a plain Dialog method.
                Dialog dialog = (CategoryLockedDialog) target;
                dialog.dismiss();
                return;
            }

            case 20: {
                BaseViewHolder holder = (MenuItemViewHolder) target;
                // The binding is cast to SwitchBaseBinding, so the holder must have been bound
                // with that layout.
                SwitchMaterial menuSwitch = ((SwitchBaseBinding) holder.binding).switchView;
                // setChecked notifies the switch's checked-change listener, just like a direct
                // tap.
                menuSwitch.setChecked(!menuSwitch.isChecked());
                return;
            }

            // The retry callback is called directly; the dialog itself is not dismissed here.
            case 21:
                ((NetworkErrorDialog) target).getOnRetry().invoke();
                return;

            case 22: {
                kotlin.jvm.functions.Function0<?> callback = ((PurchasesDialog) target).getOnPurchaseListener();
                // The callback is optional; a click with none set does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }

            case 23: {
                // Same dismissal as type 19, with WelcomeGiftDialog as the required target class.
                Dialog dialog = (WelcomeGiftDialog) target;
                dialog.dismiss();
                return;
            }

            case 24: {
                QuizGameFragment fragment = (QuizGameFragment) target;
                // Reading the Lazy's value builds the dialog on first access, so the first click
                // creates it.
                kotlin.Lazy<?> hintDialog = fragment.getHintDialog();
                // The hint dialog opens only when it is not already showing. The activity is
                // paused before show(), so the quiz's clock stands still while the dialog is open.
                if (!((HintDialog) hintDialog.getValue()).isShowing()) {
                    ((MainActivity) fragment.requireActivity()).setPaused(true);
                    ((HintDialog) hintDialog.getValue()).show();
                }
                return;
            }

        }
    }

    /**
     * Arguments are target first, then type.
     */
    public MultiCaseClickListener(Object target, int type) {
        // Example: new MultiCaseClickListener(nativeAd, 0) sets type 0 and target nativeAd, as
        // used for the AdChoices icon.
        this.type = type;
        this.target = target;
    }
}
