/*
 * Immutable pair of an advertising ID and the user's limit-ad-tracking choice.
 */
package app.mediation;

public final class AdvertisingInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdvertisingInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

}
