/*
 * Lazily creates the two preference-backed category stores of a QuizStateStore. invoke builds a
 * CategoryViewModel over the store's preferences and Gson with a fixed key, the model class to
 * read and a factory for the default value. The static factories build that default with one entry
 * per category, in enum order.
 */
package app.data;

import com.jalmero.flags_country.data.models.CategoriesLockedStateModel;
import com.jalmero.flags_country.data.models.CategoryCompletedStateModel;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.category.CategoryModeKt;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import prefs.CategoryViewModel;
import state.CategoryUnlockState;
import state.UnlockStateMap;

/**
 * Builds the two stored category states of a QuizStateStore on first use: kind 0 the completed
 * modes of each category (CategoriesLockedStateModel), kind 1 the modes unlocked by an ad
 * (UnlockStateMap). Both start with an entry for every category.
 */
public final class StateInitializer implements Function0<Object> {
    public final QuizStateStore store;
    public final int kind;

    public StateInitializer(QuizStateStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 builds the unlock store.
        if (kind == 0) {
            return new CategoryViewModel(store.prefs, store.gson, "categories_locked_state",
                    CategoriesLockedStateModel.class, StateInitializer::defaultLockedState);
        }
        return new CategoryViewModel(store.prefs, store.gson, "categories_unlock_state",
                UnlockStateMap.class, StateInitializer::defaultUnlockState);
    }

    /**
     * Every category with each of its playable modes not completed yet (Retro has no Maps mode),
     * so the home list's total is the number of modes.
     */
    public static CategoriesLockedStateModel defaultLockedState() {
        // LinkedHashMap keeps the categories in enum order, so Gson writes them in that order too.
        Map<CategoryId, CategoryCompletedStateModel> categories = new LinkedHashMap<>();
        for (CategoryId id : CategoryId.values()) {
            Map<CategoryMode, Boolean> modes = new LinkedHashMap<>();
            // Modes come from CategoryModeKt.takeLast applied to all modes, in the order it
            // returns them, and each is stored as false.
            for (CategoryMode mode : CategoryModeKt.takeLast(CategoryMode.values())) {
                // If Maps is among those modes, Retro's inner map has one entry fewer than every
                // other category's.
                if (id == CategoryId.Retro && mode == CategoryMode.Maps) {
                    continue;
                }
                modes.put(mode, false);
            }
            categories.put(id, new CategoryCompletedStateModel(modes));
        }
        return new CategoriesLockedStateModel(categories);
    }

    public static UnlockStateMap defaultUnlockState() {
        Map<CategoryId, CategoryUnlockState> states = new LinkedHashMap<>();
        for (CategoryId id : CategoryId.values()) {
            // Each category gets its own separate empty map, so entries added for one category
            // never show up under another.
            states.put(id, new CategoryUnlockState(new LinkedHashMap<>()));
        }
        return new UnlockStateMap(states);
    }
}
