/*
 * Seeds QuizStateStore with mode records for Europe and one record for Asia. It then walks the
 * real launch path (splash consent, then the main screen, then the home list) into the Europe
 * category. There it reads each mode's completed flag from the list adapter's current items.
 * Clicking the last row starts the reset. The list updates asynchronously, so the test alternately
 * sleeps and idles the looper until no star remains or it gives up. Afterwards the same store
 * shows Europe's records and progress cleared, Asia's record kept, and exactly one new analytics
 * event.
 */
package category.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.data.QuizStateStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.jalmero.flags_country.R;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryFragment;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.category.ModeItem;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.home.HomeFragment;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The category screen's modes from the stored records (job 11: a mode is completed at a record of
 * the category's size, a one-minute mode already at 11) and its "Reset progress" row (job 13:
 * records, progress and saved games of every playable mode go, the list loses its stars, and the
 * reset is reported to analytics).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryProgressTest {
    /**
     * The test's size for Europe: a record of 46 earns a star and 45 does not.
     */
    private static final int EUROPE_SIZE = 46;

    private static CategoryFragment openEurope() {
        // Robolectric does not create content providers by itself, so this one is set up by hand
        // before any activity starts.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        // Idling six seconds of main-looper time lets the work the splash posts after the accept
        // click run, and by then it has started the next activity.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // MainActivity is built from the intent the splash actually started, so it gets the same
        // extras a real launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Home lists Level1-18, Retro, AllFlags, then Europe.
        clickRow(home.getBinding().recyclerView, 20);
        // The click navigated, so the primary navigation fragment is now the category screen, and
        // the argument check catches a home list whose row order has shifted.
        CategoryFragment category = (CategoryFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(CategoryId.Europe, category.getNavArgs().getCategoryId());
        return category;
    }

    private static void clickRow(RecyclerView list, int position) {
        // Laying the list out 20000 pixels tall makes it bind rows far down, so
        // findViewHolderForAdapterPosition returns a holder even for rows off a normal screen.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Map<CategoryMode, Boolean> stars(RecyclerView list) {
        Map<CategoryMode, Boolean> stars = new EnumMap<>(CategoryMode.class);
        // Reads the adapter's submitted list rather than the views, so the map follows the data
        // even before rows are rebound. Items of other types are skipped.
        List<?> items = ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList();
        for (Object item : items) {
            if (item instanceof ModeItem) {
                stars.put(((ModeItem) item).getId(), ((ModeItem) item).isCompleted());
            }
        }
        return stars;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, so the thread's interrupted
            // state stays visible.
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void recordsMarkModesCompletedAndResetClearsThem() {
        QuizStateStore store = new QuizStateStore(RuntimeEnvironment.getApplication(), new Gson());
        // Worked cases: FourCountries at 46 completes, FourFlags at 45 falls one short,
        // OneMinuteCountries completes at 11, and OneMinuteFlags at 10 does not.
        store.saveRecord(CategoryId.Europe, CategoryMode.FourCountries, EUROPE_SIZE);
        store.saveRecord(CategoryId.Europe, CategoryMode.FourFlags, EUROPE_SIZE - 1);
        store.saveRecord(CategoryId.Europe, CategoryMode.OneMinuteCountries, 11);
        store.saveRecord(CategoryId.Europe, CategoryMode.OneMinuteFlags, 10);
        // Maps gets only a raw progress value written straight to the preferences, so the reset
        // must remove that key as well as the records.
        store.prefs.edit().putLong(QuizStateStore.progressKey(CategoryId.Europe, CategoryMode.Maps), 7L).apply();
        // The Asia record of 47 is the control that the Europe reset must leave alone.
        store.saveRecord(CategoryId.Asia, CategoryMode.FourCountries, 47);

        CategoryFragment category = openEurope();
        RecyclerView modes = category.getBinding().recyclerView;
        Map<CategoryMode, Boolean> stars = stars(modes);
        assertEquals(true, stars.get(CategoryMode.FourCountries));
        assertEquals(false, stars.get(CategoryMode.FourFlags));
        assertEquals(true, stars.get(CategoryMode.OneMinuteCountries));
        assertEquals(false, stars.get(CategoryMode.OneMinuteFlags));
        assertEquals(false, stars.get(CategoryMode.Maps));

        // The count is taken before the click, so only events that the reset itself logs are
        // counted.
        int logged = FirebaseAnalytics.getInstance().getLoggedEvents().size();
        // The reset row is the last item in the mode list.
        clickRow(modes, modes.getAdapter().getItemCount() - 1);

        // The rebuilt list is compared with the old one off the main thread before it is shown.
        for (int wait = 0; wait < 50 && stars(modes).containsValue(true); wait++) {
            sleep();
            ShadowLooper.idleMainLooper();
        }
        assertFalse(stars(modes).containsValue(true));
        for (CategoryMode mode : new CategoryMode[]{CategoryMode.FourCountries, CategoryMode.FourFlags,
                CategoryMode.OneMinuteCountries, CategoryMode.OneMinuteFlags}) {
            // Every cleared record reads back as 0.
            assertEquals(mode.name(), 0, store.getRecord(CategoryId.Europe, mode));
        }
        // The progress key is removed outright, not set to zero.
        assertFalse(store.prefs.contains(QuizStateStore.progressKey(CategoryId.Europe, CategoryMode.Maps)));
        // Another category keeps its record.
        assertEquals(47, store.getRecord(CategoryId.Asia, CategoryMode.FourCountries));
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance().getLoggedEvents();
        // Exactly one event was added, and it carries the category id in lower case.
        assertEquals(logged + 1, events.size());
        assertEquals("category_reset", events.get(logged).first);
        assertEquals("europe", events.get(logged).second.getString("category_id"));
    }
}
