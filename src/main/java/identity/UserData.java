package identity;

import app.divutil.DivUtilsKt;

import java.util.List;
import java.util.Map;

/**
 * Holds a user's identities, properties and subscriptions. All three must be non-null.
 */
public final class UserData {

    private final Map<String, String> identities;

    private final UserProperties properties;

    private final List<Subscription> subscriptions;


    public UserData(Map<String, String> identities, UserProperties properties, List<Subscription> subscriptions) {

        this.identities = identities;

        this.properties = properties;

        this.subscriptions = subscriptions;

        // The checks run after assignment, but a null argument still throws before the constructor
        // returns.
        DivUtilsKt.checkNotNullParameter(identities, "identities");
        DivUtilsKt.checkNotNullParameter(properties, "properties");
        DivUtilsKt.checkNotNullParameter(subscriptions, "subscriptions");
    }


    public Map<String, String> getIdentities() {

        return this.identities;
    }


    public UserProperties getProperties() {

        return this.properties;
    }


    public List<Subscription> getSubscriptions() {

        return this.subscriptions;
    }
}
