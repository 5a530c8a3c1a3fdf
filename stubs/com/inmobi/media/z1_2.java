// Stand-in for the InMobi SDK's JSON error record (com.inmobi.media.z1): no registry serves InMobi.
package com.inmobi.media;

import org.json.JSONException;

/** A JSON error, kept for reporting. */
public final class z1_2 {
    public final JSONException exception;

    public z1_2(JSONException exception) {
        this.exception = exception;
    }
}
