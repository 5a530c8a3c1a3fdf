// Stand-in for AdColony SDK: a zone.
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneID;

    public AdColonyZone(String zoneID) { this.zoneID = zoneID; }

    public String getZoneID() { return zoneID; }
}
