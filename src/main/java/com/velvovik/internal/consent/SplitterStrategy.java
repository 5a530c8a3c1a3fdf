/*
 * Splitting strategy for a Guava Splitter that keeps a limit and, for each input, returns an e2_2
 * built from itself, the splitter, the text and the constant 3.
 */
package com.velvovik.internal.consent;

import com.google.common.base.Splitter;
import com.google.common.base.e2_2;
import com.google.common.base.h2_2;

public final class SplitterStrategy implements h2_2 {
    public final int limit;

    /**
     * The second argument is accepted but not stored.
     */
    public SplitterStrategy(int limit, int ignored) {
        this.limit = limit;
    }

    public SplitterStrategy(int limit) {
        this.limit = limit;
    }

    @Override
    public final e2_2 i(final Splitter splitter, final CharSequence charSequence) {
        return new e2_2(this, splitter, charSequence, 3);
    }
}
