// Stand-in for FairBid SDK's com.fyber.fairbid.mediation.display.NetworkModel: one network instance of a waterfall (name, instance, pricing).
package com.fyber.fairbid.mediation.display;

import app.mediation.ConfigScope;

import com.fyber.fairbid.internal.Constants;

import java.util.List;
import java.util.Map;

public class NetworkModel {
    public final String name;
    /** Network id. */
    public final int b;
    public final Constants.AdType adType;
    /** Same as adType, under the name the engine reads. */
    public final Constants.AdType c;
    /** Pricing type (4 = programmatic). */
    public final int d;
    public final int pricingType;
    /** Ad unit id. */
    public final int e;
    public final String instanceId;
    public final List<?> rules;
    /** Instance data sent to the network. */
    public final Map h;
    public final Map instanceData;
    /** Cpm. */
    public final double i;
    /** Pricing value. */
    public final double j;
    /** Estimated price. */
    public final double k;
    /** Price. */
    public final double l;
    /** Network settings. */
    public final ConfigScope m;
    /** Creative type. */
    public final int n;
    public final int variantId;

    public NetworkModel(String name, int networkId, Constants.AdType adType, int pricingType, int adUnitId, String instanceId,
                        List<?> rules, Map instanceData, double cpm, double pricingValue, double estimatedPrice, double price,
                        ConfigScope settings, int creativeType) {
        this.name = name;
        this.b = networkId;
        this.adType = adType;
        this.c = adType;
        this.d = pricingType;
        this.pricingType = pricingType;
        this.e = adUnitId;
        this.instanceId = instanceId;
        this.rules = rules;
        this.h = instanceData;
        this.instanceData = instanceData;
        this.i = cpm;
        this.j = pricingValue;
        this.k = estimatedPrice;
        this.l = price;
        this.m = settings;
        this.n = creativeType;
        this.variantId = adUnitId;
    }

    public String getName() {
        return name;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public int getLoadTimeoutSeconds() {
        Integer timeout = m != null ? m.<Integer>get$fairbid_sdk_release("load_timeout", 10) : 10;
        return timeout != null ? timeout : 10;
    }

    /** Load timeout in seconds. */
    public long a() {
        return getLoadTimeoutSeconds();
    }

    /**
     * Whether the impressions shown so far cap this instance. Capping comes from the instance's
     * rules, which FairBid's config gives; that config is not served here, so no model carries a
     * capping rule and none is capped.
     */
    public boolean a(app.mediation.ImpressionDatabaseHelper capper) {
        return false;
    }

    /** True when this instance is loaded by the engine itself (not programmatic only). */
    public boolean b() {
        return d != 4;
    }
}
