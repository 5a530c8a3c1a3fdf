package app.mediation;

import com.fyber.fairbid.ads.offerwall.user.MaritalStatus;

import java.util.Map;

import app.userdata.MaritalStatusValue;
import reports.KeyValuePair;
import util.MapBuilderKt;

public abstract class MaritalStatusMapper {
    /**
     * Maps app-side marital status values to FairBid's enum. A lookup of any value not listed here
     * yields null.
     */
    public static final Map maritalStatusMap = MapBuilderKt.mapOf(new KeyValuePair[]{new KeyValuePair(MaritalStatusValue.single, MaritalStatus.SINGLE), new KeyValuePair(MaritalStatusValue.married, MaritalStatus.MARRIED), new KeyValuePair(MaritalStatusValue.divorced, MaritalStatus.DIVORCED), new KeyValuePair(MaritalStatusValue.engaged, MaritalStatus.ENGAGED), new KeyValuePair(MaritalStatusValue.relationship, MaritalStatus.RELATIONSHIP)});
}
