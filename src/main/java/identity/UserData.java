/*
 * Immutable holder for one user's identity map, properties object and subscription list, each read
 * back through a getter.
 */
package identity;

import com.onesignal.user.internal.backend.PropertiesObject;
import com.onesignal.user.internal.backend.SubscriptionObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class UserData {

    private final Map<String, String> identities;

    private final PropertiesObject properties;

    private final List<SubscriptionObject> subscriptions;


    public UserData(Map<String, String> identities, PropertiesObject properties, List<SubscriptionObject> subscriptions) {

        this.identities = identities;

        this.properties = properties;

        this.subscriptions = subscriptions;

        // All three arguments must be non-null, or the constructor throws; the map and list are
        // stored by reference, not copied.
        Intrinsics.checkNotNullParameter(identities, "identities");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");
    }


    /**
     * Returns the stored map itself, so the caller and this object share it.
     */
    public Map<String, String> getIdentities() {

        return this.identities;
    }


    public PropertiesObject getProperties() {

        return this.properties;
    }


    public List<SubscriptionObject> getSubscriptions() {

        return this.subscriptions;
    }
}
