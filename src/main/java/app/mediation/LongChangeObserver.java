package app.mediation;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * This Long property accepts only one write: after it leaves -1, every later change is vetoed.
 */
public final class LongChangeObserver extends ObservableProperty {
    public final PlacementShow config;

    public LongChangeObserver(Long l, PlacementShow placementShow) {
        super(l);
        this.config = placementShow;
    }

    // accepts a change only from the unset value (-1) to a value after the start time
    @Override
    public final boolean beforeChange(KProperty kProperty, Object oldValue, Object newValue) {
        long newLong = ((Number) newValue).longValue();
        long oldLong = ((Number) oldValue).longValue();
        // The comparison is strict. With startTime 500, -1 to 501 is accepted, but -1 to 500 is
        // rejected.
        return newLong > config.startTime && oldLong == -1L;
    }

}
