/*
 * Keeps app settings and quiz progress in one SharedPreferences file. Single flags, the user id,
 * the coins and a gift time are wrapped in typed preference objects. Per-category, per-mode
 * entries are stored under built keys: game states as Gson JSON and records as longs, while
 * progress entries are only ever removed here. Each write uses apply, so the change is visible in
 * memory at once and reaches disk later.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameStateModel;

import app.preferences.BooleanPreference;
import app.preferences.IntPreference;
import app.preferences.LongPreference;
import app.preferences.StringPreference;
import prefs.CategoryViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.text.StringsKt;

public final class QuizStateStore {

    public static final int DEFAULT_INT = 0;

    public final SharedPreferences prefs;
    public final Gson gson;

    public final BooleanPreference isRated;
    public final BooleanPreference adsPersonalized;
    public final BooleanPreference gdprCompleted;
    public final BooleanPreference isAdsEnabled;

    public final BooleanPreference isAppFirstRun;
    public final BooleanPreference isNotificationsEnabled;

    public final StringPreference userId;
    public final IntPreference coins;
    public final LongPreference nextWelcomeGiftTime;

    /**
     * Two lazy values from StateInitializer, told apart by the 0 or 1 it receives; the first is
     * exposed through getCategoriesLive.
     */
    public final Lazy lazyFirst;
    public final Lazy lazySecond;

    /**
     * The categories' locked state (lazyFirst) as its store, for the quiz's win step.
     */
    @SuppressWarnings("unchecked")
    public final Lazy<CategoryViewModel> getCategoriesLive() {
        // The cast is unchecked, so a wrong element type only surfaces as ClassCastException when
        // getValue's result is used.
        return (Lazy<CategoryViewModel>) lazyFirst;
    }

    public QuizStateStore(Context context, Gson gson) {

        this.gson = gson;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("app_preference", 0);

        SharedPreferences sp = prefs;

        this.gdprCompleted =
                new BooleanPreference(sp, "gdpr_completed", false);

        this.adsPersonalized =
                new BooleanPreference(sp, "ads_personalized", true);

        this.isRated =
                new BooleanPreference(sp, "is_rated", false);

        this.userId =
                new StringPreference(sp, "user_id", "");

        this.coins =
                new IntPreference(sp, "coins", 0);

        this.lazyFirst = LazyKt.lazy(new StateInitializer(this, 0));
        this.lazySecond = LazyKt.lazy(new StateInitializer(this, 1));

        this.isAdsEnabled =
                new BooleanPreference(sp, "is_ads_enabled", true);

        this.isAppFirstRun =
                new BooleanPreference(sp, "is_app_first_run", true);

        this.nextWelcomeGiftTime =
                new LongPreference(sp, "next_welcome_gift_time", 0L);

        this.isNotificationsEnabled =
                new BooleanPreference(sp, "is_notifications_enabled", true);
    }

    public final void clearProgress(CategoryId categoryId, CategoryMode modeId, boolean forceReset) {
        // The cheat and reset modes return without touching anything. Other modes lose their
        // progress and state, and their record only when forceReset is true, all in one editor so
        // the removals apply together.
        if (modeId == CategoryMode.CheatFlagsAndCapitals || modeId == CategoryMode.ResetProgress) {
            return;
        }

        SharedPreferences.Editor edit = this.prefs.edit();

        edit.remove(progressKey(categoryId, modeId));

        if (forceReset) {
            edit.remove(recordKey(categoryId, modeId));
        }

        edit.remove(stateKey(categoryId, modeId));

        edit.apply();
    }

    public final QuizGameStateModel loadGameState(CategoryId categoryId, CategoryMode modeId, QuizGameStateModel fallback) {
        String key = stateKey(categoryId, modeId);
        String string = this.prefs.getString(key, null);

        // A missing or blank entry returns the fallback object itself; outside the two one-minute
        // modes it is also saved, so the next call parses it instead.
        if (string == null || StringsKt.isBlank(string)) {
            if (modeId == CategoryMode.OneMinuteFlags || modeId == CategoryMode.OneMinuteCountries) {
                // one-minute modes are not saved
            } else {
                saveGameState(categoryId, modeId, fallback);
            }

            return fallback;
        }

        Object fromJson = this.gson.fromJson(string, QuizGameStateModel.class);

        return (QuizGameStateModel) fromJson;
    }

    public final int getRecord(CategoryId categoryId, CategoryMode modeId) {
        String key = recordKey(categoryId, modeId);
        // Records are stored as longs and narrowed to int, and an absent key reads as 0.
        return (int) this.prefs.getLong(key, 0L);
    }

    public final void saveGameState(CategoryId categoryId, CategoryMode modeId, QuizGameStateModel state) {
        this.prefs.edit().putString(stateKey(categoryId, modeId), this.gson.toJson(state)).apply();
    }

    public final void saveRecord(CategoryId categoryId, CategoryMode modeId, int level) {
        // Widened to long to match the getLong in getRecord.
        this.prefs.edit().putLong(recordKey(categoryId, modeId), (long) level).apply();
    }

    public static String progressKey(CategoryId categoryId, CategoryMode modeId) {
        // Keys join a prefix with the string forms of category and mode, so category A and mode B
        // give progress_A_B; two pairs whose string forms match would share entries.
        return "progress_" + categoryId + "_" + modeId;
    }

    public static String recordKey(CategoryId categoryId, CategoryMode modeId) {
        return "record_" + categoryId + "_" + modeId;
    }

    public static String stateKey(CategoryId categoryId, CategoryMode modeId) {
        return "state_" + categoryId + "_" + modeId;
    }

}
