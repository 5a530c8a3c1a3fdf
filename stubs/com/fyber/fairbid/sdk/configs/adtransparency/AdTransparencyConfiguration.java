// Stand-in for FairBid SDK's com.fyber.fairbid.sdk.configs.adtransparency.AdTransparencyConfiguration: the ad-transparency settings; e is the default (nothing configured).
package com.fyber.fairbid.sdk.configs.adtransparency;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.Network;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AdTransparencyConfiguration {
    public static final AdTransparencyConfiguration e = new AdTransparencyConfiguration(Collections.emptyMap(), Collections.emptyMap());

    private final MetadataConfig metadata;
    private final ScreenshotsConfig screenshots;

    /** Per network canonical name, the ad types whose metadata, and whose screenshots, are reported. */
    public AdTransparencyConfiguration(Map<String, Set<Constants.AdType>> metadataFormats, Map<String, Set<Constants.AdType>> screenshotFormats) {
        this.metadata = new MetadataConfig(metadataFormats);
        this.screenshots = new ScreenshotsConfig(screenshotFormats);
    }

    public MetadataConfig getMetadata() {
        return metadata;
    }

    public ScreenshotsConfig getScreenshots() {
        return screenshots;
    }

    public static final class MetadataConfig {
        private final Map<String, Set<Constants.AdType>> formats;

        MetadataConfig(Map<String, Set<Constants.AdType>> formats) {
            this.formats = formats;
        }

        public boolean forNetworkAndFormat(Network network, Constants.AdType adType) {
            Set<Constants.AdType> types = formats.get(network.getCanonicalName());
            return types != null && types.contains(adType);
        }
    }

    public static final class ScreenshotsConfig {
        private final Map<String, Set<Constants.AdType>> formats;

        ScreenshotsConfig(Map<String, Set<Constants.AdType>> formats) {
            this.formats = formats;
        }

        public ScreenshotSetting forNetworkAndFormat(Network network, Constants.AdType adType) {
            Set<Constants.AdType> types = formats.get(network.getCanonicalName());
            return new ScreenshotSetting(types != null && types.contains(adType));
        }
    }

    public static final class ScreenshotSetting {
        public final boolean enabled;

        ScreenshotSetting(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
