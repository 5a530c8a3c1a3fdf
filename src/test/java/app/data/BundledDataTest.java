/*
 * Parses the two bundled JSON assets with Gson into country and category models and indexes the
 * countries by id. Every category must list at least four countries, each known and each with an
 * English title and capital. Every image path must open as a PNG or JPEG, and every CategoryId
 * value must appear in the category file.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.AssetManager;
import org.robolectric.RuntimeEnvironment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmero.flags_country.data.models.CategoryModel;
import com.jalmero.flags_country.data.models.CountryModel;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bundled countries.json and categories.json, read into the models MainActivity reads them into:
 * every category can fill four answers from countries that exist, and every image a quiz mode opens
 * with assets.open is a raster file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundledDataTest {
    @Test
    public void everyCategoryHasFourKnownCountriesWithTheImagesItsModesOpen() throws IOException {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List element type that erasure would
        // otherwise lose, so Gson builds CountryModel objects rather than maps.
        List<CountryModel> countries = gson.fromJson(new InputStreamReader(assets.open("countries.json"), StandardCharsets.UTF_8),
                new TypeToken<List<CountryModel>>() {}.getType());
        List<CategoryModel> categories = gson.fromJson(new InputStreamReader(assets.open("categories.json"), StandardCharsets.UTF_8),
                new TypeToken<List<CategoryModel>>() {}.getType());
        Map<String, CountryModel> byId = new HashMap<>();
        for (CountryModel country : countries) {
            // On a duplicate id, the later entry replaces the earlier one.
            byId.put(country.getId(), country);
        }
        // Collects each category seen, so the final assertion catches a CategoryId with no entry
        // in the file.
        EnumSet<CategoryId> seen = EnumSet.noneOf(CategoryId.class);
        for (CategoryModel category : categories) {
            seen.add(category.getCategoryId());
            assertTrue(category.getCategoryId() + " has fewer than 4 countries", category.getCountries().size() >= 4);
            for (String id : category.getCountries()) {
                CountryModel country = byId.get(id);
                assertNotNull(category.getCategoryId() + " lists unknown country " + id, country);
                assertTrue(id + " has no English title", country.getTitle().containsKey("en"));
                assertTrue(id + " has no English capital", country.getCapital().containsKey("en"));
                decodes(assets, country.getFlagImage());
                decodes(assets, country.getEmblemImage());
                // Retro's countries are not required to carry an openable map image.
                if (category.getCategoryId() != CategoryId.Retro) {
                    decodes(assets, country.getMapImage());
                }
            }
        }
        assertEquals(EnumSet.allOf(CategoryId.class), seen);
    }

    private static void decodes(AssetManager assets, String path) throws IOException {
        // The quiz decodes them with BitmapFactory: a PNG or JPEG file.
        byte[] head = new byte[4];
        try (InputStream stream = assets.open(path)) {
            // A file shorter than four bytes reads fewer and fails here; an unopenable path throws
            // IOException.
            assertEquals(path, 4, stream.read(head));
        }
        // PNG files begin with byte 0x89 followed by the ASCII letters PNG; JPEG files begin with
        // the start-of-image marker 0xFF 0xD8.
        boolean png = head[0] == (byte) 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G';
        boolean jpeg = head[0] == (byte) 0xFF && head[1] == (byte) 0xD8;
        assertTrue(path + " is no PNG or JPEG image", png || jpeg);
    }
}
