// Stand-in for FairBid SDK's internal helpers used by its Amazon and Pangle adapters (obfuscated in the SDK): a fresh ad display, Pangle error codes.
package mapping;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class AdTypeMapper {
    private AdTypeMapper() {
    }

    /** A new, empty ad display for a cached ad. */
    public static AdDisplay create() {
        return errors.AdTypeMapper.createAdDisplay();
    }

    /** A Pangle load error code as a fetch failure type. */
    public static RequestFailure fromErrorCode(int code) {
        return errors.AdTypeMapper.mapError(code);
    }
}
