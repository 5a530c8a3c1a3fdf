/*
 * Holds six atomic slots for pending load, show, click, close, report and metadata values; each
 * starts null and can be read or swapped from any thread.
 */
package app.mediation;

import java.util.concurrent.atomic.AtomicReference;

public final class AdStateHolder {

    public final AtomicReference pendingLoad = new AtomicReference<>();
    public final AtomicReference pendingShow = new AtomicReference<>();
    public final AtomicReference pendingClick = new AtomicReference<>();
    public final AtomicReference pendingClose = new AtomicReference<>();
    public final AtomicReference pendingReport = new AtomicReference<>();
    public final AtomicReference pendingMetadata = new AtomicReference<>();
}
