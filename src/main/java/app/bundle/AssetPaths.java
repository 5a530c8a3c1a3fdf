/*
 * Supplies AssetDataStore's starting maps through three shared instances of one Function0, and
 * each invoke returns a new map. The kind picks the map: kinds 0 and 1 give empty HashMaps to be
 * filled later, and any other kind gives an EnumMap of category titles.
 */
package app.bundle;

import com.jalmero.flags_country.R;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The loaders of AssetDataStore's maps: the countries by id and the country ids of each category
 * start empty (MainActivity fills them from assets/countries.json and categories.json); the title
 * string of each category is fixed.
 */
public final class AssetPaths implements Function0<Map<?, ?>> {
    /**
     * Kind 0 returns a new empty HashMap keyed by String.
     */
    public static final AssetPaths LABEL_MAP_LOADER = new AssetPaths(0);
    /**
     * Kind 1 returns a new empty HashMap keyed by CategoryId.
     */
    public static final AssetPaths DATA_MAP_LOADER = new AssetPaths(1);
    /**
     * Kind 2 falls to the default branch and returns the title map.
     */
    public static final AssetPaths EXTRA_MAP_LOADER = new AssetPaths(2);

    public final int kind;

    /**
     * The constructor is private, so these three constants are the only instances.
     */
    private AssetPaths(int kind) {
        this.kind = kind;
    }

    @Override
    public Map<?, ?> invoke() {
        switch (kind) {
            case 0:
                // Each call returns a new map, so one caller filling it does not change the map
                // another caller got.
                return new HashMap<String, Object>();
            case 1:
                return new HashMap<CategoryId, Object>();
            default: {
                // An EnumMap iterates in the enum's declaration order whatever order the puts come
                // in, and it rejects null keys.
                Map<CategoryId, Integer> titles = new EnumMap<>(CategoryId.class);
                titles.put(CategoryId.Level1, R.string.category_level1);
                titles.put(CategoryId.Level2, R.string.category_level2);
                titles.put(CategoryId.Level3, R.string.category_level3);
                titles.put(CategoryId.Level4, R.string.category_level4);
                titles.put(CategoryId.Level5, R.string.category_level5);
                titles.put(CategoryId.Level6, R.string.category_level6);
                titles.put(CategoryId.Level7, R.string.category_level7);
                titles.put(CategoryId.Level8, R.string.category_level8);
                titles.put(CategoryId.Level9, R.string.category_level9);
                titles.put(CategoryId.Level10, R.string.category_level10);
                titles.put(CategoryId.Level11, R.string.category_level11);
                titles.put(CategoryId.Level12, R.string.category_level12);
                titles.put(CategoryId.Level13, R.string.category_level13);
                titles.put(CategoryId.Level14, R.string.category_level14);
                titles.put(CategoryId.Level15, R.string.category_level15);
                titles.put(CategoryId.Level16, R.string.category_level16);
                titles.put(CategoryId.Level17, R.string.category_level17);
                titles.put(CategoryId.Level18, R.string.category_level18);
                titles.put(CategoryId.Retro, R.string.category_retro);
                titles.put(CategoryId.AllFlags, R.string.category_all_flags);
                titles.put(CategoryId.Europe, R.string.category_europe);
                titles.put(CategoryId.Asia, R.string.category_asia);
                titles.put(CategoryId.Africa, R.string.category_africa);
                titles.put(CategoryId.NorthAndSouthAmerica, R.string.category_north_and_south_america);
                titles.put(CategoryId.AustraliaAndOceania, R.string.category_australia_and_oceania);
                // A category left out of the puts above has no entry, and get returns null for it.
                return titles;
            }
        }
    }
}
