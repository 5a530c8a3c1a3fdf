/*
 * Suspending backend calls for subscription records: create, update, delete, transfer, and fetch
 * the identity a subscription belongs to. Each takes a Continuation as its last argument, returns
 * its result as Object, and may throw BackendException.
 */
package identity;

import kotlin.coroutines.Continuation;

import com.onesignal.common.exceptions.BackendException;
import com.onesignal.user.internal.backend.SubscriptionObject;

public interface SubscriptionService {

    Object createSubscription(String str, String str2, String str3, SubscriptionObject subscription, Continuation envelope) throws BackendException;

    Object deleteSubscription(String str, String str2, Continuation envelope) throws BackendException;

    Object getIdentityFromSubscription(String str, String str2, Continuation envelope) throws BackendException;

    Object transferSubscription(String str, String str2, String str3, String str4, Continuation envelope) throws BackendException;

    Object updateSubscription(String str, String str2, SubscriptionObject subscription, Continuation envelope) throws BackendException;
}
