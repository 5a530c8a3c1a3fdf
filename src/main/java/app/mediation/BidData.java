/*
 * A bid's JSON payload, string extras and price, held in final fields set once by the constructor.
 */
package app.mediation;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

public final class BidData {
    public final Map extras;
    public final double price;
    public final JSONObject payload;

    public BidData(@NonNull JSONObject payload, Map<String, String> extras, double price) {
        this.payload = payload;
        this.extras = extras;
        this.price = price;
    }
}
