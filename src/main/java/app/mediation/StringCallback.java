package app.mediation;

/**
 * Single-method callback that delivers one string result.
 */
public interface StringCallback {

    void onResult(String str);
}
