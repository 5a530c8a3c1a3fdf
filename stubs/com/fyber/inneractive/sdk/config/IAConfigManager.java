// Stand-in for DT Exchange (Inneractive) SDK: the global config, giving the device's language and input languages.
package com.fyber.inneractive.sdk.config;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class IAConfigManager {
    public static final IAConfigManager instance = new IAConfigManager();

    public String getLanguage() { return Locale.getDefault().getLanguage(); }

    public List<String> getInputLanguages() { return Collections.singletonList(Locale.getDefault().toLanguageTag()); }
}
