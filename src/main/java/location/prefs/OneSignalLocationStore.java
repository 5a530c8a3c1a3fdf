package location.prefs;

import com.onesignal.core.internal.preferences.impl.c_2;

import com.jalmero.flags_country.app.prefs.PreferenceStore;
import com.jalmero.flags_country.location.LocationTimeStore;

public final class OneSignalLocationStore implements LocationTimeStore {
    private final PreferenceStore _prefs;

    /**
     * Both methods cast the store to c_2, so any other PreferenceStore fails with
     * ClassCastException.
     */
    public OneSignalLocationStore(PreferenceStore preferenceStore) {
        this._prefs = preferenceStore;
    }

    @Override
    public void setLastLocationTime(long j) {
        PreferenceStore preferenceStore = this._prefs;
        Long time = Long.valueOf(j);
        ((c_2) preferenceStore).saveLong("OneSignal", "OS_LAST_LOCATION_TIME", time);
    }

    @Override
    public long getLastLocationTime() {
        PreferenceStore preferenceStore = this._prefs;
        // Returned when no time was stored; with now = 1000 the gap now - last is 601000.
        Long defaultTime = Long.valueOf(-600000L);
        Long l = ((c_2) preferenceStore).getLong("OneSignal", "OS_LAST_LOCATION_TIME", defaultTime);
        return l.longValue();
    }
}
