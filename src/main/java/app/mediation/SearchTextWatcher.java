/*
 * Filters a source list from the text typed into an EditText, with the search run off the main
 * thread. Each edit cancels the pending PlacementSearchTask and schedules a new one on the
 * background handler after a one-second delay. The task receives the source list, the term, the
 * callback and the main-thread handler. handlers.state always holds the most recently posted task,
 * so that task can be cancelled.
 */
package app.mediation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final ListFilteredListener callback;
    public final EditText editText;
    public final SourceHandlers filteringExecutor;

    @Override
    public final void afterTextChanged(Editable editable) {
        String term = this.editText.getText().toString();
        SourceHandlers handlers = this.filteringExecutor;
        handlers.getClass();
        Intrinsics.checkNotNullParameter(term, "term");
        // Removing handlers.state cancels the previous search only if it has not started yet. For
        // example, typing "a" and then "ab" within a second leaves only the "ab" search to run.
        handlers.backgroundHandler.removeCallbacks(handlers.state);
        // Debounce: replace any pending search with a new one
        handlers.backgroundHandler.postDelayed(handlers.state = new PlacementSearchTask(handlers.sourceList, term, this.callback, handlers.mainThreadHandler), 1000);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public SearchTextWatcher(EditText editText, SourceHandlers filteringExecutor, ListFilteredListener callback) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(filteringExecutor, "filteringExecutor");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.editText = editText;
        this.filteringExecutor = filteringExecutor;
        this.callback = callback;
    }
}
