/*
 * Holds a table, indexed by FetchConstraintsWhileOnScreen ordinals, that gives INSTANCE 1,
 * BANNER_INSTANCE 2, ADTYPE 3, ALL 4 and NONE 5, so a switch on that enum can use fixed int cases.
 * Each entry is set in its own try, so a constant missing at run time is skipped and its slot
 * stays 0 while the other entries are still filled.
 */
package app.mediation;

import com.fyber.fairbid.mediation.abstr.FetchConstraintsWhileOnScreen;

public abstract class FetchConstraintsSwitchMap {
    public static final int[] $SwitchMap$com$fyber$fairbid$mediation$abstr$FetchConstraintsWhileOnScreen;

    // Maps enum ordinals to switch case indices
    static {
        // The array is sized from values().length, so any constant not listed below also keeps the
        // value 0.
        int[] cases = new int[FetchConstraintsWhileOnScreen.values().length];
        try {
            cases[FetchConstraintsWhileOnScreen.INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FetchConstraintsWhileOnScreen.BANNER_INSTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FetchConstraintsWhileOnScreen.ADTYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FetchConstraintsWhileOnScreen.ALL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[FetchConstraintsWhileOnScreen.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fyber$fairbid$mediation$abstr$FetchConstraintsWhileOnScreen = cases;
    }
}
