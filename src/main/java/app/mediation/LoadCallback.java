/*
 * Callback pair that reports whether a load succeeded or failed.
 */
package app.mediation;

public interface LoadCallback {
    void onFailure();

    void onSuccess();
}
