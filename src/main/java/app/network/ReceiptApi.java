/*
 * Declares a receipt-sending call that takes a Kotlin continuation for its result.
 */
package app.network;

import kotlin.coroutines.Continuation;

import org.json.JSONException;

public interface ReceiptApi {
    Object sendReceiveReceipt(String receipt, String product, String store, Continuation continuation) throws JSONException;
}
