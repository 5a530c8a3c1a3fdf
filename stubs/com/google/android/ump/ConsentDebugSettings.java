// Stand-in for Google User Messaging Platform (UMP): debug settings and their builder.
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    final int debugGeography;
    final boolean forceTesting;

    ConsentDebugSettings(Builder builder) {
        debugGeography = builder.debugGeography;
        forceTesting = builder.forceTesting;
    }

    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();
        private int debugGeography;
        private boolean forceTesting;

        public Builder(Context context) {}

        /**
         * The ids stay in the builder and never reach the built settings; in the real SDK they
         * limit the debug settings to those devices.
         */
        public Builder addTestDeviceHashedId(String id) { testDeviceIds.add(id); return this; }

        public Builder setDebugGeography(int geography) { debugGeography = geography; return this; }

        public Builder setForceTesting(boolean force) { forceTesting = force; return this; }

        public ConsentDebugSettings build() { return new ConsentDebugSettings(this); }
    }
}
