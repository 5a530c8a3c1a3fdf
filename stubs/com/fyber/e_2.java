// Stand-in for the Fyber Offer Wall SDK's running state (com.fyber.e_2): context, executor and credentials.
// The app never starts the offer wall, so the credentials stay Credentials.empty and the context stays null.
package com.fyber;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.mediation.Credentials;

public final class e_2 {
    /** The application context, once started. */
    public volatile Context a;
    /** Where requests run. */
    public final ExecutorService c = Executors.newSingleThreadExecutor();
    /** The app's credentials; Credentials.empty until started. */
    public volatile Credentials d = Credentials.empty;
}
