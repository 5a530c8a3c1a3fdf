package app.network;

import ng.f_2;

import org.json.JSONException;

public interface ReceiptApi {
    /**
     * Declared to throw JSONException; the result comes back as an untyped Object.
     */
    Object sendReceiveReceipt(String receipt, String product, String store, f_2 continuation) throws JSONException;
}
