/*
 * Drives GdprConsentDialog through the shared SdkServices.consentFlow. A Runnable callback copies
 * flow.status into a list each time the flow delivers, and SdkServices.privacy is read after each
 * click. The flow and the privacy settings outlive a single test, so forget() removes the callback
 * and resets consentStatus to 0 after each one.
 */
package com.velvovik.internal.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import com.jalmero.flags_country.R;
import com.velvovik.internal.services.SdkServices;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ads SDK's own consent sheet, run as the consent flow runs a platform: agreeing closes the
 * sheet, disables the button and finishes the flow with status 1 (consent given); the flow then
 * takes no further result from that form. The answer is kept in the privacy settings the ads read:
 * 1 after agreeing, 2 after disagreeing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdprConsentDialogTest {
    private final ConsentFlow flow = SdkServices.consentFlow;
    private final List<Integer> delivered = new ArrayList<>();
    /**
     * Reads flow.status at the moment it is called, so the list records the status the flow holds
     * at delivery time.
     */
    private final Runnable recorder = () -> delivered.add(flow.status);

    @After
    public void forget() {
        flow.callbacks.remove(recorder);
        SdkServices.privacy.consentStatus = 0;
    }

    private GdprConsentDialog showSheet() {
        // The activity is only created, not started or resumed. The app theme is set before the
        // sheet is built so the sheet's views inflate under it.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setTheme(R.style.Theme_FlagsQuiz);
        GdprConsentDialog form = new GdprConsentDialog();
        form.activity = activity;
        flow.showFlow(form);
        return form;
    }

    @Test
    public void agreeingClosesTheSheetAndFinishesTheFlowWithConsent() {
        // Registered before the sheet shows so that the status from the agree click is caught.
        flow.callbacks.add(recorder);
        GdprConsentDialog form = showSheet();
        assertTrue(form.dialog.isShowing());

        View agree = form.dialog.findViewById(R.id.cas_agree_button);
        agree.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(agree.isEnabled());
        assertFalse(form.dialog.isShowing());
        assertEquals(List.of(1), delivered);
        // The flow has let go of this form: a later answer from it is not delivered.
        form.notifyStatus(2);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), delivered);
        assertEquals(1, SdkServices.privacy.consentStatus);
    }

    @Test
    public void disagreeingKeepsTheRefusalInThePrivacySettings() {
        // No recorder is registered here; only the stored privacy status is checked.
        GdprConsentDialog form = showSheet();
        form.dialog.findViewById(R.id.cas_deny_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(2, SdkServices.privacy.consentStatus);
    }
}
