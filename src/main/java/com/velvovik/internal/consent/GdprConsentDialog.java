/*
 * Shows a GDPR or CCPA consent prompt as a bottom sheet and reports the user's choice. showForm
 * builds and shows the dialog, and bindDialogViews fills in its text, buttons and bullet list.
 * onClick turns a button press into a status, stores it in the shared privacy settings, and then
 * notifyStatus dismisses the sheet and hands the status to the base flow. computeStatus derives
 * the current status from those settings and the stored IAB consent key.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalmero.flags_country.R;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.SdkServices;
import com.velvovik.internal.services.PrivacySettings;

public final class GdprConsentDialog extends ConsentFlowBase implements View.OnClickListener {
    /**
     * Assigned only after a dialog has been shown; showForm clears it first, so a failed build
     * leaves it null.
     */
    public Dialog dialog;
    
    @Override
    public final void notifyStatus(int newStatus) {
        // Closes the sheet so the prompt is gone before the base flow acts on the status; the
        // field keeps its reference.
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }

        super.notifyStatus(newStatus);
    }

    @Override
    public final void showForm(final Activity activity) {
        Dialog currentDialog = dialog;
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        dialog = null;

        try {
            Dialog dialog;
            try {
                dialog = ConsentDialogs.createBottomSheetDialog(activity);
            } catch (Throwable ignored) {
                // Used when the shared builder throws: a non-cancelable sheet with the consent
                // layout, dragging disabled and state 3, the expanded state of
                // BottomSheetBehavior, so the user can only leave through a button.
                BottomSheetDialog sheetDialog = new BottomSheetDialog(activity);
                dialog = sheetDialog;
                sheetDialog.setCancelable(false);
                sheetDialog.setDismissWithAnimation(true);
                sheetDialog.setContentView(R.layout.cas_sdk_consent_dialog);
                BottomSheetBehavior behavior = sheetDialog.getBehavior();
                behavior.setDraggable(false);
                sheetDialog.getBehavior().setState(3);
            }
            // Any exception in binding or showing falls to the outer catch, which logs and reports
            // status 10; the field is assigned only after show succeeds.
            bindDialogViews(dialog, activity);
            dialog.show();
            this.dialog = dialog;
        } catch (Throwable e2) {
            Log.e("CAS.AI", "Create GDPR dialog failed: ".concat(e2.getClass().getName()), e2);
            notifyStatus(10);
        }
    }

    @Override
    public final int computeStatus() {
        // Checks run in priority order: a tagged audience of 1 returns 5 even after the form was
        // shown. With policy "gdpr" and a stored consentStatus of 2, the result is 2 unless the
        // form was shown or an IABTCF_VendorConsents entry exists.
        PrivacySettings config = SdkServices.privacy;
        if (config.taggedAudience == 1) {
            return 5;
        }
        if (formShown) {
            return 0;
        }

        if (SdkServices.getDefaultPreferences().contains("IABTCF_VendorConsents"))
            return 3;

        // Under "gdpr", "ccpa" or test mode, a stored nonzero status is returned as is and 0 falls
        // through to 0; any other policy yields 4.
        if (Intrinsics.areEqual(config.privacyPolicy, "gdpr") || Intrinsics.areEqual(config.privacyPolicy, "ccpa") || SdkServices.testMode) {
            int status = config.consentStatus;
            if (status != 0) {
                return status;
            }
        } else {
            return 4;
        }
        return 0;
    }

    public final void bindDialogViews(Dialog dialog, Context context) {
        // Setup texts
        TextView adDisclosure = dialog.findViewById(R.id.cas_ad_disclosure);
        if (adDisclosure != null) {
            // The app label starts the sentence. The link targets tag when it is non-empty and the
            // default policy URL otherwise, and LinkMovementMethod makes that anchor tappable.
            StringBuilder msg = new StringBuilder();
            msg.append(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()))
                    .append(" personalizes your advertising experience by showing you ads that our partners believe are more relevant and useful to you. Refer to our <a href=\"")
                    .append(tag != null && tag.length() > 0 ? tag : "https://ads-sdk.example/privacy-policy.html")
                    .append("\">Privacy Policy</a> for details.");
            // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
            // overload.
            adDisclosure.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Html.fromHtml(msg.toString(), Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(msg.toString()));
            adDisclosure.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Setup buttons
        Button agreeButton = dialog.findViewById(R.id.cas_agree_button);
        agreeButton.setOnClickListener(this);
        // Clearing the tint lets the layout's own button background show instead of the theme
        // tint.
        agreeButton.setBackgroundTintList(null);

        TextView denyButton = dialog.findViewById(R.id.cas_deny_button);
        if (denyButton != null) {
            denyButton.setOnClickListener(this);
            // CCPA swaps the deny label here, and below it changes the third bullet from storing
            // device information to selling or sharing it.
            if (Intrinsics.areEqual(SdkServices.privacy.privacyPolicy, "ccpa")) {
                denyButton.setText(denyButton.getResources().getText(R.string.cas_consent_deny_ccpa));
            }
        }

        // Setup options
        LinearLayout bullets = dialog.findViewById(R.id.cas_bullets);
        // Without the bullet container, the texts and buttons stay bound but no bullets are added.
        if (bullets == null)
            return;
        bullets.addView(createBulletText(context, "You would like a personalized ad experience", R.drawable.cas_ic_personalized));
        bullets.addView(createBulletText(context, "You help to keep our content free for everyone", R.drawable.cas_ic_free_content));

        if (Intrinsics.areEqual(SdkServices.privacy.privacyPolicy, "ccpa")) {
            bullets.addView(createBulletText(context, "You authorize the sale or sharing of device information", R.drawable.cas_ic_device_info));
        } else {
            bullets.addView(createBulletText(context, "You authorize the store or access to device information", R.drawable.cas_ic_device_info));
        }
    }

    @Override
    public final void onClick(View v) {
        int id;
        // A null view maps to id 0, which matches neither button, so the method returns before v
        // is dereferenced.
        if (v != null) {
            id = v.getId();
        } else {
            id = 0;
        }
        final int status;
        if (id == R.id.cas_agree_button) {
            status = 1;
        } else if (id == R.id.cas_deny_button) {
            status = 2;
        } else {
            return;
        }
        // Disabling the pressed button stops a second tap from reporting the choice twice. The
        // status is written to the shared settings before notifyStatus, so computeStatus can read
        // it.
        v.setEnabled(false);
        SdkServices.privacy.consentStatus = status;
        notifyStatus(status);
    }

    public static TextView createBulletText(Context context, String text, int drawableId) {
        TextView bullet = new TextView(context);
        bullet.setText(text);
        bullet.setTextColor(Color.BLACK);
        // Converts 5 dp to whole pixels with rounding: density 2.0 gives 10.5, cast to 10; density
        // 2.75 gives 14.25, cast to 14.
        float density = context.getResources().getDisplayMetrics().density;
        bullet.setCompoundDrawablePadding((int) ((5 * density) + 0.5f));
        bullet.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0);
        return bullet;
    }
}
