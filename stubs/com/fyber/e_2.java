// Stand-in for the Fyber Offer Wall SDK's running state (com.fyber.e_2): settings, device capabilities, executor, credentials and request modifiers.
// The app never starts the offer wall, so the credentials stay Credentials.empty and the device capabilities stay null.
package com.fyber;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.mediation.Credentials;
import app.mediation.DeviceCapabilities;
import app.mediation.RequestModifiers;

public final class e_2 {
    /** The offer wall's settings. */
    public final c_2 a = new c_2();
    /** What the device offers the requests; null until started. */
    public volatile DeviceCapabilities b;
    /** Where requests run. */
    public final ExecutorService c = Executors.newSingleThreadExecutor();
    /** The app's credentials; Credentials.empty until started. */
    public volatile Credentials d = Credentials.empty;
    /** The request modifiers, by index. */
    public final RequestModifiers f = new RequestModifiers();
}
