/*
 * Declares the five game analytics callbacks a tracker backend implements; start, win and loss
 * take category and mode, and reset takes only the category.
 */
package app.category.args;

import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

public interface GameEventTracker {
    void onHintUsed();

    void onGameStarted(CategoryId category, CategoryMode mode);

    void onGameWon(CategoryId category, CategoryMode mode);

    void onGameLost(CategoryId category, CategoryMode mode);

    void onCategoryReset(CategoryId category);
}
