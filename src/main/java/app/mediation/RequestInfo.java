/*
 * Collects request identifiers and flattens them into the map that getParameters() returns. The
 * six constructor values are fixed, while autoRequest and hasFill are mutable and set afterwards.
 * Each getParameters() call builds a fresh HashMap, so a caller may change the map without
 * touching this object.
 */
package app.mediation;

import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.ads.banner.BannerSize;

import java.util.HashMap;
import java.util.Map;

/**
 * The request section of an analytics event. Test-suite events fill only the ad type and
 * placement id; the banner values are set for banner requests only.
 */
public final class RequestInfo implements ParameterSource {
    public final String requestId;
    public final String mediationSessionId;
    public final int adTypeId;
    public final int placementId;
    public final BannerSize bannerSize;
    public final BannerOptions.RefreshMode refreshMode;
    // Set false by the test-suite screens, whose requests always come from a button tap.
    public boolean autoRequest;

    public RequestInfo(String requestId, String mediationSessionId, int adTypeId, int placementId, BannerSize bannerSize, BannerOptions.RefreshMode refreshMode) {
        this.requestId = requestId;
        this.mediationSessionId = mediationSessionId;
        this.adTypeId = adTypeId;
        this.placementId = placementId;
        this.bannerSize = bannerSize;
        this.refreshMode = refreshMode;
    }

    /**
     * Whether the request had a fill; null when the event does not say. Show failures without a
     * fill set it false.
     */
    public Boolean hasFill;

    @Override
    public Map getParameters() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", this.requestId);
        map.put("mediation_session_id", this.mediationSessionId);
        map.put("ad_type", Integer.valueOf(this.adTypeId));
        map.put("placement_id", Integer.valueOf(this.placementId));
        // Banner size and refresh mode always get a key, with a null value for requests without
        // them, so those keys are present either way.
        map.put("banner_size", this.bannerSize == null ? null : this.bannerSize.toString());
        map.put("refresh_mode", this.refreshMode == null ? null : this.refreshMode.toString());
        // Unlike the others, has_fill is left out entirely when unknown rather than stored as
        // null. For example, hasFill false gives has_fill=false, and null gives no key.
        if (this.hasFill != null) {
            map.put("has_fill", this.hasFill);
        }
        return map;
    }
}
