/*
 * Handles the buttons of the lose dialog, with the mode fixed at construction picking the button.
 * Mode 0 spends coins to continue. Modes 1 and 2 run the primary or secondary callback. Any other
 * mode shows a rewarded ad. The three callbacks are optional fields on the dialog. Each button
 * that closes the dialog runs its callback before dismissing, and dismisses only while the dialog
 * is still added.
 */
package ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.ViewModelComponentBuilder;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import app.ads.AdsManager;
import app.data.QuizStateStore;
import app.datastore.SwitchFunction;
import app.preferences.IntPreference;
import com.jalmero.flags_country.R;
import kotlin.jvm.functions.Function0;
import com.jalmero.flags_country.ui.dialogs.lose.LoseDialog;

public final class LoseDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final LoseDialog dialog;

    public LoseDialogClickListener(LoseDialog loseDialog, int i) {
        this.mode = i;
        this.dialog = loseDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LoseDialog loseDialog = this.dialog;
        switch (i) {
            case 0: {
                // Continue by paying the remote-configured coin cost.
                QuizStateStore appPreferenceManager = loseDialog.appPreferenceManager;
                int intValue = ((Number) appPreferenceManager.coins.getValue()).intValue();
                loseDialog.getAppRemoteConfigManager();
                Firebase firebase = Firebase.INSTANCE;
                // For example, with 120 coins and continue_cost 100 the check passes and the
                // balance becomes 20. With 80 coins the toast is shown and the coins stay
                // unchanged. The (int) cast truncates the remote long.
                if (intValue >= (int) RemoteConfigKt.getRemoteConfig(firebase).getLong("continue_cost")) {
                    IntPreference coins = loseDialog.appPreferenceManager.coins;
                    int currentCoins = ((Number) coins.getValue()).intValue();
                    loseDialog.getAppRemoteConfigManager();
                    // The cost is read from remote config again here, not reused from the check
                    // above.
                    coins.setValue(currentCoins - (int) RemoteConfigKt.getRemoteConfig(firebase).getLong("continue_cost"));
                    // onContinue runs only after the coins are deducted, so it sees the new
                    // balance.
                    Function0<?> onContinue = loseDialog.onContinue;
                    if (onContinue != null) {
                        onContinue.invoke();
                    }
                    if (loseDialog.isAdded()) {
                        loseDialog.dismiss();
                    }
                } else {
                    ViewModelComponentBuilder.showToast(loseDialog.requireActivity(), R.string.not_enough_coins);
                }
                return;
            }
            case 1: {
                Function0<?> onPrimaryAction = loseDialog.onPrimaryAction;
                if (onPrimaryAction != null) {
                    onPrimaryAction.invoke();
                }
                if (loseDialog.isAdded()) {
                    loseDialog.dismiss();
                }
                return;
            }
            case 2: {
                Function0<?> onSecondaryAction = loseDialog.onSecondaryAction;
                if (onSecondaryAction != null) {
                    onSecondaryAction.invoke();
                }
                if (loseDialog.isAdded()) {
                    loseDialog.dismiss();
                }
                return;
            }
            default: {
                AdsManager adsManager = loseDialog.adsManager;
                // This branch leaves the dialog open. What happens after the ad is up to the
                // SwitchFunction passed as the callback.
                adsManager.showRewarded(loseDialog.requireActivity(), new SwitchFunction(loseDialog, 9));
                return;
            }
        }
    }
}
