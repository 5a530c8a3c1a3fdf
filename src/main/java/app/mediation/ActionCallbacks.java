/*
 * Two-outcome callback with no payload: onSuccess or onFailure.
 */
package app.mediation;

public interface ActionCallbacks {

    void onSuccess();

    void onFailure();
}
