/*
 * Suspending backend calls to create, fetch and update a user. Each takes a Continuation as its
 * last argument, returns its result as Object, and may throw BackendException; updateUser may also
 * throw JSONException.
 */
package identity;

import kotlin.coroutines.Continuation;

import com.onesignal.common.exceptions.BackendException;
import com.onesignal.user.internal.backend.PropertiesDeltasObject;
import com.onesignal.user.internal.backend.PropertiesObject;
import com.onesignal.user.internal.backend.SubscriptionObject;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public interface UserService {

    Object createUser(String str, Map<String, String> map, List<SubscriptionObject> list, Map<String, String> map2, Continuation envelope) throws BackendException;

    Object getUser(String str, String str2, String str3, Continuation envelope) throws BackendException;

    /**
     * The update takes both a PropertiesObject and a PropertiesDeltasObject, along with a boolean.
     */
    Object updateUser(String str, String str2, String str3, PropertiesObject userProperties, boolean z, PropertiesDeltasObject identityOptions, Continuation envelope) throws BackendException, JSONException;
}
