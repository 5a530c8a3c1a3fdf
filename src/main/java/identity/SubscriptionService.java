package identity;

import async.Envelope;

import com.onesignal.common.exceptions.BackendException;

/**
 * Backend subscription operations: create, delete, update, transfer and identity lookup from a
 * subscription. Each may throw BackendException.
 */
public interface SubscriptionService {

    Object createSubscription(String str, String str2, String str3, Subscription subscription, Envelope envelope) throws BackendException;

    Object deleteSubscription(String str, String str2, Envelope envelope) throws BackendException;

    Object getIdentityFromSubscription(String str, String str2, Envelope envelope) throws BackendException;

    Object transferSubscription(String str, String str2, String str3, String str4, Envelope envelope) throws BackendException;

    Object updateSubscription(String str, String str2, Subscription subscription, Envelope envelope) throws BackendException;
}
