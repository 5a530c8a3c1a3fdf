package com.velvovik.adapters.mytarget;

import android.app.Dialog;
import android.app.Fragment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.view.menu.b0_2;
import androidx.appcompat.widget.z2_2;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.i_2;
import com.google.android.material.textfield.u_2;
import com.inmobi.media.c8_2;
import com.inmobi.media.p4_2;
import com.inmobi.media.p6_2;
import com.my.target.e6_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.s0_2;
import com.my.target.s3_2;
import com.my.target.s_2;
import com.my.target.t7_2;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.dialogs.hint.HintDialog;
import com.jalmero.flags_country.ui.dialogs.locked.CategoryLockedDialog;
import com.jalmero.flags_country.ui.dialogs.menu.MenuItemViewHolder;
import com.jalmero.flags_country.ui.dialogs.network.NetworkErrorDialog;
import com.jalmero.flags_country.ui.dialogs.purchases.PurchasesDialog;
import com.jalmero.flags_country.ui.dialogs.welcome_gift.WelcomeGiftDialog;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameFragment;

import de.h_2;
import de.k_2;

import app.mediation.ed_2;

import jg.o_2;

import app.binding.SwitchBaseBinding;

import base.BaseViewHolder;

import w3.q1_2;

import ze.r_2;

/**
 * One listener class serves many targets. The type picks both the cast and the action, so each
 * type must be paired with a target of the matching class or the click throws ClassCastException.
 */
public final class c_2 implements View.OnClickListener {
    public final int type;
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

            case 1:
                ((q1_2) target).cancel();
                return;

            case 2:
                ((DeviceAuthDialog) target).h();
                return;

            case 3: {
                Fragment fragment = (ed_2) target;
                fragment.getActivity().finish();
                return;
            }

            case 4:
                MaterialDatePicker.d((MaterialDatePicker<?>) target, view);
                return;

            case 5:
                com.google.android.material.sidesheet.f_2.b((com.google.android.material.sidesheet.f_2) target);
                return;

            case 6: {
                com.google.android.material.textfield.c_2 delegate = (com.google.android.material.textfield.c_2) target;
                // Nothing happens without an EditText. Otherwise the text is cleared in place and
                // q() runs afterwards.
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                }
                return;
            }

            case 7:
                ((i_2) target).u();
                return;

            case 8: {
                u_2 delegate = (u_2) target;
                EditText editText = delegate.f;
                if (editText != null) {
                    // Toggles password masking. The cursor end is saved first and restored
                    // afterwards because swapping the transformation method can move it; a
                    // negative value means there is no selection to restore.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = delegate.f;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }

            case 9:
                c8_2.a((c8_2) target, view);
                return;

            case 10:
                p4_2.a((p4_2) target, view);
                return;

            case 11:
                p6_2.a((p6_2) target, view);
                return;

            case 12:
                com.my.target.d_2.a((com.my.target.d_2) target, view);
                return;

            case 13:
                e6_2.b((e6_2) target, view);
                return;

            case 14:
                s_2.a((s_2) target, view);
                return;

            case 15:
                s0_2.a((s0_2) target, view);
                return;

            case 16:
                s3_2.b((s3_2) target, view);
                return;

            case 17:
                t7_2.a((t7_2) target, view);
                return;

            case 18:
                ((wg.a_2) target).invoke();
                return;

            case 19: {
                Dialog dialog = (CategoryLockedDialog) target;
                dialog.dismiss();
                return;
            }

            case 20: {
                BaseViewHolder holder = (MenuItemViewHolder) target;
                SwitchMaterial menuSwitch = ((SwitchBaseBinding) holder.binding).menuSwitch;
                // setChecked notifies the switch's checked-change listener, just like a direct
                // tap.
                menuSwitch.setChecked(!menuSwitch.isChecked());
                return;
            }

            case 21:
                ((NetworkErrorDialog) target).onRetry.invoke();
                return;

            case 22: {
                wg.a_2 callback = ((PurchasesDialog) target).onButtonClick;
                // The callback is optional; a click with none set does nothing.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }

            case 23: {
                Dialog dialog = (WelcomeGiftDialog) target;
                dialog.dismiss();
                return;
            }

            case 24: {
                QuizGameFragment fragment = (QuizGameFragment) target;
                o_2 hintDialog = fragment.hintDialog;
                // The hint dialog opens only when it is not already showing. The hintOpened flag
                // on the MainActivity from c() is set before show().
                if (!((HintDialog) hintDialog.getValue()).isShowing()) {
                    ((MainActivity) fragment.c()).hintOpened = true;
                    ((HintDialog) hintDialog.getValue()).show();
                }
                return;
            }

            case 25: {
                de.j_2 owner = (de.j_2) target;
                h_2 state = owner.d;
                state.a(k_2.a(state.g, true, 0, 0, null, null, 30));
                return;
            }

            case 26: {
                ze.s_2 owner = (ze.s_2) target;
                r_2 popup = owner.s;
                ListView list = popup.e;
                // When the list exists, the selection moves to the first item past any headers
                // before the popup shows.
                if (list != null) {
                    list.setSelectionAfterHeaderView();
                }
                popup.show();
                return;
            }

            // Also catches every unlisted type. A new popup menu is built on each click, and the
            // optional listener may fill it before display.
            default: {
                df.b_2 menuButton = (df.b_2) target;
                z2_2 popupMenu = new z2_2(view.getContext(), view, menuButton.d);
                df.a_2 listener = menuButton.e;
                if (listener != null) {
                    listener.a(popupMenu);
                }
                b0_2 helper = popupMenu.d;
                boolean shown = false;
                // The popup counts as shown when helper.b() is true or when it can be displayed at
                // offset 0,0. With neither, the click throws.
                if (!helper.b()) {
                    if (helper.f != null) {
                        helper.d(0, 0, false, false);
                        shown = true;
                    }
                } else {
                    shown = true;
                }
                if (!shown) {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
                return;
            }
        }
    }

    /**
     * Arguments are target first, then type.
     */
    public c_2(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
