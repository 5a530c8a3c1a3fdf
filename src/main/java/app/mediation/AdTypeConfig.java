/*
 * Builds one ad type's configuration from its JSON section. When a parent section is given, that
 * parent is linked in for missing keys. With a null parent, only the section's own JSON is
 * consulted.
 */
package app.mediation;

import org.json.JSONObject;

/**
 * One ad type's config section (interstitial, rewarded or banner). Keys it lacks are read from
 * the same section of the parent config, if there is one.
 */
public final class AdTypeConfig extends ConfigBase {

    public AdTypeConfig(JSONObject json, AdTypeConfig parent) {
        super(json);
        if (parent != null) {
            try {
                setDefaultValueProvider(parent);
            } catch (ProcessCancelledException e) {
                // A scope made just now is no ancestor of its parent, so this cannot happen.
            }
        }
    }
}
