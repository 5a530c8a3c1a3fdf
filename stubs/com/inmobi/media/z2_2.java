// Stand-in for the InMobi SDK's JSON error reporter (com.inmobi.media.z2): no registry serves InMobi.
package com.inmobi.media;

/** Takes JSON errors to report. */
public interface z2_2 {
    void a(z1_2 error);
}
