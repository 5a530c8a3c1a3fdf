/*
 * Stores and reads the time of the last location in the "OneSignal" preference store under the key
 * OS_LAST_LOCATION_TIME. The setter boxes the long before saving it. The getter unboxes what it
 * reads back, so callers always get a primitive.
 */
package location.prefs;

import com.onesignal.core.internal.preferences.IPreferencesService;
import com.onesignal.core.internal.preferences.impl.PreferencesService;
import com.onesignal.location.internal.preferences.ILocationPreferencesService;

public final class OneSignalLocationStore implements ILocationPreferencesService {
    private final IPreferencesService _prefs;

    /**
     * Both methods cast the store to PreferencesService, so any other store fails with
     * ClassCastException.
     */
    public OneSignalLocationStore(IPreferencesService preferenceStore) {
        this._prefs = preferenceStore;
    }

    @Override
    public void setLastLocationTime(long j) {
        IPreferencesService preferenceStore = this._prefs;
        Long time = Long.valueOf(j);
        ((PreferencesService) preferenceStore).saveLong("OneSignal", "OS_LAST_LOCATION_TIME", time);
    }

    @Override
    public long getLastLocationTime() {
        IPreferencesService preferenceStore = this._prefs;
        // This default is what the getter returns when no time has been saved yet, so a caller
        // never sees null.
        Long defaultTime = Long.valueOf(-600000L);
        Long l = ((PreferencesService) preferenceStore).getLong("OneSignal", "OS_LAST_LOCATION_TIME", defaultTime);
        return l.longValue();
    }
}
