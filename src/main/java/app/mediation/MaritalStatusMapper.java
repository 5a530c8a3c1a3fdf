/*
 * Maps each of five MaritalStatusValue constants to the matching MaritalStatus. Looking up any
 * other key returns null, and the map is built once when the class loads.
 */
package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.MaritalStatus;

import java.util.Map;

import app.userdata.MaritalStatusValue;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class MaritalStatusMapper {
    public static final Map maritalStatusMap = MapsKt.mapOf(new Pair[]{new Pair(MaritalStatusValue.single, MaritalStatus.SINGLE), new Pair(MaritalStatusValue.married, MaritalStatus.MARRIED), new Pair(MaritalStatusValue.divorced, MaritalStatus.DIVORCED), new Pair(MaritalStatusValue.engaged, MaritalStatus.ENGAGED), new Pair(MaritalStatusValue.relationship, MaritalStatus.RELATIONSHIP)});
}
