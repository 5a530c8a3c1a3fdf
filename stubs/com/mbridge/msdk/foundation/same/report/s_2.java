// Stand-in for the Mintegral SDK's report event and its builder (com.mbridge.msdk.foundation.same.report.s): no registry serves Mintegral.
package com.mbridge.msdk.foundation.same.report;

/**
 * One report event, named by its id.
 */
public final class s_2 {
    public final String id;

    private s_2(String id) {
        this.id = id;
    }

    /** Builds an event for an id. */
    public static final class a_2 {
        private final String id;

        public a_2(String id) {
            this.id = id;
        }

        public s_2 a() {
            return new s_2(id);
        }
    }
}
