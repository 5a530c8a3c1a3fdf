/*
 * Supplies the consent UI: a GdprConsentDialog for the consent flow, and a non-cancelable, fully
 * expanded bottom-sheet dialog holding the consent layout.
 */
@file:JvmName("ConsentDialogs")

package com.velvovik.internal.consent

import android.app.Dialog
import android.content.Context
import com.velvovik.internal.NotInlineFunction
import com.jalmero.flags_country.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@NotInlineFunction
fun createConsentView(context: Context): ConsentFlowBase {
    return GdprConsentDialog()
}

// The material library is accessed through reflection only
fun createBottomSheetDialog(context: Context): Dialog {
    // Each Material call goes through reflection on the class object, so a missing constructor or
    // method throws to the caller.
    val dialog = BottomSheetDialog::class.java.getConstructor(Context::class.java)
        .newInstance(context) as Dialog
    // Not cancelable, not draggable and opened in the expanded state, so the user cannot dismiss
    // the sheet by back press, an outside touch or a swipe.
    BottomSheetDialog::class.java.getMethod("setCancelable", Boolean::class.java)
        .invoke(dialog, false)
    BottomSheetDialog::class.java.getMethod("setDismissWithAnimation", Boolean::class.java)
        .invoke(dialog, true)
    BottomSheetDialog::class.java.getMethod("setContentView", Int::class.java)
        .invoke(dialog, R.layout.cas_sdk_consent_dialog)
    // The !! throws if getBehavior returns null.
    val behavior = BottomSheetDialog::class.java.getMethod("getBehavior").invoke(dialog)!!
    behavior.javaClass.getMethod("setDraggable", Boolean::class.java).invoke(behavior, false)
    behavior.javaClass.getMethod("setState", Int::class.java)
        .invoke(behavior, BottomSheetBehavior.STATE_EXPANDED)
    return dialog
}
