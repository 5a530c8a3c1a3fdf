/*
 * The list is built once per instance, and insertion order is what gives each modifier its index,
 * so inserting or reordering here changes which modifier an index selects. The field is final, but
 * anyone holding the list can still change its contents.
 */
package app.mediation;

import java.util.ArrayList;
import java.util.List;

/**
 * The request modifiers, by the index an offer wall request names in its adapterIndexes: 0 marks
 * the request to carry the app's and user's ids, 1 adds the encoded user data, 2 copies the
 * request's ids and custom params, 3 adds the transaction and currency ids, 4 marks the request as an offer wall one.
 */
public final class RequestModifiers {
    public final List<RequestModifier> modifiers = new ArrayList<>();

    public RequestModifiers() {
        modifiers.add(new IncludeIdsAction());
        modifiers.add(new UserDataInterceptor());
        modifiers.add(new RequestParamsEnricher());
        modifiers.add(new TransactionIdFiller());
        modifiers.add(new OfferWallTracker());
    }
}
