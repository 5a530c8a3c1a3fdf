package identity;

import async.Envelope;

import com.onesignal.common.exceptions.BackendException;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Backend user operations. Only updateUser can also throw JSONException besides BackendException.
 */
public interface UserService {

    Object createUser(String str, Map<String, String> map, List<Subscription> list, Map<String, String> map2, Envelope envelope) throws BackendException;

    Object getUser(String str, String str2, String str3, Envelope envelope) throws BackendException;

    Object updateUser(String str, String str2, String str3, UserProperties userProperties, boolean z, IdentityOptions identityOptions, Envelope envelope) throws BackendException, JSONException;
}
