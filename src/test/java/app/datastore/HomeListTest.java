/*
 * Saves a locked-state model with five of Level1's modes completed, then boots the app through the
 * splash and main activities and reads the home list's adapter items. It checks each item's
 * unlocked flag, two progress titles, and a tap on a locked card.
 */
package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.data.QuizStateStore;
import com.google.gson.Gson;
import com.jalmero.flags_country.R;
import com.jalmero.flags_country.data.models.CategoriesLockedStateModel;
import com.jalmero.flags_country.data.models.CategoryCompletedStateModel;
import com.jalmero.flags_country.ui.activities.MainActivity;
import com.jalmero.flags_country.ui.activities.SplashActivity;
import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import com.jalmero.flags_country.ui.fragments.home.CategoryItem;
import com.jalmero.flags_country.ui.fragments.home.HomeFragment;
import java.util.LinkedHashMap;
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
import org.robolectric.shadows.ShadowToast;
import prefs.CategoryViewModel;

/**
 * The home list as SwitchFunction kind 12 builds it from the stored completed-modes map (job 10):
 * each card locked or open by the rule for its own category, the "done/total" counter, and a tap on
 * a locked card that stays home with the "locked" toast.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @Test
    public void fiveCompletedModesOpenTheNextLevelOnlyAndLockedCardsStayShut() {
        // Level1 has five of its seven modes completed, as a won round leaves them.
        CategoryViewModel locked = (CategoryViewModel) new QuizStateStore(RuntimeEnvironment.getApplication(), new Gson())
                .lazyFirst.getValue();
        Map<CategoryId, CategoryCompletedStateModel> categories =
                new LinkedHashMap<>(locked.loadLockedState().modifiedCopy().getCategory());
        Map<CategoryMode, Boolean> modes = new LinkedHashMap<>(categories.get(CategoryId.Level1).getCompletedCategoryModes());
        int marked = 0;
        // LinkedHashMap iteration order decides which five modes are marked; the remaining two
        // stay false.
        for (CategoryMode mode : modes.keySet()) {
            modes.put(mode, marked++ < 5);
        }
        categories.put(CategoryId.Level1, new CategoryCompletedStateModel(modes));
        locked.saveLockedState(new CategoriesLockedStateModel(categories));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btn_accept).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                Shadows.shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = home.getBinding().recyclerView;
        List<?> items = ((ListAdapter<?, ?>) list.getAdapter()).getCurrentList();

        for (Object entry : items) {
            CategoryItem item = (CategoryItem) entry;
            // Open are Level1, Level2 and every category declared after Retro; every other item,
            // Retro included, must be locked.
            boolean open = item.getId() == CategoryId.Level1 || item.getId() == CategoryId.Level2
                    || item.getId().ordinal() > CategoryId.Retro.ordinal();
            assertEquals(item.getId().name(), open, item.isUnlocked());
        }
        CategoryItem level1 = (CategoryItem) items.get(0);
        assertEquals(CategoryId.Level1, level1.getId());
        // Five completed modes out of seven give the " (5/7)" suffix.
        assertTrue(level1.getTitleWithProgress(), level1.getTitleWithProgress().endsWith(" (5/7)"));
        // Position 18 holds Retro, with none of its six modes done.
        CategoryItem retro = (CategoryItem) items.get(18);
        assertEquals(CategoryId.Retro, retro.getId());
        assertTrue(retro.getTitleWithProgress(), retro.getTitleWithProgress().endsWith(" (0/6)"));

        // Level3 is locked: the tap shows the toast and home stays.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // Position 2 is Level3, which the rule above keeps locked.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // Home is still the primary fragment, so the tap navigated nowhere.
        assertSame(home, host.getChildFragmentManager().getPrimaryNavigationFragment());
        assertEquals(main.getString(com.jalmero.flags_country.R.string.this_category_locked), ShadowToast.getTextOfLatestToast());
    }
}
