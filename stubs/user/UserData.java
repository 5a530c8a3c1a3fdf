// Stand-in for the Fyber Offer Wall SDK's user data holder: the user's parameters, sent encoded with each offer wall request.
package user;

import android.location.Location;

import java.util.Calendar;
import java.util.HashMap;

public final class UserData extends HashMap {
    public static final UserData instance = new UserData();

    /** Set when a parameter changes; the encoded query is rebuilt then. */
    public volatile boolean dirty = true;
    public String encodedQuery;
    public Location cachedLocation;
    public Location bestLocation;
    public Calendar locationExpiry;

    public void putParam(String key, Object value) {
        put(key, value);
        this.dirty = true;
    }

    @Override
    public Object remove(Object key) {
        this.dirty = true;
        return super.remove(key);
    }
}
