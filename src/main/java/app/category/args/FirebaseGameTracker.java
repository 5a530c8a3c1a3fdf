package app.category.args;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import reports.KeyValuePair;

import app.divutil.DivUtilsKt;

/**
 * The analytics instance is fetched again on every call rather than held in a field.
 */
public final class FirebaseGameTracker implements GameEventTracker {
    @Override
    public final void onGameStarted(CategoryId category, CategoryMode mode) {
        DivUtilsKt.checkNotNullParameter(category, "category");
        DivUtilsKt.checkNotNullParameter(mode, "mode");
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        KeyValuePair keyValuePair = new KeyValuePair(category, mode);
        // These event names match BackendGameTracker. Renaming one without the other splits the
        // reports.
        analytics.logEvent("start_game", CategoryArgs.categoryModeArguments(keyValuePair));
    }

    @Override
    public final void onGameWon(CategoryId category, CategoryMode mode) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        KeyValuePair keyValuePair = new KeyValuePair(category, mode);
        analytics.logEvent("win_game", CategoryArgs.categoryModeArguments(keyValuePair));
    }

    @Override
    public final void onGameLost(CategoryId category, CategoryMode mode) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        KeyValuePair keyValuePair = new KeyValuePair(category, mode);
        analytics.logEvent("lose_game", CategoryArgs.categoryModeArguments(keyValuePair));
    }

    @Override
    public final void onHintUsed() {
        // The hint event has no parameters.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("hint_used", Bundle.EMPTY);
    }

    @Override
    public final void onCategoryReset(CategoryId category) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        analytics.logEvent("category_reset", CategoryArgs.categoryArguments(category));
    }
}
