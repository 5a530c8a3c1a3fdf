/*
 * Sends the same five game events to Firebase Analytics, using the tracker event names and the
 * CategoryArgs parameter bundles. The analytics instance is looked up again on every call rather
 * than kept in a field. No flush is done, so when events are delivered is left to the Firebase
 * SDK.
 */
package app.category.args;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseGameTracker implements GameEventTracker {
    @Override
    public final void onGameStarted(CategoryId category, CategoryMode mode) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(mode, "mode");
        // Kotlin extension lookup of the shared FirebaseAnalytics instance.
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Pair keyValuePair = new Pair(category, mode);
        analytics.logEvent("start_game", CategoryArgs.categoryModeArguments(keyValuePair));
    }

    @Override
    public final void onGameWon(CategoryId category, CategoryMode mode) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Pair keyValuePair = new Pair(category, mode);
        analytics.logEvent("win_game", CategoryArgs.categoryModeArguments(keyValuePair));
    }

    @Override
    public final void onGameLost(CategoryId category, CategoryMode mode) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        Pair keyValuePair = new Pair(category, mode);
        analytics.logEvent("lose_game", CategoryArgs.categoryModeArguments(keyValuePair));
    }

    @Override
    public final void onHintUsed() {
        // Hints have no parameters, so an empty Bundle is logged.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("hint_used", Bundle.EMPTY);
    }

    @Override
    public final void onCategoryReset(CategoryId category) {
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        // Reset events carry only the category, built by categoryArguments.
        analytics.logEvent("category_reset", CategoryArgs.categoryArguments(category));
    }
}
