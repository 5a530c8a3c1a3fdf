/*
 * Suspending backend calls that set or delete identity aliases; each takes a Continuation, returns
 * its result as Object and may throw BackendException.
 */
package identity;

import kotlin.coroutines.Continuation;

import com.onesignal.common.exceptions.BackendException;

import java.util.Map;

public interface AliasService {

    Object deleteAlias(String str, String str2, String str3, String str4, Continuation envelope) throws BackendException;

    Object setAlias(String str, String str2, String str3, Map<String, String> map, Continuation envelope) throws BackendException;
}
