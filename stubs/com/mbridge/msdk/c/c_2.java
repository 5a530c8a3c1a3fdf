// Stand-in for the Mintegral SDK's per-app setting object (com.mbridge.msdk.c.c): no registry serves Mintegral.
package com.mbridge.msdk.c;

/**
 * The settings kept for one app id. Nothing here reads them, so it holds only the id.
 */
public class c_2 {
    public final String appId;

    public c_2(String appId) {
        this.appId = appId;
    }
}
