/*
 * Mutable set of request settings that toLabel turns into an address string. All fields except
 * baseUrl and credentials are set after construction, and only toLabel reads them. When enabled is
 * false the credentials are never read, so they may be null in that case.
 */
package app.mediation;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters of one offer wall request, gathered by the request modifiers; toLabel() writes
 * them as the request address: the placement's base address (none when the placement has no
 * entry) with the parameters as its query.
 */
public final class TransactionData {
    public final String baseUrl;
    public final Credentials credentials;
    public HashMap extras;
    public HashMap customParams;
    public String unitId;
    public String instanceId;
    /** Whether the app's and the user's ids go with the request. */
    public boolean enabled;
    /** Set by SetFlagAction (request modifier 5). */
    public boolean flag;
    /** Set by AdImpressionMarker (handler 3 of AdTypeHandlers). */
    public boolean impressionMarked;

    public TransactionData(String baseUrl, Credentials credentials) {
        this.baseUrl = baseUrl;
        this.credentials = credentials;
    }

    public String toLabel() {
        Uri.Builder builder = this.baseUrl != null ? Uri.parse(this.baseUrl).buildUpon() : new Uri.Builder();
        // The order is fixed: appid and uid first, then placement_id and request_id when they are
        // present.
        if (this.enabled) {
            builder.appendQueryParameter("appid", this.credentials.appId);
            builder.appendQueryParameter("uid", this.credentials.userId);
            if (this.unitId != null) {
                builder.appendQueryParameter("placement_id", this.unitId);
            }
            if (this.instanceId != null) {
                builder.appendQueryParameter("request_id", this.instanceId);
            }
        }
        // extras go before customParams. appendQueryParameter adds rather than replaces, so a key
        // present in both maps appears twice.
        append(builder, this.extras);
        append(builder, this.customParams);
        return builder.build().toString();
    }

    private static void append(Uri.Builder builder, Map params) {
        if (params == null) {
            return;
        }
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Entries with null values are skipped. Keys and values are written with
            // String.valueOf, so a null key becomes the text null.
            if (e.getValue() != null) builder.appendQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
    }
}
