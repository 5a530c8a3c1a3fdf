/*
 * Supplies plugin metadata as a parameter map holding the plugin SDK version, the framework's name
 * and the framework version, each under a fixed plugin_ key.
 */
package app.mediation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class PluginInfoProvider implements ParameterSource {
    public final FrameworkType framework;
    public final String frameworkVersion;
    public final String sdkVersion;

    public PluginInfoProvider(@NonNull FrameworkType framework, @Nullable String frameworkVersion, @NonNull String sdkVersion) {
        this.framework = framework;
        this.frameworkVersion = frameworkVersion;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final Map getParameters() {
        // A new HashMap is built on each call, so changes by a caller don't carry into later
        // results. A null framework version is stored as a null value, which HashMap allows.
        HashMap<String, Object> pluginInfo = new HashMap<>();
        pluginInfo.put("plugin_sdk_version", this.sdkVersion);
        pluginInfo.put("plugin_framework", this.framework.frameworkName);
        pluginInfo.put("plugin_framework_version", this.frameworkVersion);
        return pluginInfo;
    }
}
