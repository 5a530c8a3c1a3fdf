package app.category.args;

import android.content.Context;

import com.jalmero.flags_country.ui.fragments.category.CategoryMode;
import com.jalmero.flags_country.ui.fragments.home.CategoryId;

import java.util.List;

import app.divutil.DivUtilsKt;
import jg.o_2;

public final class GameEventDispatcher {
    public static final CategoryArgs Companion = new CategoryArgs(null);
    public final o_2 trackers;

    public GameEventDispatcher(Context context) {
        DivUtilsKt.checkNotNullParameter(context, "context");
        this.trackers = jg.f_2.b(new ContextualFactory(context, 0));
    }

    public final void dispatchGameStarted(CategoryId category, CategoryMode mode) {
        DivUtilsKt.checkNotNullParameter(category, "category");
        DivUtilsKt.checkNotNullParameter(mode, "mode");
        // Trackers are called in list order. An exception from one of them skips the rest.
        for (GameEventTracker onGameStarted : (List<GameEventTracker>) getTrackers()) {
            onGameStarted.onGameStarted(category, mode);
        }
    }

    /**
     * This is an unchecked cast. The stored value must be a List of GameEventTracker.
     */
    public final List getTrackers() {
        return (List) this.trackers.getValue();
    }
}
