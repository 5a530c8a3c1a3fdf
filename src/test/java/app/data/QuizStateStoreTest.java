/*
 * Robolectric tests of QuizStateStore against the application's shared preferences. Each test
 * reopens a fresh store to show that values were persisted rather than held in memory. They cover
 * the first load of a game state and clearing progress with and without the record. They also
 * cover the locked-state model that CategoryViewModel loads and saves, edited through a helper
 * that marks the first modes of a category completed.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import com.jalmero.flags_country.data.models.CategoriesLockedStateModel;
import com.jalmero.flags_country.data.models.CategoryCompletedStateModel;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameQuestionModel;
import com.jalmero.flags_country.ui.fragments.quiz.QuizGameStateModel;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import prefs.CategoryViewModel;

/**
 * The rules the quiz, category and home screens rest on: a new game saved to be resumed (untimed
 * modes only), progress and records per category and mode, and the stored completed-modes map that
 * unlocks the levels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizStateStoreTest {
    /**
     * Returns a new store on each call, over the same application preferences, so any value read
     * through store() came from storage.
     */
    private static QuizStateStore store() {
        return new QuizStateStore(RuntimeEnvironment.getApplication(), new Gson());
    }

    /**
     * Builds a one-question state whose health and current-question index vary per call; the other
     * arguments stay fixed.
     */
    private static QuizGameStateModel game(int health, int current) {
        return new QuizGameStateModel(false, health, 60000L, current, Collections.singletonList(
                new QuizGameQuestionModel("es", Arrays.asList("es", "fr", "de", "it"))));
    }

    @Test
    public void withNothingSavedOnlyUntimedModesStoreTheNewGame() {
        QuizStateStore store = store();
        QuizGameStateModel first = game(3, 0);
        // With nothing saved, the default passed in comes back as the same instance.
        assertSame(first, store.loadGameState(CategoryId.Level2, CategoryMode.Maps, first));
        // The second call ignores its default (question 7) and returns the stored state at
        // question 0, which shows the first call saved it.
        assertEquals(0, store.loadGameState(CategoryId.Level2, CategoryMode.Maps, game(1, 7)).getCurrentQuestion());
        // One-minute games are never saved.
        store.loadGameState(CategoryId.Level2, CategoryMode.OneMinuteFlags, game(3, 0));
        assertFalse(store.prefs.contains(QuizStateStore.stateKey(CategoryId.Level2, CategoryMode.OneMinuteFlags)));
    }

    @Test
    public void clearingProgressKeepsTheRecordUnlessTheCategoryIsReset() {
        QuizStateStore store = store();
        // Progress is written straight into the preferences as a long, under the store's own key.
        store.prefs.edit().putLong(QuizStateStore.progressKey(CategoryId.Asia, CategoryMode.Emblems), 4L).apply();
        store.saveRecord(CategoryId.Asia, CategoryMode.Emblems, 12);
        store.saveGameState(CategoryId.Asia, CategoryMode.Emblems, game(1, 4));

        // A finished or lost game: progress and the saved game go, the record stays.
        store.clearProgress(CategoryId.Asia, CategoryMode.Emblems, false);
        assertFalse(store.prefs.contains(QuizStateStore.progressKey(CategoryId.Asia, CategoryMode.Emblems)));
        assertFalse(store.prefs.contains(QuizStateStore.stateKey(CategoryId.Asia, CategoryMode.Emblems)));
        // The record of 12 is read through a fresh store, so clearing without the flag left it on
        // disk.
        assertEquals(12, store().getRecord(CategoryId.Asia, CategoryMode.Emblems));

        // Reset progress (job 13) forces the record out too.
        store.clearProgress(CategoryId.Asia, CategoryMode.Emblems, true);
        // A missing record reads as 0.
        assertEquals(0, store().getRecord(CategoryId.Asia, CategoryMode.Emblems));
    }

    @Test
    public void theLockedStateStartsWithEveryModeOpenAndFiveCompletedModesUnlockTheNextLevel() {
        // lazyFirst's value is the CategoryViewModel that reads and writes the locked-state model.
        CategoryViewModel locked = (CategoryViewModel) store().lazyFirst.getValue();
        CategoriesLockedStateModel initial = locked.loadLockedState();
        // Home shows "done/total" from this map, so every category holds each playable mode, not completed.
        assertEquals(CategoryId.values().length, initial.getCategory().size());
        // Level1 holds seven modes and Retro six, since Maps is absent from Retro.
        assertEquals(7, initial.getCategory().get(CategoryId.Level1).getCompletedCategoryModes().size());
        assertEquals(6, initial.getCategory().get(CategoryId.Retro).getCompletedCategoryModes().size());
        assertFalse(initial.getCategory().get(CategoryId.Retro).getCompletedCategoryModes().containsKey(CategoryMode.Maps));
        assertFalse(initial.getCategory().get(CategoryId.Europe).getCompletedCategoryModes().containsValue(true));
        assertFalse(initial.isLevel2Unlocked());
        assertTrue(initial.isEuropeUnlocked() && initial.isAllFlagsUnlocked() && initial.isAustraliaAndOceaniaUnlocked());

        // Four completed modes of Level1 are not enough; the fifth opens Level2 and nothing further.
        locked.saveLockedState(withCompleted(initial, CategoryId.Level1, 4));
        assertFalse(((CategoryViewModel) store().lazyFirst.getValue()).loadLockedState().isLevel2Unlocked());
        locked.saveLockedState(withCompleted(initial, CategoryId.Level1, 5));
        CategoriesLockedStateModel stored = ((CategoryViewModel) store().lazyFirst.getValue()).loadLockedState();
        assertTrue(stored.isLevel2Unlocked());
        // Only the level after Level1 opens; Level3 and Retro stay locked.
        assertFalse(stored.isLevel3Unlocked());
        assertFalse(stored.isRetroUnlocked());

        // Retro follows Level18.
        locked.saveLockedState(withCompleted(stored, CategoryId.Level18, 5));
        stored = ((CategoryViewModel) store().lazyFirst.getValue()).loadLockedState();
        assertTrue(stored.isRetroUnlocked());
        // Level18's own completed modes do not open Level18 itself.
        assertFalse(stored.isLevel18Unlocked());
    }

    /** A copy of state with the first count modes of category marked completed. */
    private static CategoriesLockedStateModel withCompleted(CategoriesLockedStateModel state, CategoryId category, int count) {
        Map<CategoryId, CategoryCompletedStateModel> categories = new LinkedHashMap<>(state.modifiedCopy().getCategory());
        Map<CategoryMode, Boolean> modes = new LinkedHashMap<>(categories.get(category).getCompletedCategoryModes());
        int marked = 0;
        for (CategoryMode mode : modes.keySet()) {
            // Replacing the value of an existing key is not a structural change, so writing during
            // keySet iteration raises no ConcurrentModificationException.
            modes.put(mode, marked++ < count);
        }
        categories.put(category, new CategoryCompletedStateModel(modes));
        return new CategoriesLockedStateModel(categories);
    }
}
